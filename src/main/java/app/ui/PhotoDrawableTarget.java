/*
 * Target for a PhotoView. When a drawable arrives it passes it to l, starts it and keeps it in q
 * if it is Animatable (otherwise clears q), then hands it to the CallbackDispatcher.
 */
package app.ui;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import com.github.chrisbanes.photoview.PhotoView;

import app.handlers.CallbackDispatcher;

public final class PhotoDrawableTarget extends q1.a_2 {
    public final CallbackDispatcher callback;

    public PhotoDrawableTarget(PhotoView photoView, CallbackDispatcher callbackDispatcher) {
        super(photoView, 1);
        this.callback = callbackDispatcher;
    }

    @Override
    public final void i(Object obj) {
        Drawable drawable = (Drawable) obj;
        l(drawable);
        if (drawable instanceof Animatable) {
            this.q = (Animatable) drawable;
            this.q.start();
        } else {
            this.q = null;
        }
        callback.j(drawable);
    }
}

/*
 * Glide bitmap listener that runs an optional callback once a bitmap has loaded and never consumes
 * either outcome. Both values of kind run the same argument checks. Both methods return false, so
 * Glide still handles failures itself and still delivers the bitmap to its target.
 */
package app.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GlideLoadListener implements RequestListener<Bitmap> {
    public final int kind;
    public final Function0 callback;

    public GlideLoadListener(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its own failure handling, such as starting an
        // error request; the callback is not run on failure.
        return false;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                break;
            default:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                break;
        }
        if (callback != null) {
            // Runs before the bitmap reaches the target, since Glide consults listeners first.
            callback.invoke();
        }
        // false lets Glide go on and set the bitmap on the target.
        return false;
    }
}

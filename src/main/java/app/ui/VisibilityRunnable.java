/*
 * Applies a visibility fixed at construction: VISIBLE if visible, otherwise INVISIBLE if
 * invisible, otherwise GONE.
 */
package app.ui;

import android.view.View;

public final class VisibilityRunnable implements Runnable {
    public final View view;
    public final boolean visible;
    public final boolean invisible;

    public VisibilityRunnable(View view, boolean visible, boolean invisible) {
        this.view = view;
        this.visible = visible;
        this.invisible = invisible;
    }

    @Override
    public final void run() {
        int visibility = visible ? View.VISIBLE : invisible ? View.INVISIBLE : View.GONE;
        view.setVisibility(visibility);
    }
}

package app.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Posted by the car detail's "view review" action (kind 12): brings the review block into sight,
 * scrolling the screen to it.
 */
public final class ScrollIntoViewRunnable implements Runnable {

    public final Activity activity;
    public final int kind;
    public final View view;

    public ScrollIntoViewRunnable(Activity activity, int kind, View view) {
        this.activity = activity;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), false);
    }
}

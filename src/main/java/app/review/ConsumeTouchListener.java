package app.review;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets a multi-line input scroll its own text inside the scrolling form: the parent may not take
 * the touch while it lasts.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        view.getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP);
        return false;
    }
}

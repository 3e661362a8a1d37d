/*
 * Acts only on key-down events while the bar is enabled, and returns true for a handled key so the
 * press is consumed.
 */
package app.review;

import android.view.KeyEvent;
import android.view.View;

import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.review.write.SwipeRatingBar;

/** Left and right keys lower and raise the bar's score by a half star. */
public final class RatingKeyListener implements View.OnKeyListener {
    public final SwipeRatingBar bar;

    public RatingKeyListener(SwipeRatingBar bar) {
        this.bar = bar;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Key-up events, and any key on a disabled bar, return false so other listeners still
        // receive them.
        if (!bar.enabled || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            // No bound is applied here, so at score 0 a left press passes -1 to setScore.
            bar.setScore(bar.score - 1, true);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            bar.setScore(bar.score + 1, true);
            return true;
        }
        return false;
    }
}

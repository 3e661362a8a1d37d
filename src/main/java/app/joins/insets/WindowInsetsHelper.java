/*
 * Wraps single Android window-insets calls in static methods: building animation bounds and
 * animations, setting insets on a builder, and choosing how hidden system bars come back. Each
 * method passes its arguments straight to the platform call and keeps no state.
 */
package app.joins.insets;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {
    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }
    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void doNothing() {
    }
    public static void setBuilderInsets(WindowInsets.Builder builder, int types, Insets insets) {
        builder.setInsets(types, insets);
    }
    public static void applyBarBehavior(WindowInsetsController controller) {
        // With this behavior, hidden system bars reappear only for a while after a swipe instead
        // of staying shown.
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}

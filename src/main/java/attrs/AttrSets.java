package attrs;

import kr.co.fenrelio.joinsauto.R;

/**
 * Styleable attribute arrays read by index (res/values/attrs.xml): SwipeRatingBar reads 0 full,
 * 1 half, 2 empty icon, 3 score, 4 enabled, 5 spacing.
 */
public final class AttrSets {
    public static final int[] swipeRatingBar = R.styleable.SwipeRatingBar;

    private AttrSets() {
    }
}

package attr;

import kr.co.fenrelio.joinsauto.R;

/**
 * The styleable attribute arrays of the app's custom views (res/values/attrs.xml). Each view reads
 * the entries by index, in the order they are declared there.
 */
public final class ViewAttrs {
    public static final int[] BADGE_TEXT_VIEW = R.styleable.BadgeTextView;
    public static final int[] CIRCLE_VIEW = R.styleable.CircleView;
    public static final int[] COMMON_HEADER_VIEW = R.styleable.CommonHeaderView;
    public static final int[] COMMON_TOP_VIEW = R.styleable.CommonTopView;
    public static final int[] ROUND_LINEAR_LAYOUT = R.styleable.RoundLinearLayout;

    private ViewAttrs() {
    }
}

package callback;

import androidx.viewpager2.widget.ViewPager2;

import app.mainstate.HomeFragment;

/**
 * The home banner pager's page callback (index 4): shows "current/total" for the selected page
 * and restarts the auto-advance from that page.
 */
public final class BannerPageCallback extends ViewPager2.OnPageChangeCallback {
    /** Milliseconds a banner stays before the pager moves on. */
    public static final long ADVANCE_DELAY = 3000L;

    public final int index;
    public final HomeFragment fragment;

    public BannerPageCallback(int index, HomeFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        if (fragment.binding == null || fragment.pagerAdapter == null) {
            return;
        }
        fragment.setPageCounter(position + 1, fragment.pagerAdapter.getItemCount());
        fragment.handler.removeCallbacks(fragment.bannerAdvance);
        fragment.handler.postDelayed(fragment.bannerAdvance, ADVANCE_DELAY);
    }
}

package callback;

import androidx.viewpager2.widget.ViewPager2;

import app.mainstate.HomeFragment;

import binding.FragmentHomeBinding;

/**
 * The home banner's auto-advance (index 22): moves the banner pager one page on, wrapping to the
 * first after the last. BannerPageCallback posts it again after each page change.
 */
public final class BannerAdvanceRunnable implements Runnable {
    public final int index;
    public final HomeFragment fragment;

    public BannerAdvanceRunnable(int index, HomeFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        FragmentHomeBinding binding = (FragmentHomeBinding) fragment.binding;
        // The view may be gone by the time the post runs.
        if (binding == null || fragment.pagerAdapter == null) {
            return;
        }
        int count = fragment.pagerAdapter.getItemCount();
        if (count > 1) {
            ViewPager2 pager = binding.vp2Banner;
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
        }
    }
}

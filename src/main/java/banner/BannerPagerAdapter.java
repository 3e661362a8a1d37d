/*
 * Feeds a ViewPager2 from a list of banner DTOs. setItems replaces the list's contents and tells
 * the adapter everything changed, and getItemCount reports the list's size. createFragment builds
 * a BannerFragment whose arguments carry the banner at that position under "ad_info", the key
 * BannerFragment reads back.
 */
package banner;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import kr.co.fenrelio.joinsauto.data.dto.response.home.JoinsCus0001Dto;

/**
 * The home banner pager: one BannerFragment per banner, given its JoinsCus0001Dto under
 * "ad_info".
 */
public final class BannerPagerAdapter extends FragmentStateAdapter {
    /**
     * The list is final and refilled in place, so the count and every position always read this
     * one list.
     */
    public final List<JoinsCus0001Dto> items = new ArrayList<>();

    public BannerPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /** Replaces the banners and redraws the pager. */
    public final void setItems(List<JoinsCus0001Dto> banners) {
        // Clearing before adding drops all old banners. An empty input leaves the pager with no
        // pages.
        items.clear();
        items.addAll(banners);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        BannerFragment fragment = new BannerFragment();
        Bundle args = new Bundle();
        // A position outside 0 to size minus 1 makes get throw.
        args.putParcelable("ad_info", items.get(position));
        fragment.setArguments(args);
        return fragment;
    }
}

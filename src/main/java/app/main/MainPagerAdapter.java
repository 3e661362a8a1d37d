/*
 * Feeds the main screen's five-page ViewPager2 with fragments and stable ids. The page count and
 * the ids come from tabNames, while createFragment picks from the fragments list at the same
 * position, so the two lists must keep the same order and length. Ids are the hash codes of the
 * tab names, and containsItem checks an id against that same set.
 */
package app.main;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.collections.CollectionsKt;


import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.mainstate.HomeFragment;
import app.sell.SellFragment;
import app.mycar.CarListFragment;
import ui.parts.PartsFragment;
import app.settings.SettingsFragment;

import java.util.Collection;
import java.util.List;

import kr.co.fenrelio.joinsauto.presentation.ui.main.MainActivity;

public final class MainPagerAdapter extends FragmentStateAdapter {
    /**
     * The fragment instances are created once with the adapter, and createFragment hands back the
     * same instance for a position on every call.
     */
    public final List<BaseMainFragment> fragments = CollectionsKt.listOf(new BaseMainFragment[]{new SellFragment(), new CarListFragment(), new HomeFragment(), new PartsFragment(), new SettingsFragment()});
    public final List<String> tabNames = CollectionsKt.listOf(new String[]{"SELL", "MY_LIST", "HOME", "PARTS", "OTHER"});

    public MainPagerAdapter(MainActivity mainActivity) {
        super(mainActivity.getSupportFragmentManager(), mainActivity.lifecycleRegistry);
    }

    @Override // adapter.FragmentStateAdapter
    public final int getItemCount() {
        return this.tabNames.size();
    }

    @Override // adapter.FragmentStateAdapter
    public final long getItemId(int i) {
        // For example, position 2 gives "HOME".hashCode(); two names with equal hash codes would
        // give two pages one id.
        return this.tabNames.get(i).hashCode();
    }

    @Override // adapter.FragmentStateAdapter
    public final boolean containsItem(long itemId) {
        List<String> names = this.tabNames;
        if ((names instanceof Collection) && names.isEmpty()) {
            return false;
        }
        for (Object element : names) {
            if (((String) element).hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override // adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        Fragment fragment;
        List<BaseMainFragment> list = this.fragments;
        Intrinsics.checkNotNullParameter(list, "<this>");
        // An out-of-range position does not throw; it falls back to a new HomeFragment.
        BaseMainFragment candidate = (i < 0 || i >= list.size()) ? null : list.get(i);
        if (candidate != null) {
            fragment = candidate;
        } else {
            fragment = new HomeFragment();
        }
        return fragment;
    }
}

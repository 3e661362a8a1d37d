/*
 * Shows one page per fragment in items, in list order. setFragments fills the list, and the pager
 * then asks createFragment for the instance stored at each position.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager over a fixed list of fragments, one page each, in list order.
 */
public class TabPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> items = new ArrayList<>();

    public TabPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    /**
     * Clearing before adding makes the new list replace the pages rather than append to them;
     * notifyDataSetChanged then makes the pager rebuild every page.
     */
    public final void setFragments(List<? extends Fragment> fragments) {
        items.clear();
        items.addAll(fragments);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position must be between 0 and size - 1, or get throws.
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

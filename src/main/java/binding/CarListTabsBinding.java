/*
 * Wraps an already inflated tab-and-pager layout. bind finds the tab strip and then the pager
 * under the given root and returns a binding, or throws NullPointerException naming the first one
 * it can't find. It creates no views, so the caller owns the root and its place in the hierarchy.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import kr.co.fenrelio.joinsauto.R;

/**
 * The tab strip over the pager of CarListView.
 */
public final class CarListTabsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TabLayout filterTabLayout;

    @NonNull
    public final ViewPager2 filterPager;

    public CarListTabsBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout filterTabLayout,
                              @NonNull ViewPager2 filterPager) {
        this.rootView = rootView;
        this.filterTabLayout = filterTabLayout;
        this.filterPager = filterPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CarListTabsBinding bind(@NonNull View root) {
        // id tracks the current lookup. A missing tab strip ends the search before the pager is
        // tried, and the message names filterTabLayout.
        int id = R.id.filterTabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(root, id);
        if (tabLayout != null) {
            id = R.id.filterPager;
            ViewPager2 pager = ViewBindings.findChildViewById(root, id);
            if (pager != null) {
                // The cast runs after both lookups, so a root that is not a ConstraintLayout
                // throws ClassCastException.
                return new CarListTabsBinding((ConstraintLayout) root, tabLayout, pager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

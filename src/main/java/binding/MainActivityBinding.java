/*
 * Inflates the main screen layout and gathers its bottom bar and ViewPager2 for the activity.
 * inflate looks up each child by id in turn and builds the binding only when both are found, and
 * getRoot returns the root for the activity to show.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kr.co.fenrelio.joinsauto.R;

/**
 * The main screen: the five tab pages over the bottom bar (its menu items' order is the page index).
 */
public final class MainActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final ViewPager2 pager;

    public MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView bottomNavigation,
                               @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root gets no parent layout params
        // until the caller attaches it.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // id is updated before each lookup so that, if one fails, the exception below names the
        // view that was missing; for example, a layout without pager gets as far as the second
        // lookup and reports the pager resource name.
        int id = R.id.bottomNavigation;
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(root, id);
        if (bottomNavigation != null) {
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(root, id);
            if (pager != null) {
                // The cast assumes the layout's root is a ConstraintLayout; any other root type
                // throws ClassCastException here.
                return new MainActivityBinding((ConstraintLayout) root, bottomNavigation, pager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

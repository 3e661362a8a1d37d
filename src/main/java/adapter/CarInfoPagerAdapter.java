package adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * The car detail's photo pager: one CarInfoImageFragment a photo. setItems replaces the pages.
 */
public final class CarInfoPagerAdapter extends TabPagerAdapter {
    public CarInfoPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public final void setItems(List<? extends androidx.fragment.app.Fragment> fragments) {
        setFragments(fragments);
    }
}

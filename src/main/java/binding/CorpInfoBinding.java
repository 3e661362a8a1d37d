/*
 * Holds the dealer profile's root, the nested card binding and the fragment container. It only
 * stores what its constructor is given and does no lookups.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

/**
 * The dealer profile (layout activity_corp_info): the company card over the list of its cars.
 */
public final class CorpInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is a binding, not a View. Reach the card's views through its fields and the card itself
     * through info.getRoot(); this class's getRoot still returns rootView.
     */
    @NonNull
    public final CorpCardBinding info;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public CorpInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CorpCardBinding info,
                           @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.info = info;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

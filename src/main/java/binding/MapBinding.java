/*
 * Pairs the root with the region grid so the search screen can read and change the selection
 * through one typed field. The constructor stores both views as given, and getRoot returns the
 * root.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RadioGridLayout;

/**
 * The region search's map layout (app.search.SearchFragment): the grid of regions to pick one from.
 */
public final class MapBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadioGridLayout mapView;

    public MapBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGridLayout mapView) {
        this.rootView = rootView;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

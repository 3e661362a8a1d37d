package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The parts map: the layout over the map image that takes the region badges, and the total text.
 */
public final class ActivityPartsCarMapBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout mapLayout;

    @NonNull
    public final TextView countView;

    public ActivityPartsCarMapBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mapLayout,
            @NonNull TextView countView) {
        this.rootView = rootView;
        this.mapLayout = mapLayout;
        this.countView = countView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

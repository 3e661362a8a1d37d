/*
 * Holds the three views of one photo-list layout and builds them in a single step. inflate creates
 * the view tree, finds the header and then the list beneath the root, and passes all three to the
 * constructor. The fields are final, so a binding keeps the views it was built with.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.fenrelio.joinsauto.R;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;

/**
 * The car photo list: a header with the car number over a vertical list of the photos.
 */
public final class CarImageListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CommonHeaderView header;

    @NonNull
    public final RecyclerView rv;

    public CarImageListBinding(@NonNull ConstraintLayout rootView, @NonNull CommonHeaderView header,
                               @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.header = header;
        this.rv = rv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CarImageListBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated with no parent and is not attached, so the caller must add
        // getRoot() to a container itself; the root's XML layout params are not resolved against
        // any parent here.
        View root = inflater.inflate(R.layout.activity_car_image_list, null, false);
        // id is reassigned before each lookup so the thrown message names the first view not
        // found. If the header is missing, the list is never looked up.
        int id = R.id.headerView;
        CommonHeaderView header = ViewBindings.findChildViewById(root, id);
        if (header != null) {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(root, id);
            if (rv != null) {
                // The cast runs only after both children are found, so a root of another type
                // fails with ClassCastException instead of the missing-view error.
                return new CarImageListBinding((ConstraintLayout) root, header, rv);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

/*
 * Holds the views of one tab layout in final fields so callers reach them without repeated
 * lookups. The constructor receives every view already found and stores it, and getRoot hands back
 * the ConstraintLayout that contains them all.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.list.CarListView;

/**
 * The MY_LIST tab (layout fragment_my_car_list): the search box (editText, also read as
 * searchInput) with its icon, the link to all auctions and the tabbed car list.
 */
public final class FragmentMyCarListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CarListView carListView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final EditText searchInput;

    public FragmentMyCarListBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textView,
                                    @NonNull ImageView imageView, @NonNull CarListView carListView,
                                    @NonNull EditText editText) {
        this.rootView = rootView;
        this.textView = textView;
        this.imageView = imageView;
        this.carListView = carListView;
        this.editText = editText;
        // searchInput is not a separate view: it gets the same EditText as editText, so text,
        // focus or listeners set through one are seen through the other.
        this.searchInput = editText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

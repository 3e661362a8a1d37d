/*
 * Groups the views of a searchable car list: a ConstraintLayout root, a search icon, a search
 * input and a CarListView. The class has no bind or inflate method, so instances come only from
 * the constructor, which stores each view as given. getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.list.CarListView;

import androidx.viewbinding.ViewBinding;

public final class CarListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final CarListView carList;

    @NonNull
    public final EditText searchInput;

    public CarListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView searchIcon,
                          @NonNull CarListView carList, @NonNull EditText searchInput) {
        this.rootView = rootView;
        this.searchIcon = searchIcon;
        this.carList = carList;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

/*
 * Stores the dealer screen's root, header, car list view and nested card binding as final fields
 * set by its one constructor. It does no lookups of its own.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.list.CarListView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;

import androidx.viewbinding.ViewBinding;

/**
 * The dealer info screen: the header, the dealer card (an included button card) and the tabbed car
 * list.
 */
public final class DealerInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CarListView carListView;

    @NonNull
    public final CommonHeaderView header;

    /**
     * This is a nested binding rather than a View. The card's own root comes from
     * dealerCard.getRoot(), which is separate from this binding's rootView.
     */
    @NonNull
    public final ButtonCardBinding dealerCard;

    /**
     * The four parameters all have different types, so a misordered call fails to compile instead
     * of crossing fields.
     */
    public DealerInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CarListView carListView,
            @NonNull CommonHeaderView header, @NonNull ButtonCardBinding dealerCard) {
        this.rootView = rootView;
        this.carListView = carListView;
        this.header = header;
        this.dealerCard = dealerCard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

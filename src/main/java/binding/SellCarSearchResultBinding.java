/*
 * Holds the views of the sell search result screen as final fields, so callers reach them directly
 * instead of looking them up by id. Nothing here inflates a layout. The views are found elsewhere
 * and handed to the constructor, and each field keeps the view it was given. getRoot returns the
 * ConstraintLayout, which is the view to attach as the screen.
 */
package binding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Sell step 2: the searched car's details, its option grid and the next button.
 */
public final class SellCarSearchResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final GridLayout optionGrid;

    @NonNull
    public final TextView tvColor;

    @NonNull
    public final TextView tvFirstDate;

    @NonNull
    public final TextView tvFuelGearbox;

    @NonNull
    public final TextView tvModelName;

    @NonNull
    public final TextView tvModelYear;

    @NonNull
    public final TextView tvMakerName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvRegDate;

    /**
     * Eight of the eleven parameters are TextViews, so swapping two of them still compiles but
     * puts each text in the other's place. Callers must keep this order.
     */
    public SellCarSearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNext, @NonNull GridLayout optionGrid, @NonNull TextView tvColor, @NonNull TextView tvFirstDate, @NonNull TextView tvFuelGearbox, @NonNull TextView tvModelName, @NonNull TextView tvModelYear, @NonNull TextView tvMakerName, @NonNull TextView tvTitle, @NonNull TextView tvRegDate) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.optionGrid = optionGrid;
        this.tvColor = tvColor;
        this.tvFirstDate = tvFirstDate;
        this.tvFuelGearbox = tvFuelGearbox;
        this.tvModelName = tvModelName;
        this.tvModelYear = tvModelYear;
        this.tvMakerName = tvMakerName;
        this.tvTitle = tvTitle;
        this.tvRegDate = tvRegDate;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

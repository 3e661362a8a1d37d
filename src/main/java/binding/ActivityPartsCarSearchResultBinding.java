/*
 * Holds the parts search result screen's views, passed in already found. These are the map button,
 * the text views for the car's color, fuel, model, year, registration date, boNameText and number,
 * the two badges and the same-car count. The constructor only stores its thirteen arguments in
 * matching final fields, and getRoot returns the root constraint layout.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * The parts search result: the car's details, the single or same-car badge, the same-car count and
 * the button to the map.
 */
public final class ActivityPartsCarSearchResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView colorText;

    @NonNull
    public final TextView fuelText;

    @NonNull
    public final TextView modelText;

    @NonNull
    public final TextView yearText;

    @NonNull
    public final TextView boNameText;

    @NonNull
    public final TextView carNumberText;

    @NonNull
    public final TextView singleBadge;

    @NonNull
    public final TextView regDateText;

    @NonNull
    public final TextView sameCarCountText;

    /**
     * Typed as a TextView, so the same-car area here is a single text view that takes text, not a
     * container that takes children.
     */
    @NonNull
    public final TextView sameCarLayout;

    @NonNull
    public final TextView sameCarBadge;

    /**
     * Argument order matters. Most parameters share the TextView type, so swapped arguments still
     * compile but bind the wrong views.
     */
    public ActivityPartsCarSearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
            @NonNull TextView colorText, @NonNull TextView fuelText, @NonNull TextView modelText,
            @NonNull TextView yearText, @NonNull TextView boNameText, @NonNull TextView carNumberText,
            @NonNull TextView singleBadge, @NonNull TextView regDateText, @NonNull TextView sameCarCountText,
            @NonNull TextView sameCarLayout, @NonNull TextView sameCarBadge) {
        this.rootView = rootView;
        this.button = button;
        this.colorText = colorText;
        this.fuelText = fuelText;
        this.modelText = modelText;
        this.yearText = yearText;
        this.boNameText = boNameText;
        this.carNumberText = carNumberText;
        this.singleBadge = singleBadge;
        this.regDateText = regDateText;
        this.sameCarCountText = sameCarCountText;
        this.sameCarLayout = sameCarLayout;
        this.sameCarBadge = sameCarBadge;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

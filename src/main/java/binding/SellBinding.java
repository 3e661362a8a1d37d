/*
 * Keeps the sell tab's views as typed fields so the fragment can read the plate number and owner,
 * handle sellButton, and toggle between the scrolling form and the loading layout. The constructor
 * stores the seven views given, and getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * The SELL tab (fragment_sell): the plate number and owner fields, the search button, and the
 * loading layout with its animation shown in place of the form while a search runs.
 */
public final class SellBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton sellButton;

    @NonNull
    public final ConstraintLayout loadingLayout;

    /**
     * Unlike PartsBinding, this tab's form is a ScrollView named contentLayout and its button is
     * sellButton, so code shared between the two tabs cannot rely on the same field names.
     */
    @NonNull
    public final ScrollView contentLayout;

    @NonNull
    public final EditText carNumberInput;

    @NonNull
    public final EditText carOwnerInput;

    @NonNull
    public final LottieAnimationView animationView;

    public SellBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton sellButton, @NonNull ConstraintLayout loadingLayout, @NonNull ScrollView contentLayout, @NonNull EditText carNumberInput, @NonNull EditText carOwnerInput, @NonNull LottieAnimationView animationView) {
        this.rootView = rootView;
        this.sellButton = sellButton;
        this.loadingLayout = loadingLayout;
        this.contentLayout = contentLayout;
        this.carNumberInput = carNumberInput;
        this.carOwnerInput = carOwnerInput;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

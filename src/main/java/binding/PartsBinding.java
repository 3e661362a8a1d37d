/*
 * Holds every view of the parts search tab as a typed field so its fragment can read the plate
 * number and owner name, react to the search and recent-search buttons, and switch between the
 * scrolling form and the loading layout. The constructor only stores the ten views given, and
 * getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The parts search tab (fragment_parts): the plate number and owner inputs, the search button, the
 * recent-search block and its button, the remaining-search count and the loading layout.
 */
public final class PartsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton searchButton;

    /**
     * loadingLayout and contentScroll are separate views, and the binding keeps no record of which
     * one is visible, so the fragment alone decides what to show.
     */
    @NonNull
    public final ConstraintLayout loadingLayout;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final RoundLinearLayout roundButton;

    @NonNull
    public final EditText carNumberInput;

    @NonNull
    public final EditText ownerNameInput;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * The Lottie view's playback is started and stopped by callers through the Lottie API; nothing
     * here controls it.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final TextView statusText;

    /**
     * carNumberInput and ownerNameInput share a type, so a caller that swaps those two arguments
     * still compiles and silently mixes up the plate and owner inputs.
     */
    public PartsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton searchButton,
            @NonNull ConstraintLayout loadingLayout, @NonNull ScrollView contentScroll,
            @NonNull RoundLinearLayout roundButton, @NonNull EditText carNumberInput,
            @NonNull EditText ownerNameInput, @NonNull LinearLayout linearLayout,
            @NonNull LottieAnimationView loadingAnimation, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.searchButton = searchButton;
        this.loadingLayout = loadingLayout;
        this.contentScroll = contentScroll;
        this.roundButton = roundButton;
        this.carNumberInput = carNumberInput;
        this.ownerNameInput = ownerNameInput;
        this.linearLayout = linearLayout;
        this.loadingAnimation = loadingAnimation;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

/*
 * Holds the views of the trade request screen, handed over already found through the constructor.
 * getRoot returns the constraint layout that is the screen's root. Every field is final and
 * annotated non-null, so a binding's views never change and callers need no null checks.
 * bidderInfo is a nested binding for the bidder's details rather than a single view.
 */
package binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;

/**
 * The trade request screen (layout activity_bid_info), built by BidInfoActivity.inflateBinding.
 * radioGroup holds the period choice.
 */
public final class ActivityBidInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ItemDetailBinding bidderInfo;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final MaterialButton btnHpInput;

    @NonNull
    public final CheckBox termsCheckBox;

    @NonNull
    public final RoundLinearLayout containerHpInfo;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView termsLink;

    @NonNull
    public final TextView hpText;

    /**
     * The constructor only stores its arguments and checks nothing, so the non-null contract rests
     * on whoever calls it.
     */
    public ActivityBidInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ItemDetailBinding bidderInfo,
                                  @NonNull MaterialButton submitButton, @NonNull MaterialButton btnHpInput,
                                  @NonNull CheckBox termsCheckBox, @NonNull RoundLinearLayout containerHpInfo,
                                  @NonNull RadioGroup radioGroup, @NonNull TextView termsLink, @NonNull TextView hpText) {
        this.rootView = rootView;
        this.bidderInfo = bidderInfo;
        this.submitButton = submitButton;
        this.btnHpInput = btnHpInput;
        this.termsCheckBox = termsCheckBox;
        this.containerHpInfo = containerHpInfo;
        this.radioGroup = radioGroup;
        this.termsLink = termsLink;
        this.hpText = hpText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root passed to the constructor, not a new view.
        return rootView;
    }
}

/*
 * Inflates fragment_sell and wraps it in a SellBinding, exposed as a three-argument function
 * through the singleton INFLATER, which SellFragment passes to its base class. invoke inflates the
 * layout detached, attaches it to the parent only when asked, then looks up fifteen child views by
 * ID in a fixed order. The first lookup that returns null ends the chain, and a
 * NullPointerException names that ID. If every lookup succeeds, the root and six of the children
 * go into SellBinding.
 */
package app.sell;

import binding.SellBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CircleView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonTopView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import kr.co.fenrelio.joinsauto.R;

// Function reference to SellBinding.inflate, used by the fragment to create its view binding
public final class SellBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 matches the three arguments of invoke; owner, name and signature describe the
     * referenced method as Kotlin metadata, and invoke itself never reads them.
     */
    public static final SellBindingInflater INFLATER = new SellBindingInflater(3, SellBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lkr/co/fenrelio/joinsauto/databinding/FragmentSellBinding;", 0);

    public SellBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean z = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Passing false stops inflate from attaching the view, so only the flag below decides
        // attachment, and it happens at most once.
        View inflate = layoutInflater.inflate(R.layout.fragment_sell, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i is set to each ID just before its lookup, so a failed lookup leaves that ID behind for
        // the message; for example, if sell_button is absent, i still holds R.id.sell_button when
        // control falls through.
        int i = R.id.constAgreementEnter;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constAgreementEnter);
        if (constraintLayout != null) {
            i = R.id.sell_button;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.sell_button);
            if (materialButton != null) {
                i = R.id.loadingLayout;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.loadingLayout);
                if (constraintLayout2 != null) {
                    i = R.id.sell_content;
                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.sell_content);
                    if (scrollView != null) {
                        i = R.id.sell_form;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.sell_form);
                        if (linearLayout != null) {
                            i = R.id.sell_number_box;
                            RoundLinearLayout roundLinearLayout = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, R.id.sell_number_box);
                            if (roundLinearLayout != null) {
                                i = R.id.sell_owner_box;
                                RoundLinearLayout roundLinearLayout2 = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, R.id.sell_owner_box);
                                if (roundLinearLayout2 != null) {
                                    i = R.id.carNumberInput;
                                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.carNumberInput);
                                    if (editText != null) {
                                        i = R.id.ownerInput;
                                        EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.ownerInput);
                                        if (editText2 != null) {
                                            i = R.id.circleView;
                                            CircleView circleView = (CircleView) ViewBindings.findChildViewById(inflate, R.id.circleView);
                                            if (circleView != null) {
                                                i = R.id.loadingAnimation;
                                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.loadingAnimation);
                                                if (lottieAnimationView != null) {
                                                    i = R.id.topView;
                                                    CommonTopView commonTopView = (CommonTopView) ViewBindings.findChildViewById(inflate, R.id.topView);
                                                    if (commonTopView != null) {
                                                        i = R.id.sell_guide1;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.sell_guide1);
                                                        if (textView != null) {
                                                            i = R.id.sell_guide2;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.sell_guide2);
                                                            if (textView2 != null) {
                                                                i = R.id.sell_guide3;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.sell_guide3);
                                                                if (textView3 != null) {
                                                                    // The root must be a ConstraintLayout for this cast
                                                                    // to succeed. Nine children (the agreement layout,
                                                                    // the form, both round boxes, the circle view, the
                                                                    // top view and the three guide texts) must exist but
                                                                    // are not passed to SellBinding.
                                                                    return new SellBinding((ConstraintLayout) inflate, materialButton, constraintLayout2, scrollView, editText, editText2, lottieAnimationView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the stored ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

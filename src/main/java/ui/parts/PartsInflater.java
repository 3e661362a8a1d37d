package ui.parts;

import androidx.viewbinding.ViewBindings;
import binding.PartsBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * Binding factory for the parts screen, invoked as (inflater, parent, attachToParent). It builds a
 * PartsBinding or throws naming the first absent view.
 */
public final class PartsInflater extends FunctionReferenceImpl implements Function3 {
    public static final PartsInflater INFLATER = new PartsInflater(3, PartsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lkr/co/fenrelio/joinsauto/databinding/FragmentPartsBinding;", 0);

    public PartsInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        LayoutInflater inflater = (LayoutInflater)first;
        ViewGroup parent = (ViewGroup)second;
        // The third argument is unboxed, so a null Boolean throws here.
        boolean attachToParent = (Boolean)third;
        // Only the inflater is checked. The parent may be null only when attachToParent is false,
        // because addView is then skipped.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Always inflated unattached, then added by hand if requested. This keeps the inflated
        // root as the return value, not the parent.
        View root = inflater.inflate(2131492942, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // missingId is set before each lookup. If a lookup fails, the message names the first view
        // that was not found.
        int missingId = 2131296348;
        // This view is only checked for presence and is not passed to the binding. Removing it
        // from the layout still fails inflation.
        if ((ConstraintLayout)ViewBindings.findChildViewById(root, 2131296348) != null) {
            missingId = 2131296399;
            MaterialButton searchButton = (MaterialButton)ViewBindings.findChildViewById(root, 2131296399);
            if (searchButton != null) {
                missingId = 2131296471;
                ConstraintLayout loadingLayout = (ConstraintLayout)ViewBindings.findChildViewById(root, 2131296471);
                if (loadingLayout != null) {
                    missingId = 2131296482;
                    ScrollView contentScroll = (ScrollView)ViewBindings.findChildViewById(root, 2131296482);
                    if (contentScroll != null) {
                        missingId = 2131296484;
                        RoundLinearLayout roundLayout = (RoundLinearLayout)ViewBindings.findChildViewById(root, 2131296484);
                        if (roundLayout != null) {
                            missingId = 2131296485;
                            // The variable is reused. Only presence matters for these lookups, and
                            // none of them reach the binding.
                            roundLayout = (RoundLinearLayout)ViewBindings.findChildViewById(root, 2131296485);
                            if (roundLayout != null) {
                                missingId = 2131296486;
                                roundLayout = (RoundLinearLayout)ViewBindings.findChildViewById(root, 2131296486);
                                if (roundLayout != null) {
                                    missingId = 2131296488;
                                    // This is the RoundLinearLayout the binding keeps as its round
                                    // button.
                                    RoundLinearLayout roundButton = (RoundLinearLayout)ViewBindings.findChildViewById(root, 2131296488);
                                    if (roundButton != null) {
                                        missingId = 2131296553;
                                        EditText carNumberInput = (EditText)ViewBindings.findChildViewById(root, 2131296553);
                                        if (carNumberInput != null) {
                                            missingId = 2131296554;
                                            EditText ownerNameInput = (EditText)ViewBindings.findChildViewById(root, 2131296554);
                                            if (ownerNameInput != null) {
                                                missingId = 2131296623;
                                                // The circle, image, top and text views found below
                                                // are required but unused by the binding. Each one
                                                // missing still throws.
                                                CircleView circleView = (CircleView)ViewBindings.findChildViewById(root, 2131296623);
                                                if (circleView != null) {
                                                    missingId = 2131296653;
                                                    ImageView imageView = (ImageView)ViewBindings.findChildViewById(root, 2131296653);
                                                    if (imageView != null) {
                                                        missingId = 2131296660;
                                                        LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(root, 2131296660);
                                                        if (linearLayout != null) {
                                                            missingId = 2131296674;
                                                            LottieAnimationView loadingAnimation = (LottieAnimationView)ViewBindings.findChildViewById(root, 2131296674);
                                                            if (loadingAnimation != null) {
                                                                missingId = 2131296964;
                                                                CommonTopView topView = (CommonTopView)ViewBindings.findChildViewById(root, 2131296964);
                                                                if (topView != null) {
                                                                    missingId = 2131297082;
                                                                    TextView textView = (TextView)ViewBindings.findChildViewById(root, 2131297082);
                                                                    if (textView != null) {
                                                                        missingId = 2131297083;
                                                                        // This TextView is the only one stored in the
                                                                        // binding. The later text lookups only check
                                                                        // presence.
                                                                        TextView statusText = (TextView)ViewBindings.findChildViewById(root, 2131297083);
                                                                        if (statusText != null) {
                                                                            missingId = 2131297084;
                                                                            textView = (TextView)ViewBindings.findChildViewById(root, 2131297084);
                                                                            if (textView != null) {
                                                                                missingId = 2131297085;
                                                                                textView = (TextView)ViewBindings.findChildViewById(root, 2131297085);
                                                                                if (textView != null) {
                                                                                    missingId = 2131297092;
                                                                                    textView = (TextView)ViewBindings.findChildViewById(root, 2131297092);
                                                                                    if (textView != null) {
                                                                                        // The root is cast, so the layout's root element
                                                                                        // must be a ConstraintLayout or this throws
                                                                                        // ClassCastException.
                                                                                        PartsBinding binding = new PartsBinding((ConstraintLayout)root, searchButton, loadingLayout, contentScroll, roundButton, carNumberInput, ownerNameInput, linearLayout, loadingAnimation, statusText);
                                                                                        return binding;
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
                        }
                    }
                }
            }
        }

        // Turns the id into its resource name for the message. An id unknown to the resources
        // throws here instead.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

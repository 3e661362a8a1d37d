/*
 * Kotlin function object that inflates the parts screen layout and builds its PartsBinding. invoke
 * inflates without attaching, attaches only when the third argument is true, and then looks up the
 * required child views one by one in a fixed order. Each lookup first records its ID in missingId,
 * so when a view is absent the nested checks fall through and the exception names exactly that
 * first absent view. Several views only have to exist and are not passed into the binding.
 */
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
import kr.co.fenrelio.joinsauto.R;

public final class PartsInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared singleton with arity 3, matching invoke's inflater, parent and attach-flag arguments;
     * the owner, name and signature describe the referenced function to the Kotlin reflection base
     * class.
     */
    public static final PartsInflater INFLATER = new PartsInflater(3, PartsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lkr/co/fenrelio/joinsauto/databinding/FragmentPartsBinding;", 0);

    public PartsInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Arguments arrive untyped through Function3 and are cast in order, so a third argument
        // that is not a Boolean fails the cast.
        LayoutInflater inflater = (LayoutInflater)first;
        ViewGroup parent = (ViewGroup)second;
        boolean attachToParent = (Boolean)third;
        // Only the inflater is null-checked; parent may be null when attachToParent is false.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach false and adding the view by hand keeps root as the layout's own
        // top view, where attaching during inflate would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_parts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // missingId is seeded with the first ID to check and advanced before each lookup, so when
        // the chain exits it holds the ID whose lookup failed.
        int missingId = R.id.constAgreementEnter;
        // constAgreementEnter only has to exist; its view is not kept.
        if ((ConstraintLayout)ViewBindings.findChildViewById(root, R.id.constAgreementEnter) != null) {
            missingId = R.id.searchButton;
            MaterialButton searchButton = (MaterialButton)ViewBindings.findChildViewById(root, R.id.searchButton);
            if (searchButton != null) {
                missingId = R.id.loadingLayout;
                // loadingLayout and contentScroll are the two views that setLoading toggles in
                // opposite directions.
                ConstraintLayout loadingLayout = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.loadingLayout);
                if (loadingLayout != null) {
                    missingId = R.id.contentScroll;
                    ScrollView contentScroll = (ScrollView)ViewBindings.findChildViewById(root, R.id.contentScroll);
                    if (contentScroll != null) {
                        missingId = R.id.partsBox1;
                        // roundLayout is reused for partsBox1 to partsBox3; each must exist, and
                        // none is kept.
                        RoundLinearLayout roundLayout = (RoundLinearLayout)ViewBindings.findChildViewById(root, R.id.partsBox1);
                        if (roundLayout != null) {
                            missingId = R.id.partsBox2;
                            roundLayout = (RoundLinearLayout)ViewBindings.findChildViewById(root, R.id.partsBox2);
                            if (roundLayout != null) {
                                missingId = R.id.partsBox3;
                                roundLayout = (RoundLinearLayout)ViewBindings.findChildViewById(root, R.id.partsBox3);
                                if (roundLayout != null) {
                                    // roundButton is a RoundLinearLayout rather than a button; the
                                    // fragment attaches a click action to it.
                                    missingId = R.id.roundButton;
                                    RoundLinearLayout roundButton = (RoundLinearLayout)ViewBindings.findChildViewById(root, R.id.roundButton);
                                    if (roundButton != null) {
                                        missingId = R.id.carNumberInput;
                                        EditText carNumberInput = (EditText)ViewBindings.findChildViewById(root, R.id.carNumberInput);
                                        if (carNumberInput != null) {
                                            // The ID is ownerInput while the binding field is
                                            // ownerNameInput; searchCar reads the owner name from
                                            // it.
                                            missingId = R.id.ownerInput;
                                            EditText ownerNameInput = (EditText)ViewBindings.findChildViewById(root, R.id.ownerInput);
                                            if (ownerNameInput != null) {
                                                // circleView, partsImage, topView and the four
                                                // labels are presence checks only.
                                                missingId = R.id.circleView;
                                                CircleView circleView = (CircleView)ViewBindings.findChildViewById(root, R.id.circleView);
                                                if (circleView != null) {
                                                    missingId = R.id.partsImage;
                                                    ImageView imageView = (ImageView)ViewBindings.findChildViewById(root, R.id.partsImage);
                                                    if (imageView != null) {
                                                        missingId = R.id.recentLayout;
                                                        // recentLayout is kept in the binding as its
                                                        // LinearLayout.
                                                        LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(root, R.id.recentLayout);
                                                        if (linearLayout != null) {
                                                            missingId = R.id.loadingAnimation;
                                                            // loadingAnimation is the animation view that
                                                            // setLoading plays and cancels.
                                                            LottieAnimationView loadingAnimation = (LottieAnimationView)ViewBindings.findChildViewById(root, R.id.loadingAnimation);
                                                            if (loadingAnimation != null) {
                                                                missingId = R.id.topView;
                                                                CommonTopView topView = (CommonTopView)ViewBindings.findChildViewById(root, R.id.topView);
                                                                if (topView != null) {
                                                                    missingId = R.id.partsLabel1;
                                                                    TextView textView = (TextView)ViewBindings.findChildViewById(root, R.id.partsLabel1);
                                                                    if (textView != null) {
                                                                        // remainCountText is the only text view kept;
                                                                        // textView is reused for the labels before and after
                                                                        // it.
                                                                        missingId = R.id.remainCountText;
                                                                        TextView statusText = (TextView)ViewBindings.findChildViewById(root, R.id.remainCountText);
                                                                        if (statusText != null) {
                                                                            missingId = R.id.partsLabel2;
                                                                            textView = (TextView)ViewBindings.findChildViewById(root, R.id.partsLabel2);
                                                                            if (textView != null) {
                                                                                missingId = R.id.partsLabel3;
                                                                                textView = (TextView)ViewBindings.findChildViewById(root, R.id.partsLabel3);
                                                                                if (textView != null) {
                                                                                    missingId = R.id.partsLabel4;
                                                                                    textView = (TextView)ViewBindings.findChildViewById(root, R.id.partsLabel4);
                                                                                    if (textView != null) {
                                                                                        // Root is cast to ConstraintLayout, so the layout's
                                                                                        // top view must be one. The ten arguments are the
                                                                                        // root and the nine kept children, in this order.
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

        // Reached only when some lookup returned null; getResourceName turns the recorded ID into
        // its full resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        // A missing view is reported as a NullPointerException rather than returned as null, so
        // callers get either a complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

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

// Function reference to SellBinding.inflate, used by the fragment to create its view binding
public final class SellBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * This is the single shared instance with arity 3. The name and signature string must describe
     * inflate(LayoutInflater, ViewGroup, boolean), the call that invoke performs.
     */
    public static final SellBindingInflater INFLATER = new SellBindingInflater(3, SellBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lkr/co/fenrelio/joinsauto/databinding/FragmentSellBinding;", 0);

    public SellBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing means a null third argument throws here.
        boolean z = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is never attached by the inflater itself. When the flag is true it is added
        // by hand, and the parent must then be non-null.
        View inflate = layoutInflater.inflate(2131492946, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // The variable always holds the id being looked up at this moment, so the exception below
        // names the first view that was not found.
        int i = 2131296348;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296348);
        // Every id in this chain must exist in the inflated layout, even the ones whose views are
        // not passed to SellBinding. A single missing view makes the whole inflation fail.
        if (constraintLayout != null) {
            i = 2131296401;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296401);
            if (materialButton != null) {
                i = 2131296471;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296471);
                if (constraintLayout2 != null) {
                    i = 2131296493;
                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, 2131296493);
                    if (scrollView != null) {
                        i = 2131296494;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296494);
                        if (linearLayout != null) {
                            i = 2131296496;
                            RoundLinearLayout roundLinearLayout = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, 2131296496);
                            if (roundLinearLayout != null) {
                                i = 2131296497;
                                RoundLinearLayout roundLinearLayout2 = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, 2131296497);
                                if (roundLinearLayout2 != null) {
                                    i = 2131296553;
                                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131296553);
                                    if (editText != null) {
                                        i = 2131296554;
                                        EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, 2131296554);
                                        if (editText2 != null) {
                                            i = 2131296623;
                                            CircleView circleView = (CircleView) ViewBindings.findChildViewById(inflate, 2131296623);
                                            if (circleView != null) {
                                                i = 2131296674;
                                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, 2131296674);
                                                if (lottieAnimationView != null) {
                                                    i = 2131296964;
                                                    CommonTopView commonTopView = (CommonTopView) ViewBindings.findChildViewById(inflate, 2131296964);
                                                    if (commonTopView != null) {
                                                        i = 2131297099;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131297099);
                                                        if (textView != null) {
                                                            i = 2131297100;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131297100);
                                                            if (textView2 != null) {
                                                                i = 2131297101;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131297101);
                                                                if (textView3 != null) {
                                                                    // The inflated root is cast to ConstraintLayout, so
                                                                    // the layout's root element must be of that type.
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
        // This is reached only when some lookup above returned null. The message uses the resource
        // name of that id, not its number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

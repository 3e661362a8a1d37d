/*
 * Function reference that inflates the image source chooser layout and binds its camera and
 * gallery buttons, shared through the single INFLATER instance. It fails fast with the resource
 * name of the first required view that is missing.
 */
package app.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.FragmentSelectPutImageBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;
import kr.co.fenrelio.joinsauto.R;

public final class SelectPutImageBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3, plus the owner class, name and JVM signature of the referenced inflate method,
     * which the reference base uses for its name and equality.
     */
    public static final SelectPutImageBindingInflater INFLATER = new SelectPutImageBindingInflater(3, FragmentSelectPutImageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lkr/co/fenrelio/joinsauto/databinding/FragmentSelectPutImageBinding;", 0);

    public SelectPutImageBindingInflater(int i10, Class cls, String str, String str2, int i11) {
        super(i10, cls, str, str2, i11);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated without attaching, so the binding is built from the detached root. A true flag
        // then adds the root to viewGroup, which must not be null in that case.
        View inflate = p0.inflate(R.layout.fragment_select_put_image, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i10 tracks the id being checked so the error can name it. If camera_button is found but
        // gallery_button is not, the message names gallery_button.
        int i10 = R.id.camera_button;
        RoundLinearLayout roundLinearLayout = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, R.id.camera_button);
        if (roundLinearLayout != null) {
            i10 = R.id.gallery_button;
            RoundLinearLayout roundLinearLayout2 = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, R.id.gallery_button);
            if (roundLinearLayout2 != null) {
                // The layout root must be a ConstraintLayout or this cast throws.
                return new FragmentSelectPutImageBinding((ConstraintLayout) inflate, roundLinearLayout, roundLinearLayout2);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

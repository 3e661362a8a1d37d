/*
 * Builds the view binding for the my-car list screen from a layout inflater, a parent view group
 * and an attach flag. It inflates the layout without attaching, adds it to the parent only when
 * the flag is true, then looks up six required child views by id. When every one is found, five of
 * them and the root are wrapped in a FragmentMyCarListBinding. If any lookup fails, it throws a
 * NullPointerException that names the resource of the first missing view. The shared instance is
 * handed to the base fragment as its binding factory.
 */
package app.mycar;

import binding.FragmentMyCarListBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.list.CarListView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import kr.co.fenrelio.joinsauto.R;

public final class CarListBindingFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared three-argument function reference to FragmentMyCarListBinding.inflate, passed to the
     * fragment's base class constructor.
     */
    public static final CarListBindingFactory inflater = new CarListBindingFactory(3, FragmentMyCarListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lkr/co/fenrelio/joinsauto/databinding/FragmentMyCarListBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup p1 = (ViewGroup) obj2;
        // Unboxes the attach flag; a null third argument would throw here.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated with attachToRoot false so the view can be checked first; attaching is then
        // done by hand below.
        View inflate = p0.inflate(R.layout.fragment_my_car_list, p1, false);
        if (booleanValue) {
            p1.addView(inflate);
        }
        // i always holds the id currently being looked up, so a failure reports exactly that view.
        // For example, if the search icon is absent, i is R.id.searchIcon when the chain falls
        // through.
        int i = R.id.my_car_all_link;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.my_car_all_link);
        if (materialTextView != null) {
            i = R.id.searchIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.searchIcon);
            if (imageView != null) {
                i = R.id.carList;
                CarListView carListView = (CarListView) ViewBindings.findChildViewById(inflate, R.id.carList);
                if (carListView != null) {
                    i = R.id.searchBox;
                    RoundLinearLayout roundLinearLayout = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, R.id.searchBox);
                    if (roundLinearLayout != null) {
                        i = R.id.searchInput;
                        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.searchInput);
                        if (editText != null) {
                            i = R.id.headerView;
                            CommonHeaderView commonHeaderView = (CommonHeaderView) ViewBindings.findChildViewById(inflate, R.id.headerView);
                            if (commonHeaderView != null) {
                                // The layout root must be a ConstraintLayout; another root type
                                // would fail this cast.
                                ConstraintLayout rootView = (ConstraintLayout) inflate;
                                return new FragmentMyCarListBinding(rootView, materialTextView, imageView, carListView, editText);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        // Reached only when some lookup returned null; the message ends with the resource name of
        // id i.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CarListBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}

/*
 * Function reference that builds the terms screen binding: it inflates the terms fragment layout,
 * whose root is a LinearLayout, and wraps that root in a SwitchLayoutBinding. One shared instance,
 * created in the static initializer, is handed to fragments as their inflate function.
 */
package app.bidinfo;

import binding.SwitchLayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kr.co.fenrelio.joinsauto.R;

public final class TermsBindingInflater extends FunctionReferenceImpl implements Function3 {
  public static final TermsBindingInflater inflateFunction;

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    LayoutInflater inflater = (LayoutInflater) p0;
    ViewGroup parent = (ViewGroup) p1;
    boolean attachToParent = (Boolean) p2;
    Intrinsics.checkNotNullParameter(inflater, "p0");
    // Inflation never attaches by itself; attaching is done by hand below when the flag is true,
    // so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    if (root == null) {
      throw new NullPointerException("rootView");
    } else {
      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) root;
      return new SwitchLayoutBinding(layout, 2);
    }
  }

  static {
    inflateFunction = new TermsBindingInflater(3, SwitchLayoutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lkr/co/fenrelio/joinsauto/databinding/FragmentTermsBinding;", 0);
  }

  public TermsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}

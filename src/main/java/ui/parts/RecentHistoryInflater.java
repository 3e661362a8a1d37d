/*
 * Kotlin function object that inflates the recent-history layout into a ListBinding of its root
 * LinearLayout and RecyclerView.
 */
package ui.parts;

import androidx.viewbinding.ViewBindings;
import binding.ListBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kr.co.fenrelio.joinsauto.R;

public final class RecentHistoryInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 matches invoke's inflater, parent and attach-flag arguments.
     */
    public static final RecentHistoryInflater INFLATER = new RecentHistoryInflater(3, ListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lkr/co/fenrelio/joinsauto/databinding/FragmentRecentHistoryBinding;", 0);

    public RecentHistoryInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean z = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is inflated detached and added to the parent by hand when z is true, so the
        // returned view is the layout root, never the parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_recent_history, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
        // A missing recyclerView ends in a NullPointerException that names its full resource ID,
        // rather than in a partial binding.
        if (recyclerView == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a LinearLayout, or this cast throws.
        LinearLayout linearLayout = (LinearLayout) inflate;
        return new ListBinding(linearLayout, recyclerView);
    }
}

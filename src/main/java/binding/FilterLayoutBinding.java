/*
 * Inflates the filter layout and keeps its root, radio group and scroll view under plain ViewGroup
 * types. inflate checks four required children in order (radioGroup, scroll_layout, title and
 * view) and throws a NullPointerException naming the first one absent. Only the radio group and
 * scroll view are kept; the title and view lookups act as presence checks. The variant number
 * chosen at construction decides which layout class getRoot casts the root to.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kr.co.fenrelio.joinsauto.R;

public final class FilterLayoutBinding implements ViewBinding {
    // selects the type of the root view in getRoot()
    public final int variant;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final ViewGroup radioGroup;

    @NonNull
    public final ViewGroup scrollView;

    public FilterLayoutBinding(@NonNull ViewGroup rootView,
                               @NonNull ViewGroup radioGroup, @NonNull ViewGroup scrollView,
                               int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Variant 0 returns the root as a ConstraintLayout. Every other value casts it to
        // LinearLayout, which throws ClassCastException if the stored root is of another type.
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    @NonNull
    public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the new tree is attached to nothing, and the
        // caller adds getRoot() to a container itself.
        View rootView = inflater.inflate(R.layout.filter_layout, null, false);
        int id;
        missingId: {
            id = R.id.radioGroup;
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.scroll_layout;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Variant 0 matches the ConstraintLayout cast made here, so getRoot takes its first
            // branch.
            return new FilterLayoutBinding((ConstraintLayout) rootView, radioGroup, scrollView, 0);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

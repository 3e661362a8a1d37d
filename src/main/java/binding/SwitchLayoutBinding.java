/*
 * Keeps only a root ViewGroup and an int variant. getRoot casts the root by variant: 0 and 1 to
 * ConstraintLayout, any other value to LinearLayout. A mismatched pair, such as variant 2 with a
 * ConstraintLayout root, throws ClassCastException there.
 */
package binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchLayoutBinding implements ViewBinding {
    // selects the type of the root view in getRoot()
    public final int variant;

    @NonNull
    public final ViewGroup rootView;
    
    public SwitchLayoutBinding(@NonNull ViewGroup rootView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }
}

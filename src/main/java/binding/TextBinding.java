/*
 * Holds a ConstraintLayout root and a TextView that may be null, so callers check text before
 * using it. The constructor stores both as given, and getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @Nullable
    public final TextView text;

    public TextBinding(@NonNull ConstraintLayout rootView, @Nullable TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

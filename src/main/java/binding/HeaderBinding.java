/*
 * Gives header code direct, typed access to its three icon views and its title, all passed in
 * already found. The constructor only stores them, and getRoot returns the root ConstraintLayout.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the common header: back, close and copy icons and the title. The root is also held
 * as layout.
 */
public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView copy;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView title;

    /**
     * No check ties layout to rootView; whatever the caller passes is kept, so code using layout
     * acts on exactly that view.
     */
    public HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
                         @NonNull ImageView close, @NonNull ImageView copy,
                         @NonNull ConstraintLayout layout, @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.close = close;
        this.copy = copy;
        this.layout = layout;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

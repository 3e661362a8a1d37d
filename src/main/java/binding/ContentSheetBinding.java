/*
 * Holds the content sheet's views for code that fills the title and description and puts content
 * into contentFrame. It has only a constructor. rootView and root arrive as separate arguments and
 * nothing checks that they are the same view; getRoot returns rootView.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the content bottom sheet: close button, title, description and the frame that
 * holds the child fragment. The root is also held as root.
 */
public final class ContentSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    public ContentSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
                               @NonNull ImageView closeButton, @NonNull FrameLayout contentFrame,
                               @NonNull TextView titleText, @NonNull TextView descriptionText) {
        this.rootView = rootView;
        // Stored independently of rootView, so if a caller passes two different layouts, root and
        // getRoot() point at different views.
        this.root = root;
        this.closeButton = closeButton;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

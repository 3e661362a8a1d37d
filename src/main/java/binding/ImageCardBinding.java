/*
 * Keeps a root ViewGroup and one image, with an int variant that decides which layout class
 * getRoot casts the root to. bind creates variant 0, the five-argument constructor always sets
 * variant 2, and the three-argument constructor takes any value.
 */
package binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.fenrelio.joinsauto.R;

public final class ImageCardBinding implements ViewBinding {
    // selects the type of the root view in getRoot()
    public final int variant;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final ImageView image;

    public ImageCardBinding(@NonNull ViewGroup rootView, @NonNull ImageView image, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Variants 0, 1 and 2 all return a ConstraintLayout, and any other number returns a
        // FrameLayout. A root of the wrong class therefore fails with ClassCastException only when
        // getRoot is called.
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            default:
                return (FrameLayout) rootView;
        }
    }

    /**
     * Fixes variant at 2, which getRoot maps to a ConstraintLayout branch; the root arrives
     * already typed as a ConstraintLayout.
     */
    public ImageCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card,
                            @NonNull ImageView image, @NonNull ImageView secondImage,
                            @NonNull TextView text) {
        variant = 2;
        this.rootView = rootView;
        this.image = image;
    }

    /** Binds the loading overlay's layout (R.layout.image_card): a ConstraintLayout root and its image. */
    @NonNull
    public static ImageCardBinding bind(@NonNull View rootView) {
        // With a single required child there is no labelled block, and the missing id is named
        // directly.
        ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(R.id.image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ImageCardBinding((ConstraintLayout) rootView, image, 0);
    }
}

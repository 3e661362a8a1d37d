/*
 * Keeps the root and the two button views of the photo-pick content in final fields, ready for the
 * sheet's code to wire up. The views arrive already found through the constructor, which stores
 * them unchanged, and getRoot returns the root for attaching.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;

/**
 * Binding for the photo-pick sheet's content (layout 0x7f0c0051): the camera and gallery buttons.
 * SelectPutImageBindingInflater builds it.
 */
public final class FragmentSelectPutImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundLinearLayout cameraButton;

    @NonNull
    public final RoundLinearLayout galleryButton;

    public FragmentSelectPutImageBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull RoundLinearLayout cameraButton,
                                         @NonNull RoundLinearLayout galleryButton) {
        this.rootView = rootView;
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

/*
 * Pairs a ConstraintLayout root with a PhotoView. There is no bind method, so instances come only
 * from the constructor, which stores both views as given, and getRoot returns the root.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import uk.co.senab.photoview.PhotoView;

import androidx.viewbinding.ViewBinding;

public final class PhotoViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PhotoView photo;

    public PhotoViewBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView photo) {
        this.rootView = rootView;
        this.photo = photo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}

package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kr.co.fenrelio.joinsauto.R;

/**
 * Binding for a RoundLinearLayout root holding an image and five labels.
 */
public final class ItemPhotoBinding implements ViewBinding {
    @NonNull
    public final RoundLinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView label5;

    public ItemPhotoBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView image,
                            @NonNull TextView label1, @NonNull TextView label2,
                            @NonNull TextView label3, @NonNull TextView label4,
                            @NonNull TextView label5) {
        this.rootView = rootView;
        this.image = image;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first missing child. Ids R.id.title_text to R.id.caption_text map
     * to label1 to label5 in order.
     */
    @NonNull
    public static ItemPhotoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the failure message names the view that was not found.
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.label2;
            TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.label3;
            TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView label4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }

            id = R.id.caption_text;
            TextView label5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label5 == null) {
                break missingId;
            }

            // The root cast runs only after all children are found. A root of another type throws
            // ClassCastException, not the missing-view error.
            return new ItemPhotoBinding((RoundLinearLayout) rootView, image, label1, label2, label3,
                    label4, label5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

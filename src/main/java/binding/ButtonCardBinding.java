/*
 * Holds typed references to the views of a button card and builds them from an inflated view tree.
 * bind looks up each required child by id in a fixed order, stops at the first one absent and
 * throws a NullPointerException naming that id. When all are found, it casts the root to
 * ConstraintLayout and passes the views to the constructor. getRoot returns that root unchanged.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kr.co.fenrelio.joinsauto.R;

public final class ButtonCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView captionText;

    /**
     * Stores the given views as they are and performs no lookup, so code that calls it directly
     * has to supply the matching views itself.
     */
    public ButtonCardBinding(@NonNull ConstraintLayout rootView,
                             @NonNull MaterialButton button,
                             @NonNull ImageView icon,
                             @NonNull TextView titleText,
                             @NonNull TextView subtitleText,
                             @NonNull TextView captionText) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonCardBinding bind(@NonNull View rootView) {
        // id is assigned before every lookup, so after a break it still holds the id that failed;
        // the code after the block turns that id into a resource name for the message.
        int id;
        missingId: {
            id = R.id.button;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The card container must exist for bind to succeed, but the binding keeps no field
            // for it.
            id = R.id.button_card;
            ConstraintLayout buttonCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonCard == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The text ids are not consecutive: R.id.title_text, R.id.subtitle_text and R.id.caption_text.
            id = R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.caption_text;
            TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, even when every
            // child was found.
            return new ButtonCardBinding((ConstraintLayout) rootView, button, icon,
                    titleText, subtitleText, captionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Builds the confirmation dialog's view holder from a layout. inflate creates a detached view tree
 * and hands it to bind, which looks up each required child in turn and either returns a binding
 * with every field set or throws. bind also works on a tree inflated elsewhere. Fields are final,
 * so a binding keeps the views it was built with, and getRoot returns the FrameLayout root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.fenrelio.joinsauto.R;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CircleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the confirmation dialog: two circles and an icon above the title, the message
 * layout, and the cancel and confirm buttons, all inside contentLayout.
 */
public final class ConfirmDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView message;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CircleView circle;

    @NonNull
    public final CircleView circle2;

    @NonNull
    public final ImageView icon;

    public ConfirmDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layout,
                                @NonNull TextView title, @NonNull TextView message,
                                @NonNull Button confirmButton, @NonNull Button cancelButton,
                                @NonNull ConstraintLayout contentLayout, @NonNull CircleView circle,
                                @NonNull CircleView circle2, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.layout = layout;
        this.title = title;
        this.message = message;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.circle = circle;
        this.circle2 = circle2;
        this.icon = icon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is in no hierarchy, so the
        // caller must place getRoot() itself.
        return bind(inflater.inflate(R.layout.confirm_dialog, null, false));
    }

    /**
     * Throws NullPointerException naming the first required child that is missing.
     */
    @NonNull
    public static ConfirmDialogBinding bind(@NonNull View rootView) {
        // id is left unassigned here. Every break happens after id is set, and the block ends in a
        // return, so the compiler accepts reading id after the block.
        int id;
        // Any break skips the return and falls through to the throw below, with id still holding
        // the lookup that failed. For example, if title is missing, id stays R.id.title, the
        // message, buttons and later views are never searched, and the error names the title id.
        missingId: {
            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // confirm_button and cancel_button are both Button. Their order here and in the
            // constructor call must stay paired, or each field would hold the other's view.
            id = R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // circle and circle2 are both CircleView and both required; the two lookups differ
            // only in the id.
            id = R.id.circle;
            CircleView circle = ViewBindings.findChildViewById(rootView, id);
            if (circle == null) {
                break missingId;
            }

            id = R.id.circle2;
            CircleView circle2 = ViewBindings.findChildViewById(rootView, id);
            if (circle2 == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The FrameLayout cast runs last, after all nine children are found, so a different
            // root type throws ClassCastException rather than the missing-view error.
            return new ConfirmDialogBinding((FrameLayout) rootView, layout, title, message,
                    confirmButton, cancelButton, contentLayout, circle, circle2, icon);
        }
        // getResourceName gives the full package, type and entry name, so the message ends like
        // :id/title. It throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

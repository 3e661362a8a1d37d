/*
 * Keeps the views of one notification row so the adapter can set subject, message and date, toggle
 * the new badge and show the arrow without any layout lookups. The constructor stores the six
 * views passed in, and getRoot returns the row root.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.BadgeTextView;

/**
 * A row of the notification list (layout item_notification), built by ListItemAdapter viewType 1.
 */
public final class NotificationItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final BadgeTextView newBadge;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView subjectText;

    /**
     * Rows are recycled, so whatever the adapter sets on these views, such as whether newBadge is
     * visible, must be set again each time it binds a row.
     */
    public NotificationItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImage,
                                   @NonNull BadgeTextView newBadge, @NonNull TextView messageText,
                                   @NonNull TextView dateText, @NonNull TextView subjectText) {
        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.newBadge = newBadge;
        this.messageText = messageText;
        this.dateText = dateText;
        this.subjectText = subjectText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

/*
 * Holds the four views of one FAQ row. The single constructor stores them, and getRoot returns the
 * LinearLayout root.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * One FAQ row (layout item_faq): the question, and the answer shown while the row is open.
 */
public final class FaqItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView subjectText;

    /**
     * arrowImage is the only ImageView. subjectText and commentText are both TextView, so their
     * constructor order must match or the question and answer swap places.
     */
    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView commentText;

    public FaqItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView subjectText,
            @NonNull ImageView arrowImage,
            @NonNull TextView commentText) {
        this.rootView = rootView;
        this.subjectText = subjectText;
        this.arrowImage = arrowImage;
        this.commentText = commentText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

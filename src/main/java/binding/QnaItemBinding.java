/*
 * Holds the views of one question row so the adapter can fill status, subject and date, and reveal
 * the question text and the answer when the row is expanded. The constructor stores the ten views
 * passed in, and getRoot returns the field named root.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * One question: status, subject, date; expanded, its content and the answer.
 */
public final class QnaItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View divider;
    /**
     * Expansion state is not kept here; because rows are recycled, the adapter must set
     * expandedLayout's visibility again on every bind, or an expanded row can reappear under
     * another question.
     */
    @NonNull
    public final LinearLayout expandedLayout;
    @NonNull
    public final ImageView expandButton;
    @NonNull
    public final TextView answerLabel;
    @NonNull
    public final TextView answerText;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subjectText;

    public QnaItemBinding(@NonNull ConstraintLayout root,
            @NonNull View divider,
            @NonNull LinearLayout expandedLayout,
            @NonNull ImageView expandButton,
            @NonNull TextView answerLabel,
            @NonNull TextView answerText,
            @NonNull TextView commentText,
            @NonNull TextView dateText,
            @NonNull TextView statusText,
            @NonNull TextView subjectText) {
        this.root = root;
        this.divider = divider;
        this.expandedLayout = expandedLayout;
        this.expandButton = expandButton;
        this.answerLabel = answerLabel;
        this.answerText = answerText;
        this.commentText = commentText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.subjectText = subjectText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}

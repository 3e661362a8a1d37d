/*
 * Holds the question form's submit button and its two text fields so the screen can read the title
 * and content on submit. The constructor stores the views passed in, and getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * The question form: the submit button, the title and the content.
 */
public final class QnaWriteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton button;
    /**
     * getText on these fields returns an Editable, which callers must turn into a String before
     * use.
     */
    @NonNull
    public final EditText editTitle;
    @NonNull
    public final EditText editContent;

    public QnaWriteBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton button,
            @NonNull EditText editTitle,
            @NonNull EditText editContent) {
        this.rootView = rootView;
        this.button = button;
        this.editTitle = editTitle;
        this.editContent = editContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

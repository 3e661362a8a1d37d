/*
 * Gives the Q&A list screen typed access to its write button, empty view and list. The constructor
 * stores the four views passed in, and getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * The Q&A list: the write button, the empty view and the list.
 */
public final class QnaListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton button;
    /**
     * emptyView and recyclerView are independent views, so the screen must switch their visibility
     * itself when the list changes between empty and filled.
     */
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final RecyclerView recyclerView;

    public QnaListBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton button,
            @NonNull LinearLayout emptyView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.button = button;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

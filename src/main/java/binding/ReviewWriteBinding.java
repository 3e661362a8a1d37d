/*
 * Groups the views of a review form: close and submit buttons, a SwipeRatingBar, a text input, a
 * photo, a scroll view, and a nested CorpCardBinding for the card section. Instances come only
 * from the constructor, which stores every argument as given. getRoot returns the ConstraintLayout
 * root.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.review.write.SwipeRatingBar;

import androidx.viewbinding.ViewBinding;

public final class ReviewWriteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * Typed as the app's SwipeRatingBar, not a platform RatingBar.
     */
    @NonNull
    public final SwipeRatingBar ratingBar;

    @NonNull
    public final EditText reviewInput;

    /**
     * This is a whole binding rather than a view. Its views are reached through its own fields,
     * and its root through photoSection.getRoot().
     */
    @NonNull
    public final CorpCardBinding photoSection;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final ScrollView scrollView;

    public ReviewWriteBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ImageButton closeButton,
                              @NonNull MaterialButton submitButton, @NonNull SwipeRatingBar ratingBar,
                              @NonNull EditText reviewInput, @NonNull CorpCardBinding photoSection,
                              @NonNull ImageView photo,
                              @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.ratingBar = ratingBar;
        this.reviewInput = reviewInput;
        this.photoSection = photoSection;
        this.photo = photo;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

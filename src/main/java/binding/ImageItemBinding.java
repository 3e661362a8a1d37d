/*
 * Stores the views of one photo tile so an adapter can bind a picture, its state and its delete
 * control without searching the layout each time. The constructor receives all eight views already
 * resolved, and getRoot returns the root that the list uses as the item view.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.ApiCallLoadingView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;

/**
 * A tile of the sell photo strip (layout item_image), built by ListItemAdapter viewType 0.
 */
public final class ImageItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundLinearLayout iconContainer;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final CardView imageCard;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ApiCallLoadingView loadingView;

    @NonNull
    public final TextView failText;

    /**
     * The constructor keeps each reference as given; a holder that reuses this binding for another
     * photo must reset every one of these views, since nothing here clears them.
     */
    public ImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundLinearLayout iconContainer,
                            @NonNull ImageView deleteButton, @NonNull CardView imageCard, @NonNull ImageView image,
                            @NonNull ImageView icon, @NonNull ApiCallLoadingView loadingView, @NonNull TextView failText) {
        this.rootView = rootView;
        this.iconContainer = iconContainer;
        this.deleteButton = deleteButton;
        this.imageCard = imageCard;
        this.image = image;
        this.icon = icon;
        this.loadingView = loadingView;
        this.failText = failText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

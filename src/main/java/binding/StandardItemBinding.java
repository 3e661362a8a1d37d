/*
 * Gives the grid car card a type of its own while adding no fields or methods. The constructor
 * passes all thirteen views to CarItemBinding unchanged and in the same order, so the card can be
 * handled through a CarItemBinding reference like any other card.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.flexbox.FlexboxLayout;

/**
 * The grid car card (layout item_car_standard).
 */
public final class StandardItemBinding extends CarItemBinding {
    public StandardItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout infoLayout,
            @NonNull View divider,
            @NonNull FlexboxLayout tagLayout,
            @NonNull LinearLayout contentView,
            @NonNull ImageView makerImage,
            @NonNull ImageView separator,
            @NonNull ImageView thumbnailImage,
            @NonNull TextView primaryView,
            @NonNull TextView secondaryView,
            @NonNull TextView subtitleView,
            @NonNull TextView titleView,
            @NonNull TextView nameView) {
        // Argument order must match CarItemBinding's constructor, since several neighbouring
        // parameters share a type.
        super(rootView, infoLayout, divider, tagLayout, contentView, makerImage, separator, thumbnailImage,
                primaryView, secondaryView, subtitleView, titleView, nameView);
    }
}

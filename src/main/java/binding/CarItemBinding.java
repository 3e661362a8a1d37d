/*
 * Serves as the base type holding the car card views that each card layout binds. It has no lookup
 * code of its own, so a subclass constructor must pass all thirteen views in the order the
 * protected constructor declares. Each field is final and set once, and getRoot here returns
 * rootView.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.flexbox.FlexboxLayout;

/**
 * The car card's views, shared by its three layouts (StandardItemBinding, CompactItemBinding,
 * WideItemBinding): region, model, year and gearbox, thumbnail or maker logo, and tag chips.
 */
public abstract class CarItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final FlexboxLayout tagLayout;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final ImageView makerImage;

    @NonNull
    public final ImageView separator;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final TextView primaryView;

    @NonNull
    public final TextView secondaryView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView nameView;

    /**
     * Protected, so only subclasses or this package create it. makerImage, separator and
     * thumbnailImage are all ImageView, and the last five parameters are all TextView. Passing
     * them in another order compiles but binds the wrong view; for example, swapping makerImage
     * and thumbnailImage puts the thumbnail view into makerImage.
     */
    protected CarItemBinding(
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
        this.rootView = rootView;
        this.infoLayout = infoLayout;
        this.divider = divider;
        this.tagLayout = tagLayout;
        this.contentView = contentView;
        this.makerImage = makerImage;
        this.separator = separator;
        this.thumbnailImage = thumbnailImage;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.nameView = nameView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

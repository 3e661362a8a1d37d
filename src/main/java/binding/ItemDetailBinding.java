/*
 * Holds the views of an item detail card: a RoundLinearLayout root, a content layout, an image and
 * five text fields. bind looks up seven ids one after another, storing the current id first. If a
 * lookup returns null, the break leaves the block with that id still set, and the following code
 * throws a NullPointerException carrying its resource name. When every lookup succeeds, the root
 * is cast and all views go to the constructor in field order.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kr.co.fenrelio.joinsauto.R;

public final class ItemDetailBinding implements ViewBinding {
    @NonNull
    public final RoundLinearLayout rootView;

    /**
     * Found under R.id.content_layout and checked first, so a layout lacking it fails before any
     * other view is looked up.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView image;

    /**
     * Found under R.id.item_title rather than the title_text id the card bindings use.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Filled from R.id.caption_text, so this field's name and its id do not match.
     */
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    public ItemDetailBinding(@NonNull RoundLinearLayout rootView,
                             @NonNull LinearLayout contentLayout, @NonNull ImageView image,
                             @NonNull TextView titleText, @NonNull TextView subtitleText,
                             @NonNull TextView priceText, @NonNull TextView dateText,
                             @NonNull TextView statusText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_layout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Id R.id.caption_text is also looked up by CorpCardBinding and ButtonCardBinding, under
            // other field names.
            id = R.id.caption_text;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The price, date and status ids follow and are each required; a layout missing only
            // status_text still fails, naming status_text.
            id = R.id.price_text;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.date_text;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // rootView must be a RoundLinearLayout, or this cast throws ClassCastException after
            // all seven lookups have passed.
            return new ItemDetailBinding((RoundLinearLayout) rootView, contentLayout, image,
                    titleText, subtitleText, priceText, dateText, statusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

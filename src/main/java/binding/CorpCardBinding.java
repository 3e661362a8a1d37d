/*
 * Holds the views of a dealer card and fills them from an inflated tree in bind. bind walks six
 * ids in order, recording each in id before looking it up, and leaves the labelled block at the
 * first miss so the message can name that id. Otherwise it casts the root and calls the
 * constructor. Most field names differ from the layout ids they come from, so a change to either
 * side has to be matched in the lookup order here.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kr.co.fenrelio.joinsauto.R;

/**
 * Binding of a dealer card: a RoundLinearLayout root holding the dealer's image, name, area, memo,
 * trade count and rating.
 */
public final class CorpCardBinding implements ViewBinding {
    @NonNull
    public final RoundLinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView areaText;

    @NonNull
    public final TextView memoText;

    /**
     * Found under R.id.subtitle_text, not under an id of its own name.
     */
    @NonNull
    public final TextView tradeCountText;

    /**
     * Found under R.id.caption_text, the same id ItemDetailBinding reads into its subtitleText.
     */
    @NonNull
    public final TextView ratingText;

    public CorpCardBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView image,
                            @NonNull TextView nameText, @NonNull TextView areaText,
                            @NonNull TextView memoText, @NonNull TextView tradeCountText,
                            @NonNull TextView ratingText) {
        this.rootView = rootView;
        this.image = image;
        this.nameText = nameText;
        this.areaText = areaText;
        this.memoText = memoText;
        this.tradeCountText = tradeCountText;
        this.ratingText = ratingText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first missing child. Ids R.id.title_text to R.id.caption_text map
     * to nameText to ratingText in order.
     */
    @NonNull
    public static CorpCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The area and memo texts come from the generic ids label2 and label3, in that order.
            // Swapping these ids would swap what the two fields show with no error, since both are
            // TextViews.
            id = R.id.label2;
            TextView areaText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (areaText == null) {
                break missingId;
            }

            id = R.id.label3;
            TextView memoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (memoText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView tradeCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tradeCountText == null) {
                break missingId;
            }

            id = R.id.caption_text;
            TextView ratingText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ratingText == null) {
                break missingId;
            }

            // The root must be a RoundLinearLayout; any other root type fails this cast with
            // ClassCastException after all lookups have passed.
            return new CorpCardBinding((RoundLinearLayout) rootView, image, nameText, areaText, memoText,
                    tradeCountText, ratingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

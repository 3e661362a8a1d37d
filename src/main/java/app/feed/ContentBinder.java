/*
 * Holds one item binding and one list item, and when invoked as a Kotlin no-argument function it
 * runs the step picked by variant. ItemAdapter.bind creates variants 0 to 2, and bindContent
 * invokes them after its image step. bindContent also creates variants 3 to 5 and passes them to
 * ViewUtils.loadAvatar as its last argument.
 */
package app.feed;

import androidx.viewbinding.ViewBinding;

import binding.CompactItemBinding;
import binding.StandardItemBinding;
import binding.WideItemBinding;

import android.widget.ImageView;

import app.ui.ViewUtils;

import kotlin.Unit;

import app.api.ServerUrls;

import kotlin.jvm.functions.Function0;

// Runs once an item's views are bound: variants 0-2 set the name, 3-5 fall back from the thumbnail to the maker image.
public final class ContentBinder implements Function0 {
    /**
     * Picks both the step and the binding class to cast to. 0 and 3 expect StandardItemBinding, 1
     * and 4 expect CompactItemBinding, and 2, 5 and any other value expect WideItemBinding. A
     * mismatched binding throws ClassCastException in invoke.
     */
    public final int variant;
    public final ViewBinding binding;
    public final ListItem item;

    public ContentBinder(ViewBinding viewBinding, ListItem listItem, int i) {
        this.variant = i;
        this.binding = viewBinding;
        this.item = listItem;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((StandardItemBinding) this.binding).nameView.setText(this.item.name);
                break;
            case 1:
                ((CompactItemBinding) this.binding).nameView.setText(this.item.name);
                break;
            case 2:
                ((WideItemBinding) this.binding).nameView.setText(this.item.name);
                break;
            case 3:
                // Hides the thumbnail, shows the maker image, then loads the maker image from the
                // URL that ServerUrls builds for the item's maker. Case 4 and the default case
                // repeat this for the other two bindings.
                StandardItemBinding binding = (StandardItemBinding) this.binding;
                ListItem item = this.item;
                ImageView thumbnailImage = binding.thumbnailImage;
                ViewUtils.setVisibilityDeferred(thumbnailImage, false, false);
                ImageView makerImage = binding.makerImage;
                ViewUtils.setVisibilityDeferred(makerImage, true, false);
                ViewUtils.loadImage(makerImage, ServerUrls.imageUrl("maker", item.maker), null);
                break;
            case 4:
                CompactItemBinding binding2 = (CompactItemBinding) this.binding;
                ListItem item2 = this.item;
                ImageView thumbnailImage2 = binding2.thumbnailImage;
                ViewUtils.setVisibilityDeferred(thumbnailImage2, false, false);
                ImageView makerImage2 = binding2.makerImage;
                ViewUtils.setVisibilityDeferred(makerImage2, true, false);
                ViewUtils.loadImage(makerImage2, ServerUrls.imageUrl("maker", item2.maker), null);
                break;
            // Takes 5 and every other value, so an out-of-range variant runs the wide-binding
            // image step.
            default:
                WideItemBinding binding3 = (WideItemBinding) this.binding;
                ListItem item3 = this.item;
                ImageView thumbnailImage3 = binding3.thumbnailImage;
                ViewUtils.setVisibilityDeferred(thumbnailImage3, false, false);
                ImageView makerImage3 = binding3.makerImage;
                ViewUtils.setVisibilityDeferred(makerImage3, true, false);
                ViewUtils.loadImage(makerImage3, ServerUrls.imageUrl("maker", item3.maker), null);
                break;
        }
        // Returns Unit because Function0 must return an Object; callers get no value from it.
        return Unit.INSTANCE;
    }
}

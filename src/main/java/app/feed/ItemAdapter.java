/*
 * Feeds a RecyclerView list of ListItem rows in one of three layouts, chosen once for the whole
 * list by the LayoutType passed in. getItemViewType maps that mode to a view type.
 * onCreateViewHolder inflates the matching layout and builds its binding by looking up each
 * required child. bind dispatches by binding class to bindContent, which fills titles, kind and
 * title texts, image, click action and tag chips, then runs a ContentBinder to set the name.
 * ItemClickHandler routes taps back to clickListener, and visibility changes go through
 * ViewUtils.setVisibilityDeferred or posted VisibilityRunnables.
 */
package app.feed;

import kotlin.NoWhenBranchMatchedException;

import binding.CompactItemBinding;
import binding.StandardItemBinding;
import binding.WideItemBinding;

import diff.ComparatorItemCallback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;
import java.util.Map;

import app.dealer.list.DiffComparator;

import app.adapter.BaseItemAdapter;
import app.adapter.ViewHolder;

import app.util.CompatHelper;

import app.ui.VisibilityRunnable;
import app.ui.ViewUtils;

import androidx.viewbinding.ViewBindings;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

import app.api.ServerUrls;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBinding;
import kr.co.fenrelio.joinsauto.R;

/**
 * Rows are diffed by the ComparatorItemCallback built in the constructor and handed to
 * BaseItemAdapter.
 */
public final class ItemAdapter extends BaseItemAdapter {
    /**
     * Gets the ListItem of a tapped row. ItemClickHandler invokes it with the item captured at the
     * row's last bind, and the return value is ignored.
     */
    public final Function1 clickListener;
    /**
     * Decides the view type of every row, and only its ordinal is read. The field is final, so a
     * different layout needs a new adapter instance.
     */
    public final LayoutType viewTypeMode;

    public ItemAdapter(Function1 function1, LayoutType layoutType) {
        super(new ComparatorItemCallback(new DiffComparator(11)));
        this.clickListener = function1;
        this.viewTypeMode = layoutType;
    }

    /**
     * Appends one badge view per tag string to tagLayout without clearing it, so callers must
     * remove old chips first, as bindContent does. An empty list adds nothing, and a repeated tag
     * adds a repeated chip. Six known tag strings map to color resources; any other tag gets the
     * tag_text and tag_background defaults.
     */
    public static void addTagChips(List<String> list, Context context, FlexboxLayout tagLayout) {
        Integer num;
        // The lookup map is rebuilt on every call, so once for each bound row that has tags.
        Map of = MapsKt.mapOf(new Pair("운행불가", R.color.tag_no_drive), new Pair("전손이력", R.color.tag_total_loss), new Pair("조기폐차", R.color.confirm_icon), new Pair("차령초과", R.color.tag_over_age), new Pair("경매대기", R.color.tag_waiting), new Pair("압류·저당", R.color.tag_seizure));
        for (String tag : list) {
            num = (Integer) of.get(tag);
            // For a known tag this is one density-independent pixel in whole pixels, truncated by
            // the int cast: density 2.0 gives 2 and density 1.5 gives 1. Unknown tags get 0.
            int i = num != null ? (int) (1 * context.getResources().getDisplayMetrics().density) : 0;
            // Resolves the known tag's color resource to a color int. Unknown tags pass 0 and skip
            // the resource lookup.
            int iResolve = num != null ? ContextCompat.getColor(context, num.intValue()) : 0;
            // A known tag passes its color resource, white, the pixel width and the resolved
            // color. An unknown tag passes tag_text, tag_background, 0 and 0.
            tagLayout.addView(ViewUtils.createBadgeView(context, tag, num != null ? num.intValue() : R.color.tag_text, num != null ? R.color.white : R.color.tag_background, i, iResolve));
        }
    }

    /**
     * Sets the primary and secondary texts and the separator between them. It hides the whole
     * infoLayout when joinNonBlank yields an empty string for the pair. For each view's own
     * visibility, null and empty values are treated alike.
     */
    public static void bindTitles(LinearLayout infoLayout, ImageView separator, TextView primaryView, TextView secondaryView, ListItem item) {
        String primary = item.primary;
        String secondary = item.secondary;
        String joined = CompatHelper.joinNonBlank("/", ArraysKt.asList(new String[]{primary, secondary}));
        // On this path only the container is hidden, through a posted VisibilityRunnable. The two
        // text views keep whatever a recycled row showed before.
        if (joined.length() == 0) {
            infoLayout.post(new VisibilityRunnable(infoLayout, false, false));
            return;
        }
        ViewUtils.setVisibilityDeferred(infoLayout, true, false);
        boolean hasPrimary = !(primary == null || primary.length() == 0);
        boolean hasSecondary = !(secondary == null || secondary.length() == 0);
        ViewUtils.setVisibilityDeferred(primaryView, hasPrimary, false);
        ViewUtils.setVisibilityDeferred(secondaryView, hasSecondary, false);
        // The separator stands between the two texts, so it shows only when both do. With primary
        // null and secondary "B", the primary view and the separator hide.
        ViewUtils.setVisibilityDeferred(separator, hasPrimary && hasSecondary, false);
        // Null becomes the empty string, so a recycled row does not keep the previous item's text
        // in a hidden view.
        primaryView.setText(primary == null ? "" : primary);
        secondaryView.setText(secondary == null ? "" : secondary);
    }

    @Override
    public final int getItemViewType(int position) {
        int iOrdinal = this.viewTypeMode.ordinal();
        if (iOrdinal == 0) {
            return 0;
        }
        if (iOrdinal != 1) {
            if (iOrdinal == 2) {
                return 2;
            }
            throw new NoWhenBranchMatchedException();
        }
        return 1;
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object obj) {
        ListItem item = (ListItem) obj;
        if (viewBinding instanceof StandardItemBinding) {
            Context context = ((StandardItemBinding) viewBinding).rootView.getContext();
            bindContent(context, viewBinding, item, new ContentBinder(viewBinding, item, 0));
            return;
        }
        if (viewBinding instanceof CompactItemBinding) {
            Context context2 = ((CompactItemBinding) viewBinding).rootView.getContext();
            bindContent(context2, viewBinding, item, new ContentBinder(viewBinding, item, 1));
            return;
        }
        if (viewBinding instanceof WideItemBinding) {
            Context context3 = ((WideItemBinding) viewBinding).rootView.getContext();
            bindContent(context3, viewBinding, item, new ContentBinder(viewBinding, item, 2));
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        throw new IllegalStateException("createBinding은 사용하지 않습니다. viewType별로 처리하세요");
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Holds the ID of the latest lookup. When a lookup returns null, the nested ifs fall
        // through with id still naming that view, so the NullPointerException reports the first
        // missing child.
        int id;
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType != 2) {
                    throw new IllegalArgumentException("Unknown viewType " + viewType);
                }
                View view = inflater.inflate(R.layout.item_car_wide, parent, false);
                id = R.id.infoLayout;
                LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (infoLayout != null) {
                    id = R.id.divider;
                    View divider = ViewBindings.findChildViewById(view, id);
                    if (divider != null) {
                        id = R.id.tagLayout;
                        FlexboxLayout tagLayout = (FlexboxLayout) ViewBindings.findChildViewById(view, id);
                        if (tagLayout != null) {
                            id = R.id.imageLayout;
                            // imageLayout must exist, but the binding does not take it. It is a
                            // FrameLayout here and in the standard layout but a ConstraintLayout
                            // in the compact one, so each cast must follow its own layout.
                            if ((FrameLayout) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.contentView;
                                LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (contentView != null) {
                                    id = R.id.makerImage;
                                    ImageView makerImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (makerImage != null) {
                                        id = R.id.separator;
                                        ImageView separator = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (separator != null) {
                                            id = R.id.thumbnailImage;
                                            ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (thumbnailImage != null) {
                                                id = R.id.primaryView;
                                                TextView primaryView = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (primaryView != null) {
                                                    id = R.id.secondaryView;
                                                    TextView secondaryView = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (secondaryView != null) {
                                                        id = R.id.subtitleView;
                                                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (subtitleView != null) {
                                                            id = R.id.titleView;
                                                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (titleView != null) {
                                                                id = R.id.nameView;
                                                                TextView nameView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (nameView != null) {
                                                                    // The root view is cast to ConstraintLayout, so each
                                                                    // of the three layouts must have one at its root.
                                                                    return new ViewHolder(new WideItemBinding((ConstraintLayout) view, infoLayout, divider, tagLayout, contentView, makerImage, separator, thumbnailImage, primaryView, secondaryView, subtitleView, titleView, nameView));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup above returned null. getResourceName turns the
                // numeric ID into its resource name for the message.
                String missingId = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            View view = inflater.inflate(R.layout.item_car_compact, parent, false);
            id = R.id.infoLayout;
            LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (infoLayout != null) {
                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(view, id);
                if (divider != null) {
                    id = R.id.tagLayout;
                    FlexboxLayout tagLayout = (FlexboxLayout) ViewBindings.findChildViewById(view, id);
                    if (tagLayout != null) {
                        id = R.id.imageLayout;
                        // In the compact layout imageLayout is a ConstraintLayout, unlike the
                        // other two layouts.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.contentView;
                            LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (contentView != null) {
                                id = R.id.makerImage;
                                ImageView makerImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (makerImage != null) {
                                    id = R.id.separator;
                                    ImageView separator = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (separator != null) {
                                        id = R.id.thumbnailImage;
                                        ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (thumbnailImage != null) {
                                            id = R.id.primaryView;
                                            TextView primaryView = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (primaryView != null) {
                                                id = R.id.secondaryView;
                                                TextView secondaryView = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (secondaryView != null) {
                                                    id = R.id.subtitleView;
                                                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (subtitleView != null) {
                                                        id = R.id.titleView;
                                                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (titleView != null) {
                                                            id = R.id.nameView;
                                                            TextView nameView = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (nameView != null) {
                                                                return new ViewHolder(new CompactItemBinding((ConstraintLayout) view, infoLayout, divider, tagLayout, contentView, makerImage, separator, thumbnailImage, primaryView, secondaryView, subtitleView, titleView, nameView));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Only viewType 0 reaches here, since 1 and 2 return or throw above.
        View view = inflater.inflate(R.layout.item_car_standard, parent, false);
        id = R.id.infoLayout;
        LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (infoLayout != null) {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider != null) {
                id = R.id.tagLayout;
                FlexboxLayout tagLayout = (FlexboxLayout) ViewBindings.findChildViewById(view, id);
                if (tagLayout != null) {
                    id = R.id.imageLayout;
                    if ((FrameLayout) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.contentView;
                        LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (contentView != null) {
                            id = R.id.makerImage;
                            ImageView makerImage = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (makerImage != null) {
                                id = R.id.separator;
                                ImageView separator = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (separator != null) {
                                    id = R.id.thumbnailImage;
                                    ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (thumbnailImage != null) {
                                        id = R.id.primaryView;
                                        TextView primaryView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (primaryView != null) {
                                            id = R.id.secondaryView;
                                            TextView secondaryView = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (secondaryView != null) {
                                                id = R.id.subtitleView;
                                                TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (subtitleView != null) {
                                                    id = R.id.titleView;
                                                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (titleView != null) {
                                                        id = R.id.nameView;
                                                        TextView nameView = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (nameView != null) {
                                                            return new ViewHolder(new StandardItemBinding((ConstraintLayout) view, infoLayout, divider, tagLayout, contentView, makerImage, separator, thumbnailImage, primaryView, secondaryView, subtitleView, titleView, nameView));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Fills every part of a row from listItem for any of the three binding classes, in the same
     * order each time: titles, then the kind and title block, image, the activity callback, click
     * action and tag chips. activity is the ContentBinder from bind and runs after the image step.
     * images must be non-null because isEmpty is called on it; tags may be null.
     */
    public final void bindContent(Context context, ViewBinding viewBinding, ListItem listItem, Function0 activity) {
        List<String> tags = listItem.tags;
        String maker = listItem.maker;
        String kind = listItem.kind;
        String title = listItem.title;
        List<String> images = listItem.images;
        if (viewBinding instanceof StandardItemBinding) {
            StandardItemBinding binding = (StandardItemBinding) viewBinding;
            LinearLayout infoLayout = binding.infoLayout;
            FlexboxLayout tagLayout = binding.tagLayout;
            TextView titleView = binding.titleView;
            TextView subtitleView = binding.subtitleView;
            View contentView = binding.contentView;
            ImageView makerImage = binding.makerImage;
            ImageView thumbnailImage = binding.thumbnailImage;
            bindTitles(infoLayout, binding.separator, binding.primaryView, binding.secondaryView, listItem);
            // The block hides only when both kind and title are null; empty strings still show it.
            if (kind == null && title == null) {
                contentView.post(new VisibilityRunnable(contentView, false, false));
            } else {
                contentView.post(new VisibilityRunnable(contentView, true, false));
                View divider = binding.divider;
                // The divider needs both strings non-empty, while each text view shows as soon as
                // its value is non-null. For example, kind "" with title "A" shows the block, the
                // title and an empty subtitle, and hides the divider.
                boolean showDivider = title != null && title.length() > 0 && kind != null && kind.length() > 0;
                divider.post(new VisibilityRunnable(divider, showDivider, false));
                subtitleView.post(new VisibilityRunnable(subtitleView, kind != null, false));
                // When kind is null only visibility changes, and the hidden view keeps its old
                // text.
                if (kind != null) {
                    subtitleView.setText(kind);
                }
                titleView.post(new VisibilityRunnable(titleView, title != null, false));
                if (title != null) {
                    titleView.setText(title);
                }
            }
            // With at least one image, only the first URL is used. It goes to loadAvatar once with
            // "__THUM" appended and once as is, along with ContentBinder variant 3. Without
            // images, the maker image is loaded from the ServerUrls maker URL instead.
            if (!images.isEmpty()) {
                ViewUtils.setVisibilityDeferred(thumbnailImage, true, false);
                ViewUtils.setVisibilityDeferred(makerImage, false, false);
                String str = images.get(0);
                ViewUtils.loadAvatar(thumbnailImage, str.concat("__THUM"), images.get(0), new ContentBinder(viewBinding, listItem, 3));
            } else {
                ViewUtils.setVisibilityDeferred(thumbnailImage, false, false);
                ViewUtils.setVisibilityDeferred(makerImage, true, false);
                ViewUtils.loadImage(makerImage, ServerUrls.imageUrl("maker", maker), null);
            }
            // Runs the name-setting ContentBinder that bind passed in.
            activity.invoke();
            ConstraintLayout root = binding.rootView;
            // The handler captures this listItem, so a tap on a recycled row reports the item from
            // its latest bind.
            ViewUtils.setClickAction(root, new ItemClickHandler(this, listItem, 0));
            // Clearing first stops chips from earlier binds of a recycled row from piling up. With
            // null tags the layout stays empty.
            tagLayout.removeAllViews();
            if (tags != null) {
                addTagChips(tags, context, tagLayout);
                return;
            }
        } else if (viewBinding instanceof CompactItemBinding) {
            // Same steps as the standard branch, with ContentBinder variant 4 and click variant 1.
            CompactItemBinding binding2 = (CompactItemBinding) viewBinding;
            LinearLayout infoLayout = binding2.infoLayout;
            TextView titleView = binding2.titleView;
            TextView subtitleView = binding2.subtitleView;
            View contentView = binding2.contentView;
            ImageView makerImage = binding2.makerImage;
            ImageView thumbnailImage = binding2.thumbnailImage;
            bindTitles(infoLayout, binding2.separator, binding2.primaryView, binding2.secondaryView, listItem);
            if (kind == null && title == null) {
                contentView.post(new VisibilityRunnable(contentView, false, false));
            } else {
                contentView.post(new VisibilityRunnable(contentView, true, false));
                View divider = binding2.divider;
                boolean showDivider = title != null && title.length() > 0 && kind != null && kind.length() > 0;
                divider.post(new VisibilityRunnable(divider, showDivider, false));
                subtitleView.post(new VisibilityRunnable(subtitleView, kind != null, false));
                if (kind != null) {
                    subtitleView.setText(kind);
                }
                titleView.post(new VisibilityRunnable(titleView, title != null, false));
                if (title != null) {
                    titleView.setText(title);
                }
            }
            if (!images.isEmpty()) {
                ViewUtils.setVisibilityDeferred(thumbnailImage, true, false);
                ViewUtils.setVisibilityDeferred(makerImage, false, false);
                String str2 = images.get(0);
                ViewUtils.loadAvatar(thumbnailImage, str2.concat("__THUM"), images.get(0), new ContentBinder(viewBinding, listItem, 4));
            } else {
                ViewUtils.setVisibilityDeferred(thumbnailImage, false, false);
                ViewUtils.setVisibilityDeferred(makerImage, true, false);
                ViewUtils.loadImage(makerImage, ServerUrls.imageUrl("maker", maker), null);
            }
            activity.invoke();
            ConstraintLayout root2 = binding2.rootView;
            ViewUtils.setClickAction(root2, new ItemClickHandler(this, listItem, 1));
            binding2.tagLayout.removeAllViews();
            if (tags != null) {
                addTagChips(tags, context, binding2.tagLayout);
                return;
            }
        } else if (viewBinding instanceof WideItemBinding) {
            // Same steps again, with ContentBinder variant 5 and click variant 2. The text views
            // are read from itemBinding at each use.
            WideItemBinding itemBinding = (WideItemBinding) viewBinding;
            LinearLayout infoLayout = itemBinding.infoLayout;
            ImageView makerImage = itemBinding.makerImage;
            ImageView thumbnailImage = itemBinding.thumbnailImage;
            bindTitles(infoLayout, itemBinding.separator, itemBinding.primaryView, itemBinding.secondaryView, listItem);
            if (kind == null && title == null) {
                View contentView = itemBinding.contentView;
                contentView.post(new VisibilityRunnable(contentView, false, false));
            } else {
                View contentView = itemBinding.contentView;
                contentView.post(new VisibilityRunnable(contentView, true, false));
                View divider = itemBinding.divider;
                boolean showDivider = title != null && title.length() > 0 && kind != null && kind.length() > 0;
                divider.post(new VisibilityRunnable(divider, showDivider, false));
                View subtitleView = itemBinding.subtitleView;
                subtitleView.post(new VisibilityRunnable(subtitleView, kind != null, false));
                if (kind != null) {
                    itemBinding.subtitleView.setText(kind);
                }
                View titleView = itemBinding.titleView;
                titleView.post(new VisibilityRunnable(titleView, title != null, false));
                if (title != null) {
                    itemBinding.titleView.setText(title);
                }
            }
            if (!images.isEmpty()) {
                ViewUtils.setVisibilityDeferred(thumbnailImage, true, false);
                ViewUtils.setVisibilityDeferred(makerImage, false, false);
                String str3 = images.get(0);
                ViewUtils.loadAvatar(thumbnailImage, str3.concat("__THUM"), images.get(0), new ContentBinder(viewBinding, listItem, 5));
            } else {
                ViewUtils.setVisibilityDeferred(thumbnailImage, false, false);
                ViewUtils.setVisibilityDeferred(makerImage, true, false);
                ViewUtils.loadImage(makerImage, ServerUrls.imageUrl("maker", maker), null);
            }
            activity.invoke();
            ConstraintLayout root3 = itemBinding.rootView;
            ViewUtils.setClickAction(root3, new ItemClickHandler(this, listItem, 2));
            itemBinding.tagLayout.removeAllViews();
            if (tags != null) {
                addTagChips(tags, context, itemBinding.tagLayout);
            }
        }
    }
}

/*
 * One adapter class serves three lists, and the constructor used fixes viewType: attachment images
 * (ListItem), notifications (NotificationRecord) or bids (JoinsCus0106Dto). createBinding and bind
 * both switch on viewType, so the row type, the item type and what host must be all follow from
 * that choice. host is cast to the matching activity when rows are bound, so it must be that
 * activity for the mode. clickListener and selectedId carry row clicks back to the owner. In
 * notification mode, selectedId instead holds the number of the expanded record, and
 * selectAndScroll changes it.
 */
package app.sell;

import app.action.AdapterClickAction;
import app.adapter.BaseItemAdapter;
import app.bid.BidClickListener;
import binding.ImageItemBinding;
import binding.ItemDetailBinding;
import binding.NotificationItemBinding;
import app.dealer.list.DiffComparator;
import app.ui.ViewUtils;
import app.ui.VisibilityRunnable;
import app.notice.NotificationEventHandler;
import app.notice.ConfirmedIdsToken;
import app.notice.RecordClickListener;
import app.notice.ScrollToRecordAction;
import app.api.ServerUrls;

import diff.ComparatorItemCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.StringJoins;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kr.co.fenrelio.joinsauto.data.dto.response.my_list.JoinsCus0106Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.user.NotificationRecord;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.ApiCallLoadingView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.BadgeTextView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;
import kr.co.fenrelio.joinsauto.presentation.ui.main.home.notification.NotificationListActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.list.BidListActivity;

import androidx.recyclerview.widget.RecyclerView.ItemAnimator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kr.co.fenrelio.joinsauto.R;

public final class ListItemAdapter extends BaseItemAdapter {
    // 0: attachment images, 1: notifications, 2: bids
    public final int viewType;
    /**
     * Holds a Function0 in image mode and the owning activity in notification and bid modes. The
     * binding code casts it to the activity.
     */
    public final Object host;
    public final kotlin.jvm.functions.Function1 clickListener;
    /**
     * In image and bid modes this is a Function1 that receives clicked items. In notification mode
     * it is the Integer number of the expanded record, or null when none is expanded.
     */
    public Object selectedId;

    public ListItemAdapter(kotlin.jvm.functions.Function0 host, kotlin.jvm.functions.Function1 clickListener, kotlin.jvm.functions.Function1 selectedId) {
        // The diff callback compares entries through the given comparator, so list updates only
        // rebind the rows that changed.
        super(new ComparatorItemCallback(new DiffComparator(4)));
        this.viewType = 0;
        this.host = host;
        this.clickListener = clickListener;
        this.selectedId = selectedId;
    }

    /**
     * selectedId is left null, so no notification starts expanded.
     */
    public ListItemAdapter(NotificationListActivity notificationActivity, NotificationEventHandler clickListener) {
        super(new ComparatorItemCallback(new DiffComparator(13)));
        this.viewType = 1;
        this.host = notificationActivity;
        this.clickListener = clickListener;
    }

    public ListItemAdapter(BidListActivity bidListActivity, kotlin.jvm.functions.Function1 clickListener, kotlin.jvm.functions.Function1 selectedId) {
        super(new ComparatorItemCallback(new DiffComparator(16)));
        this.viewType = 2;
        this.host = bidListActivity;
        this.clickListener = clickListener;
        this.selectedId = selectedId;
    }

    /**
     * The ImageView context is host cast to BidListActivity, so this works only in bid mode. Stars
     * are appended in call order, which places them left to right in contentLayout.
     */
    public static final void addStar(ListItemAdapter adapter, ItemDetailBinding binding, LinearLayout.LayoutParams params, int resId) {
        ImageView star = new ImageView((BidListActivity) adapter.host);
        star.setImageResource(resId);
        star.setAdjustViewBounds(true);
        star.setLayoutParams(params);
        binding.contentLayout.addView(star);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // A mismatch between viewType and the layout would break the casts in bind, which expects
        // the binding class matching its mode.
        switch (viewType) {
            case 0: {
                View view = inflater.inflate(R.layout.item_image, viewGroup, false);
                // missingId always holds the id being looked up. When a lookup fails, the error
                // therefore names the first required view that is absent, checked in the order
                // written.
                int missingId = R.id.photo_icon_container;
                RoundLinearLayout iconContainer = (RoundLinearLayout) ViewBindings.findChildViewById(view, R.id.photo_icon_container);
                if (iconContainer != null) {
                    missingId = R.id.photo_delete_button;
                    ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(view, R.id.photo_delete_button);
                    if (deleteButton != null) {
                        missingId = R.id.photo_card;
                        CardView imageCard = (CardView) ViewBindings.findChildViewById(view, R.id.photo_card);
                        if (imageCard != null) {
                            missingId = R.id.photo_image;
                            ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.photo_image);
                            if (image != null) {
                                missingId = R.id.photo_icon;
                                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.photo_icon);
                                if (icon != null) {
                                    missingId = R.id.photo_loading;
                                    ApiCallLoadingView loadingView = (ApiCallLoadingView) ViewBindings.findChildViewById(view, R.id.photo_loading);
                                    if (loadingView != null) {
                                        missingId = R.id.photo_fail_text;
                                        TextView failText = (TextView) ViewBindings.findChildViewById(view, R.id.photo_fail_text);
                                        if (failText != null) {
                                            return new ImageItemBinding((ConstraintLayout) view, iconContainer,
                                                    deleteButton, imageCard, image, icon, loadingView, failText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName returns the full package:type/name form, so the message
                // identifies the view exactly.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            case 1: {
                View view = inflater.inflate(R.layout.item_notification, viewGroup, false);
                int missingId = R.id.divider;
                // The divider and the header are only checked for presence. Neither is kept in the
                // binding.
                if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
                    missingId = R.id.qnaItemHeader;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.qnaItemHeader) != null) {
                        missingId = R.id.expandButton;
                        ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(view, R.id.expandButton);
                        if (arrowImage != null) {
                            missingId = R.id.notification_new_badge;
                            BadgeTextView newBadge = (BadgeTextView) ViewBindings.findChildViewById(view, R.id.notification_new_badge);
                            if (newBadge != null) {
                                missingId = R.id.commentText;
                                TextView messageText = (TextView) ViewBindings.findChildViewById(view, R.id.commentText);
                                if (messageText != null) {
                                    missingId = R.id.dateText;
                                    TextView dateText = (TextView) ViewBindings.findChildViewById(view, R.id.dateText);
                                    if (dateText != null) {
                                        missingId = R.id.title;
                                        TextView subjectText = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                        if (subjectText != null) {
                                            return new NotificationItemBinding((ConstraintLayout) view, arrowImage,
                                                    newBadge, messageText, dateText, subjectText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            default:
                // Bid rows use the binding's own bind method, which does its own checks for
                // missing views.
                return ItemDetailBinding.bind(inflater.inflate(R.layout.item_detail, viewGroup, false));
        }
    }

    @Override
    public final void bind(ViewBinding binding, Object o) {
        // Everything is wrapped so that checked exceptions such as the ParseException from date
        // parsing escape unchanged through sneakyThrow, even though bind declares none.
        try {
            switch (viewType) {
                case 0: {
                    ImageItemBinding imageBinding = (ImageItemBinding) binding;
                    ListItem listItem = (ListItem) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageBinding, "binding");
                    
                    View card = imageBinding.imageCard;
                    View root = imageBinding.rootView;
                    ApiCallLoadingView uploadLoading = imageBinding.loadingView;
                    ImageView icon = imageBinding.icon;
                    RoundLinearLayout container = imageBinding.iconContainer;
                    ImageView image = imageBinding.image;
                    ImageView deleteButton = imageBinding.deleteButton;
                    TextView status = imageBinding.failText;
                    
                    // Rows are recycled, so every optional view is first hidden by a runnable
                    // posted to that view. Otherwise state left from another kind of entry could
                    // stay visible.
                    Iterator it = ((List) kotlin.collections.ArraysKt.asList(new View[]{
                        uploadLoading,
                        container,
                        image,
                        deleteButton,
                        status
                    })).iterator();
                    
                    while (it.hasNext()) {
                        View view = (View) it.next();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<this>");
                        view.post(new VisibilityRunnable(view, false, false));
                    }

                    // The loading animation of a reused row is stopped before the view is hidden,
                    // so it does not keep running while gone.
                    if (uploadLoading.drawable != null) {
                        uploadLoading.getDrawable().stop();
                    }
                    
                    uploadLoading.setVisibility(View.GONE);
                    // The icon and its tint are cleared because only the add and error branches
                    // set them again.
                    icon.setImageDrawable(null);
                    icon.setImageTintList(null);

                    // Each branch returns early. The container's visibility follows isShow, so a
                    // full list shows no add slot, and a tap on the row runs AdapterClickAction
                    // with code 2 on this adapter.
                    if (listItem instanceof AddButtonItem) {
                        ViewUtils.setVisibilityDeferred(container, ((AddButtonItem) listItem).isShow, false);
                        icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(
                            root.getContext(), 
                            R.drawable.ic_photo_add
                        ));
                        icon.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(
                            root.getContext(), 
                            R.color.photo_add_tint
                        ));
                        RoundLinearLayout.setStrokeColor(
                            container, 
                            androidx.core.content.ContextCompat.getColor(
                                root.getContext(), 
                                R.color.photo_add_stroke
                            )
                        );
                        ViewUtils.setClickAction(root, new AdapterClickAction(2, this));
                        return;
                    }

                    // While uploading, only the spinner and the local picture are shown. No click
                    // action is set in this branch.
                    if (listItem instanceof UploadingItem) {
                        uploadLoading.post(new VisibilityRunnable(uploadLoading, true, false));
                        uploadLoading.show();
                        image.setImageURI(((UploadingItem) listItem).localUri);
                        ViewUtils.setVisibilityDeferred(image, true, false);
                        card.post(new VisibilityRunnable(card, true, false));
                        return;
                    }

                    // A finished upload loads its picture from the server's "temp" image path by
                    // remote file name. Its delete button sends the item to clickListener through
                    // ItemClickListener kind 0.
                    if (listItem instanceof UploadedItem) {
                        ViewUtils.loadImage(image, ServerUrls.imageUrl(
                            "temp", 
                            ((UploadedItem) listItem).remoteFile.getFileName()
                        ), null);
                        ViewUtils.setVisibilityDeferred(image, true, false);
                        ViewUtils.setVisibilityDeferred(card, true, false);
                        ViewUtils.setVisibilityDeferred(deleteButton, true, false);
                        ViewUtils.setClickAction(deleteButton, new ItemClickListener(this, listItem, 0));
                        return;
                    }

                    // A failed entry gets a red icon and stroke, the failure text and the local
                    // picture. Delete goes to clickListener through kind 1, and a tap on the row
                    // goes to the selectedId function through kind 2.
                    if (listItem instanceof ErrorItem) {
                        ViewUtils.setVisibilityDeferred(container, true, false);
                        icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(
                            root.getContext(), 
                            R.drawable.ic_photo_error
                        ));
                        icon.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(
                            root.getContext(), 
                            R.color.highlight_red
                        ));
                        RoundLinearLayout.setStrokeColor(
                            container, 
                            androidx.core.content.ContextCompat.getColor(
                                root.getContext(), 
                                R.color.highlight_red
                            )
                        );
                        ViewUtils.setVisibilityDeferred(status, true, false);
                        image.setImageURI(((ErrorItem) listItem).localUri);
                        status.setText("업로드 실패");
                        ViewUtils.setVisibilityDeferred(image, true, false);
                        ViewUtils.setVisibilityDeferred(card, true, false);
                        ViewUtils.setVisibilityDeferred(deleteButton, true, false);
                        ViewUtils.setClickAction(deleteButton, new ItemClickListener(this, listItem, 1));
                        ViewUtils.setClickAction(root, new ItemClickListener(this, listItem, 2));
                        return;
                    }

                    // Any ListItem subtype without a branch above ends binding with an exception.
                    throw new kotlin.NoWhenBranchMatchedException();
                }

                case 1: {
                    NotificationItemBinding notificationBinding = (NotificationItemBinding) binding;
                    NotificationRecord record = (NotificationRecord) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationBinding, "binding");
                    
                    ImageView arrowIcon = notificationBinding.arrowImage;
                    
                    // Escaped line breaks in the stored text become real ones. The two-backslash
                    // form is replaced first: for text a\\nb that gives a, a line break, then b,
                    // while replacing the one-backslash form first would leave a stray backslash
                    // before the break.
                    String message = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(record.getMessage(), "\\\\n", "\n", false), "\\n", "\n", false);
                    
                    notificationBinding.subjectText.setText(record.getSubject());
                    notificationBinding.messageText.setText(message);
                    
                    // The registration date is read in the full date-time pattern and shown as
                    // date only. Text in another pattern throws ParseException and fails the bind.
                    SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
                    
                    Date regDate = sourceFormat.parse(record.getRegDate());
                    notificationBinding.dateText.setText(targetFormat.format(regDate));

                    Context context = (NotificationListActivity) host;
                    // Gson needs this token to rebuild the stored JSON into a List rather than a
                    // raw type.
                    Type type = new ConfirmedIdsToken().getType();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    
                    SharedPreferences prefs = context.getSharedPreferences("joinsauto_prefs", 0);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                    
                    // The confirmed list is read from preferences on every bind. A missing value
                    // counts as an empty list, which hides the badge on every row.
                    String jsonList = prefs.getString("CONFIRM_NOTIFICATION_LIST", null);
                    List notificationList = jsonList == null 
                        ? kotlin.collections.CollectionsKt.emptyList() 
                        : (List) new com.google.gson.Gson().fromJson(jsonList, type);
                    
                    // The badge shows only when some notifications were confirmed and this one is not among them
                    boolean showBadge = false;
                    if (!((Collection) notificationList).isEmpty()) {
                        Iterable iterable = (Iterable) notificationList;
                        boolean allDifferent = true;
                        
                        for (Object obj : iterable) {
                            // Stored entries are compared as ints against the record number, and
                            // the search stops at the first match.
                            if (((Number) obj).intValue() == record.getNo()) {
                                allDifferent = false;
                                break;
                            }
                        }
                        showBadge = allDifferent;
                    }
                    
                    View badge = notificationBinding.newBadge;
                    badge.post(new VisibilityRunnable(badge, showBadge, false));
                    
                    // A record is expanded only when its number equals selectedId. Expanding shows
                    // the message and switches the arrow to point up.
                    boolean isSelected = kotlin.jvm.internal.Intrinsics.areEqual((Integer) selectedId, record.getNo());
                    ViewUtils.setVisibilityDeferred(notificationBinding.messageText, isSelected, false);
                    arrowIcon.setImageResource(isSelected ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
                    
                    // The arrow and the whole row get separate listeners, kinds 0 and 1, for the
                    // same record.
                    ViewUtils.setClickAction(arrowIcon, new RecordClickListener(this, record, 0));
                    
                    ConstraintLayout root = notificationBinding.rootView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    ViewUtils.setClickAction(root, new RecordClickListener(this, record, 1));
                    return;
                }

                default: {
                    ItemDetailBinding detailBinding = (ItemDetailBinding) binding;
                    JoinsCus0106Dto dto = (JoinsCus0106Dto) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailBinding, "binding");
                    
                    // Bid rows load the dealer picture from the "dealer" image path.
                    ViewUtils.loadImage(detailBinding.image, ServerUrls.imageUrl(
                        "dealer", 
                        dto.getImage()
                    ), null);
                    
                    // Korean locale grouping turns a price of 1234567 into 1,234,567 before it is
                    // placed into the price format string.
                    String price = NumberFormat.getNumberInstance(Locale.KOREA)
                        .format(Integer.valueOf(dto.getPrice()));
                    
                    BidListActivity bidActivity = (BidListActivity) host;
                    detailBinding.priceText.setText(bidActivity.getString(
                        R.string.car_info_price_format, 
                        price
                    ));
                    
                    // areaText is also passed on its own as the part of the full text to color, so
                    // it must be the same string that was joined in.
                    String areaText = StringJoins.join("(", dto.getCompArea(), ")");
                    String fullText = StringJoins.join(dto.getCompName(), areaText);
                    
                    detailBinding.subtitleText.setText(
                        ViewUtils.highlightTextWithDefaults(
                            bidActivity, 
                            fullText, 
                            areaText, 
                            Integer.valueOf(androidx.core.content.ContextCompat.getColor(bidActivity, R.color.bid_area_text)), 
                            false, 
                            48
                        )
                    );
                    
                    detailBinding.titleText.setText(bidActivity.getString(R.string.bid_list_price_label));
                    
                    TextView avgText = detailBinding.dateText;
                    TextView cntText = detailBinding.statusText;
                    
                    // The raw average is shown as written, for example 7.4.
                    avgText.setText(String.valueOf(dto.getResultAvg()));
                    String resultText = StringJoins.wrap(
                        dto.getResultCnt(), 
                        "거래후기 ", 
                        "건"
                    );
                    
                    // With no reviews, both texts take one color and the count click gets
                    // ClickFunction(4) instead of the review handler.
                    if (dto.getResultCnt() == 0) {
                        avgText.setTextColor(androidx.core.content.ContextCompat.getColor(
                            bidActivity, 
                            R.color.bid_no_review
                        ));
                        cntText.setTextColor(androidx.core.content.ContextCompat.getColor(
                            bidActivity, 
                            R.color.bid_no_review
                        ));
                        cntText.setText(resultText);
                        // With zero reviews the count is plain text, and its click runs
                        // ClickFunction with code 4.
                        ViewUtils.setClickAction(cntText, new action.ClickFunction(4));
                    } else {
                        avgText.setTextColor(androidx.core.content.ContextCompat.getColor(
                            bidActivity, 
                            R.color.bid_avg_text
                        ));
                        cntText.setTextColor(androidx.core.content.ContextCompat.getColor(
                            bidActivity, 
                            R.color.bid_review_count
                        ));
                        
                        // Only the digits of the count are colored within the review text.
                        cntText.setText(ViewUtils.highlightText(
                            (BidListActivity) host, 
                            resultText, 
                            String.valueOf(dto.getResultCnt()), 
                            Integer.valueOf(androidx.core.content.ContextCompat.getColor(bidActivity, R.color.point)), 
                            true, 
                            true
                        ));
                        
                        // With reviews, a tap on the count goes to BidClickListener kind 1 for
                        // this bid.
                        ViewUtils.setClickAction(cntText, new BidClickListener(this, dto, 1));
                    }
                    
                    // Stars from a previous bind of this recycled row are removed first, or they
                    // would pile up.
                    detailBinding.contentLayout.removeAllViews();
                    
                    float resultAvg = dto.getResultAvg();
                    // Math.round of NaN would quietly return 0. The explicit check throws instead
                    // of drawing five empty stars.
                    if (Float.isNaN(resultAvg)) {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    
                    // The rating counts half stars, five stars in all
                    int rating = Math.round(resultAvg);
                    // The average counts half stars out of ten. 7.4 rounds to 7, which gives 3
                    // full stars, 1 half star and 5-3-1 = 1 empty star, five in all. 10 gives five
                    // full stars, and 0 gives five empty ones.
                    int fullStars = rating / 2;
                    boolean hasHalfStar = rating % 2 == 1;
                    int emptyStars = 5 - fullStars - rating % 2;
                    
                    // Stars are 15dp square with a 2dp right margin, converted to pixels by screen
                    // density: at density 3 that is 45px with a 6px margin. One params object is
                    // shared by all stars.
                    LinearLayout.LayoutParams starParams = new LinearLayout.LayoutParams(
                        (int) (15 * bidActivity.getResources().getDisplayMetrics().density),
                        (int) (15 * bidActivity.getResources().getDisplayMetrics().density)
                    );
                    starParams.rightMargin = (int) (2 * bidActivity.getResources().getDisplayMetrics().density);
                    
                    for (int i = 0; i < fullStars; i++) {
                        addStar(this, detailBinding, starParams, R.drawable.ic_star_full);
                    }
                    
                    if (hasHalfStar) {
                        addStar(this, detailBinding, starParams, R.drawable.ic_star_half);
                    }
                    
                    for (int i = 0; i < emptyStars; i++) {
                        addStar(this, detailBinding, starParams, R.drawable.ic_star_empty);
                    }
                    
                    RoundLinearLayout root = detailBinding.rootView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // A tap on the row runs BidClickListener kind 0, while a tap on the count uses
                    // kind 1.
                    ViewUtils.setClickAction(root, new BidClickListener(this, dto, 0));
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Notification mode only: selectedId and list entries are cast to Integer and
     * NotificationRecord. Passing the id that is already selected does nothing. When a different
     * record is expanded, it is collapsed first, and the new id is applied later by
     * ScrollToRecordAction rather than here.
     */
    public void selectAndScroll(Integer newSelectedId, RecyclerView recyclerView) {
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Integer) selectedId, newSelectedId)) {
            if (selectedId != null) {
                int position = -1;
                List currentList = getCurrentList();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                
                Iterator iterator = currentList.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    // Searches the current list for the row of the record that is open now.
                    if (((NotificationRecord) iterator.next()).getNo() == ((Integer) selectedId).intValue()) {
                        break;
                    }
                    index++;
                }
                
                Number position2 = index;
                // If the open record has left the list, the whole call does nothing and the old id
                // stays selected.
                if (index == -1) {
                    position2 = null;
                }
                
                if (position2 != null) {
                    position = position2.intValue();
                    // Clearing the id before notifyItemChanged makes the rebind draw that row
                    // collapsed.
                    selectedId = null;
                    notifyItemChanged(position);
                    
                    // Select the new record once the collapse animation is over
                    ItemAnimator animator = recyclerView.getItemAnimator();
                    // With no item animator, the old row is collapsed but the new id is never
                    // applied.
                    if (animator != null) {
                        ScrollToRecordAction action = new ScrollToRecordAction(newSelectedId, this, 0);
                        // When no animation runs the action runs at once; otherwise it is queued
                        // until the animations end.
                        animator.isRunning(action);
                    }
                }
            } else {
                // The new id is stored even when no record in the list has it; notifyItemChanged is called only
                // for a record that is found.
                selectedId = newSelectedId;
                // Passing null when nothing is selected stores null and refreshes no row.
                if (newSelectedId != null) {
                    List currentList = getCurrentList();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    
                    Iterator iterator = currentList.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (((NotificationRecord) iterator.next()).getNo() == newSelectedId.intValue()) {
                            break;
                        }
                        index++;
                    }
                    
                    if (index != -1) {
                        notifyItemChanged(index);
                    }
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure means this cast checks nothing, so the original throwable is rethrown
        // unwrapped. The RuntimeException return type lets callers write throw sneakyThrow(e) so
        // the compiler treats the path as ending.
        throw (T) thrown;
    }
}

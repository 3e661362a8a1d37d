/*
 * Collects the car detail screen's views so callers reach them as typed final fields instead of
 * repeated lookups. There is no inflate or bind method here. Whoever builds it must find every
 * view and pass it to the single constructor in its exact parameter order, and the binding stores
 * each one once. getRoot hands back rootView.
 */
package binding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.review.write.SwipeRatingBar;

/**
 * The car detail screen (layout car_info), built by CarInfoActivity.inflateBinding in the order of
 * its constructor. The sections the parts mode hides with the sale block (carDetailSection,
 * inspectionSection, conditionSection) are that block; auctionLayout and statusLayout, which the
 * code only ever hides, are one spare view.
 */
public final class CarInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;


    @NonNull
    public final View optionDivider;

    /**
     * Declared as a plain View, so callers can change visibility or listeners but need a cast for
     * layout-specific calls. statusLayout holds this same object.
     */
    @NonNull
    public final View auctionLayout;

    /**
     * Has no constructor argument of its own: it is assigned auctionLayout, so hiding statusLayout
     * also hides auctionLayout, and the two can never have different visibilities.
     */
    @NonNull
    public final View statusLayout;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * carDetailSection, inspectionSection and conditionSection are assigned this same object, so
     * toggling any of them toggles this layout.
     */
    @NonNull
    public final RoundLinearLayout sellLayout;

    /**
     * Typed as View though it holds the RoundLinearLayout passed as sellLayout. A cast back to
     * RoundLinearLayout succeeds as long as the constructor assignment stays as it is.
     */
    @NonNull
    public final View carDetailSection;

    /**
     * Same object as sellLayout and carDetailSection, so the last visibility call wins. For
     * example, inspectionSection.setVisibility(GONE) followed by
     * conditionSection.setVisibility(VISIBLE) leaves the shared view visible.
     */
    @NonNull
    public final View inspectionSection;

    /**
     * Also sellLayout. Showing one section while hiding another is not possible through these
     * fields.
     */
    @NonNull
    public final View conditionSection;

    /**
     * A separate view from sellLayout, so it can be shown while the sell block and its section
     * aliases are hidden.
     */
    @NonNull
    public final RoundLinearLayout partsLayout;

    @NonNull
    public final FlexboxLayout badgeLayout;

    @NonNull
    public final LinearLayout buyerLayout;

    @NonNull
    public final ConstraintLayout actionContainer;

    @NonNull
    public final LinearLayout docLayout;

    @NonNull
    public final ConstraintLayout reserveLayout;

    @NonNull
    public final RoundLinearLayout reviewLayout;


    @NonNull
    public final SwipeRatingBar ratingBar;

    @NonNull
    public final GridLayout optionLayout;

    @NonNull
    public final CommonHeaderView header;

    @NonNull
    public final ImageView loadingView;

    @NonNull
    public final ImageView docImage;

    @NonNull
    public final ImageView downloadButton;


    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;


    @NonNull
    public final TextView areaText;

    @NonNull
    public final TextView apText;

    @NonNull
    public final TextView bidCountText;

    @NonNull
    public final TextView boNameText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView buyPriceText;

    @NonNull
    public final TextView buyerMemoLabel;

    @NonNull
    public final TextView buyerMemoText;

    @NonNull
    public final TextView colorText;

    @NonNull
    public final TextView corpNameText;

    @NonNull
    public final TextView driveText;

    @NonNull
    public final TextView earlyScrapText;

    @NonNull
    public final TextView etcMemoText;

    @NonNull
    public final TextView firstDateLabel;

    @NonNull
    public final TextView firstDateText;

    @NonNull
    public final TextView fuelText;

    @NonNull
    public final TextView lastPriceText;

    @NonNull
    public final TextView memoText;

    /**
     * MaterialTextView is a TextView subclass. The constructor rejects a plain TextView in this
     * slot, while the neighbouring TextView slots would accept a MaterialTextView without
     * complaint.
     */
    @NonNull
    public final MaterialTextView pageIndicator;

    @NonNull
    public final TextView modelText;

    @NonNull
    public final TextView optionTitle;

    @NonNull
    public final TextView overAgeText;

    @NonNull
    public final TextView reserveDateText;

    @NonNull
    public final TextView reviewMemoText;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView yearText;

    @NonNull
    public final ViewPager2 pager;


    /**
     * Takes one argument per view except statusLayout and the three section fields, which it fills
     * from auctionLayout and sellLayout. Most trailing parameters are TextView, so swapping two of
     * them still compiles but puts text in the wrong view; callers must keep this exact order.
     */
    public CarInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull View optionDivider,
            @NonNull View auctionLayout,
            @NonNull ImageButton imageButton,
            @NonNull MaterialButton actionButton,
            @NonNull RoundLinearLayout sellLayout,
            @NonNull RoundLinearLayout partsLayout,
            @NonNull FlexboxLayout badgeLayout,
            @NonNull LinearLayout buyerLayout,
            @NonNull ConstraintLayout actionContainer,
            @NonNull LinearLayout docLayout,
            @NonNull ConstraintLayout reserveLayout,
            @NonNull RoundLinearLayout reviewLayout,
            @NonNull SwipeRatingBar ratingBar,
            @NonNull GridLayout optionLayout,
            @NonNull CommonHeaderView header,
            @NonNull ImageView loadingView,
            @NonNull ImageView docImage,
            @NonNull ImageView downloadButton,
            @NonNull NestedScrollView scrollView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView areaText,
            @NonNull TextView apText,
            @NonNull TextView bidCountText,
            @NonNull TextView boNameText,
            @NonNull TextView countText,
            @NonNull TextView messageText,
            @NonNull TextView buyPriceText,
            @NonNull TextView buyerMemoLabel,
            @NonNull TextView buyerMemoText,
            @NonNull TextView colorText,
            @NonNull TextView corpNameText,
            @NonNull TextView driveText,
            @NonNull TextView earlyScrapText,
            @NonNull TextView etcMemoText,
            @NonNull TextView firstDateLabel,
            @NonNull TextView firstDateText,
            @NonNull TextView fuelText,
            @NonNull TextView lastPriceText,
            @NonNull TextView memoText,
            @NonNull MaterialTextView pageIndicator,
            @NonNull TextView modelText,
            @NonNull TextView optionTitle,
            @NonNull TextView overAgeText,
            @NonNull TextView reserveDateText,
            @NonNull TextView reviewMemoText,
            @NonNull TextView tvTimer,
            @NonNull TextView yearText,
            @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.optionDivider = optionDivider;
        this.auctionLayout = auctionLayout;
        // Aliases auctionLayout; both fields name one View.
        this.statusLayout = auctionLayout;
        this.imageButton = imageButton;
        this.actionButton = actionButton;
        this.sellLayout = sellLayout;
        // These three section fields point at sellLayout, not at views of their own.
        this.carDetailSection = sellLayout;
        this.inspectionSection = sellLayout;
        this.conditionSection = sellLayout;
        this.partsLayout = partsLayout;
        this.badgeLayout = badgeLayout;
        this.buyerLayout = buyerLayout;
        this.actionContainer = actionContainer;
        this.docLayout = docLayout;
        this.reserveLayout = reserveLayout;
        this.reviewLayout = reviewLayout;
        this.ratingBar = ratingBar;
        this.optionLayout = optionLayout;
        this.header = header;
        this.loadingView = loadingView;
        this.docImage = docImage;
        this.downloadButton = downloadButton;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.areaText = areaText;
        this.apText = apText;
        this.bidCountText = bidCountText;
        this.boNameText = boNameText;
        this.countText = countText;
        this.messageText = messageText;
        this.buyPriceText = buyPriceText;
        this.buyerMemoLabel = buyerMemoLabel;
        this.buyerMemoText = buyerMemoText;
        this.colorText = colorText;
        this.corpNameText = corpNameText;
        this.driveText = driveText;
        this.earlyScrapText = earlyScrapText;
        this.etcMemoText = etcMemoText;
        this.firstDateLabel = firstDateLabel;
        this.firstDateText = firstDateText;
        this.fuelText = fuelText;
        this.lastPriceText = lastPriceText;
        this.memoText = memoText;
        this.pageIndicator = pageIndicator;
        this.modelText = modelText;
        this.optionTitle = optionTitle;
        this.overAgeText = overAgeText;
        this.reserveDateText = reserveDateText;
        this.reviewMemoText = reviewMemoText;
        this.tvTimer = tvTimer;
        this.yearText = yearText;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the stored rootView. The binding never looks views up again, so the fields stay
        // tied to the tree they were built from.
        return rootView;
    }
}

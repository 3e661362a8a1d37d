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
 * its constructor. Some views go by two names in the code (pager/imagePager,
 * refreshLayout/swipeRefreshLayout, downloadButton/detailButton, reviewLayout/roundLayout,
 * rootView/container). The sections the parts mode hides with the sale block (carDetailSection,
 * inspectionSection, conditionSection) are that block; auctionLayout and statusLayout, which the
 * code only ever hides, are one spare view.
 */
public final class CarInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View optionDivider;

    @NonNull
    public final View auctionLayout;

    @NonNull
    public final View statusLayout;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final RoundLinearLayout sellLayout;

    @NonNull
    public final View carDetailSection;

    @NonNull
    public final View inspectionSection;

    @NonNull
    public final View conditionSection;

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
    public final RoundLinearLayout roundLayout;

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
    public final ImageView detailButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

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

    @NonNull
    public final ViewPager2 imagePager;

    public CarInfoBinding(@NonNull ConstraintLayout root,
            @NonNull View view1,
            @NonNull View view2,
            @NonNull ImageButton imageButton,
            @NonNull MaterialButton actionButton,
            @NonNull RoundLinearLayout roundLayout1,
            @NonNull RoundLinearLayout roundLayout2,
            @NonNull FlexboxLayout flexboxLayout,
            @NonNull LinearLayout linearLayout1,
            @NonNull ConstraintLayout actionContainer,
            @NonNull LinearLayout linearLayout2,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull RoundLinearLayout roundLayout3,
            @NonNull SwipeRatingBar ratingBar,
            @NonNull GridLayout gridLayout,
            @NonNull CommonHeaderView headerView,
            @NonNull ImageView loadingView,
            @NonNull ImageView imageView1,
            @NonNull ImageView imageView2,
            @NonNull NestedScrollView scrollView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView textView1,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull TextView textView4,
            @NonNull TextView countText,
            @NonNull TextView messageText,
            @NonNull TextView textView5,
            @NonNull TextView textView6,
            @NonNull TextView textView7,
            @NonNull TextView textView8,
            @NonNull TextView textView9,
            @NonNull TextView textView10,
            @NonNull TextView textView11,
            @NonNull TextView textView12,
            @NonNull TextView textView13,
            @NonNull TextView textView14,
            @NonNull TextView textView15,
            @NonNull TextView textView16,
            @NonNull TextView textView17,
            @NonNull MaterialTextView materialTextView,
            @NonNull TextView textView18,
            @NonNull TextView textView19,
            @NonNull TextView textView20,
            @NonNull TextView textView21,
            @NonNull TextView textView22,
            @NonNull TextView textView23,
            @NonNull TextView textView24,
            @NonNull ViewPager2 pager) {
        this.rootView = root;
        this.container = root;
        this.optionDivider = view1;
        this.auctionLayout = view2;
        this.statusLayout = view2;
        this.imageButton = imageButton;
        this.actionButton = actionButton;
        this.sellLayout = roundLayout1;
        this.carDetailSection = roundLayout1;
        this.inspectionSection = roundLayout1;
        this.conditionSection = roundLayout1;
        this.partsLayout = roundLayout2;
        this.badgeLayout = flexboxLayout;
        this.buyerLayout = linearLayout1;
        this.actionContainer = actionContainer;
        this.docLayout = linearLayout2;
        this.reserveLayout = constraintLayout;
        this.reviewLayout = roundLayout3;
        this.roundLayout = roundLayout3;
        this.ratingBar = ratingBar;
        this.optionLayout = gridLayout;
        this.header = headerView;
        this.loadingView = loadingView;
        this.docImage = imageView1;
        this.downloadButton = imageView2;
        this.detailButton = imageView2;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.swipeRefreshLayout = refreshLayout;
        this.areaText = textView1;
        this.apText = textView2;
        this.bidCountText = textView3;
        this.boNameText = textView4;
        this.countText = countText;
        this.messageText = messageText;
        this.buyPriceText = textView5;
        this.buyerMemoLabel = textView6;
        this.buyerMemoText = textView7;
        this.colorText = textView8;
        this.corpNameText = textView9;
        this.driveText = textView10;
        this.earlyScrapText = textView11;
        this.etcMemoText = textView12;
        this.firstDateLabel = textView13;
        this.firstDateText = textView14;
        this.fuelText = textView15;
        this.lastPriceText = textView16;
        this.memoText = textView17;
        this.pageIndicator = materialTextView;
        this.modelText = textView18;
        this.optionTitle = textView19;
        this.overAgeText = textView20;
        this.reserveDateText = textView21;
        this.reviewMemoText = textView22;
        this.tvTimer = textView23;
        this.yearText = textView24;
        this.pager = pager;
        this.imagePager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

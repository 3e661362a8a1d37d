/*
 * Gathers the home tab's views into typed final fields for whoever builds it. There is no inflate
 * or bind here, so the builder must find each view and pass it in constructor order. The root
 * field is called rootLayout, and getRoot returns that. Many fields share a type in long runs, so
 * correctness depends on argument order, which the compiler cannot check.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CircleView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;

/**
 * The home tab (layout fragment_home), built by app.mainstate.HomeBindingInflater in this field order.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TabLayout tabHome;

    @NonNull
    public final ConstraintLayout constAgreementEnter;

    @NonNull
    public final Button homeButton;

    @NonNull
    public final ConstraintLayout constAgreementPhoneTime;

    @NonNull
    public final LinearLayout layoutAuctionEmpty;

    /**
     * Declared as RoundLinearLayout despite the tv prefix, so callers get layout methods, not
     * TextView ones.
     */
    @NonNull
    public final RoundLinearLayout tvMyAuc;

    @NonNull
    public final ConstraintLayout constPurchaseProgress;

    @NonNull
    public final ConstraintLayout constQuestion;

    /**
     * First of nine RoundLinearLayout fields in a row, from tvProgressCount to tvAuctionMore. Like
     * tvMyAuc, they are containers by type.
     */
    @NonNull
    public final RoundLinearLayout tvProgressCount;

    @NonNull
    public final RoundLinearLayout tvProgressCountStatus;

    @NonNull
    public final RoundLinearLayout tvProgressCountFail;

    @NonNull
    public final RoundLinearLayout tvProgressCountFinish;

    @NonNull
    public final RoundLinearLayout tvProgressCountTotal;

    @NonNull
    public final RoundLinearLayout tvProgressCountToday;

    @NonNull
    public final RoundLinearLayout tvMoreAll;

    @NonNull
    public final RoundLinearLayout tvMoreAcuHome;

    @NonNull
    public final RoundLinearLayout tvAuctionMore;

    @NonNull
    public final ConstraintLayout layoutHomeBanner;

    @NonNull
    public final LinearLayout layoutHomeParts;

    @NonNull
    public final CircleView viewRedDotAsso;

    @NonNull
    public final ImageView ivAuctionEmpty;

    /**
     * rvAll1, rvAll2 and rvParts are all RecyclerView, and each needs its own adapter and layout
     * manager before it shows items.
     */
    @NonNull
    public final RecyclerView rvAll1;

    @NonNull
    public final RecyclerView rvAll2;

    @NonNull
    public final RecyclerView rvParts;

    /**
     * Starts ten adjacent TextView fields, from tvBannerCount to tvCompleteNum. An off-by-one in
     * the builder's argument list would shift each value into its neighbour with no compile error.
     */
    @NonNull
    public final TextView tvBannerCount;

    @NonNull
    public final TextView tvAuctionTitle;

    @NonNull
    public final TextView tvAuctionEmpty;

    @NonNull
    public final TextView tvHomeTimer;

    @NonNull
    public final TextView tvProgressNum;

    @NonNull
    public final TextView tvPendingSelectionNum;

    @NonNull
    public final TextView tvFailNum;

    @NonNull
    public final TextView tvClosedNum;

    @NonNull
    public final TextView tvTodayNum;

    @NonNull
    public final TextView tvCompleteNum;

    /**
     * MaterialTextView is a TextView subclass. A plain TextView won't compile in this slot, but
     * this view would compile in any of the TextView slots.
     */
    @NonNull
    public final MaterialTextView partsNewBadge;

    @NonNull
    public final TextView tvMoreNotice;

    @NonNull
    public final TextView tvPartsTitle;

    /**
     * ViewPager2 shows no pages until an adapter is set on it.
     */
    @NonNull
    public final ViewPager2 vp2Banner;

    /**
     * Takes the views in field order. For example, the run from tvProgressCount to tvAuctionMore
     * has nine RoundLinearLayout parameters, so passing tvProgressCountFail in the Status slot
     * compiles and mislabels both fields.
     */
    public FragmentHomeBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TabLayout tabHome,
            @NonNull ConstraintLayout constAgreementEnter,
            @NonNull Button homeButton,
            @NonNull ConstraintLayout constAgreementPhoneTime,
            @NonNull LinearLayout layoutAuctionEmpty,
            @NonNull RoundLinearLayout tvMyAuc,
            @NonNull ConstraintLayout constPurchaseProgress,
            @NonNull ConstraintLayout constQuestion,
            @NonNull RoundLinearLayout tvProgressCount,
            @NonNull RoundLinearLayout tvProgressCountStatus,
            @NonNull RoundLinearLayout tvProgressCountFail,
            @NonNull RoundLinearLayout tvProgressCountFinish,
            @NonNull RoundLinearLayout tvProgressCountTotal,
            @NonNull RoundLinearLayout tvProgressCountToday,
            @NonNull RoundLinearLayout tvMoreAll,
            @NonNull RoundLinearLayout tvMoreAcuHome,
            @NonNull RoundLinearLayout tvAuctionMore,
            @NonNull ConstraintLayout layoutHomeBanner,
            @NonNull LinearLayout layoutHomeParts,
            @NonNull CircleView viewRedDotAsso,
            @NonNull ImageView ivAuctionEmpty,
            @NonNull RecyclerView rvAll1,
            @NonNull RecyclerView rvAll2,
            @NonNull RecyclerView rvParts,
            @NonNull TextView tvBannerCount,
            @NonNull TextView tvAuctionTitle,
            @NonNull TextView tvAuctionEmpty,
            @NonNull TextView tvHomeTimer,
            @NonNull TextView tvProgressNum,
            @NonNull TextView tvPendingSelectionNum,
            @NonNull TextView tvFailNum,
            @NonNull TextView tvClosedNum,
            @NonNull TextView tvTodayNum,
            @NonNull TextView tvCompleteNum,
            @NonNull MaterialTextView partsNewBadge,
            @NonNull TextView tvMoreNotice,
            @NonNull TextView tvPartsTitle,
            @NonNull ViewPager2 vp2Banner) {
        // Each assignment copies one argument into its matching field; no field is derived from
        // another or shared.
        this.rootLayout = rootLayout;
        this.tabHome = tabHome;
        this.constAgreementEnter = constAgreementEnter;
        this.homeButton = homeButton;
        this.constAgreementPhoneTime = constAgreementPhoneTime;
        this.layoutAuctionEmpty = layoutAuctionEmpty;
        this.tvMyAuc = tvMyAuc;
        this.constPurchaseProgress = constPurchaseProgress;
        this.constQuestion = constQuestion;
        this.tvProgressCount = tvProgressCount;
        this.tvProgressCountStatus = tvProgressCountStatus;
        this.tvProgressCountFail = tvProgressCountFail;
        this.tvProgressCountFinish = tvProgressCountFinish;
        this.tvProgressCountTotal = tvProgressCountTotal;
        this.tvProgressCountToday = tvProgressCountToday;
        this.tvMoreAll = tvMoreAll;
        this.tvMoreAcuHome = tvMoreAcuHome;
        this.tvAuctionMore = tvAuctionMore;
        this.layoutHomeBanner = layoutHomeBanner;
        this.layoutHomeParts = layoutHomeParts;
        this.viewRedDotAsso = viewRedDotAsso;
        this.ivAuctionEmpty = ivAuctionEmpty;
        this.rvAll1 = rvAll1;
        this.rvAll2 = rvAll2;
        this.rvParts = rvParts;
        this.tvBannerCount = tvBannerCount;
        this.tvAuctionTitle = tvAuctionTitle;
        this.tvAuctionEmpty = tvAuctionEmpty;
        this.tvHomeTimer = tvHomeTimer;
        this.tvProgressNum = tvProgressNum;
        this.tvPendingSelectionNum = tvPendingSelectionNum;
        this.tvFailNum = tvFailNum;
        this.tvClosedNum = tvClosedNum;
        this.tvTodayNum = tvTodayNum;
        this.tvCompleteNum = tvCompleteNum;
        this.partsNewBadge = partsNewBadge;
        this.tvMoreNotice = tvMoreNotice;
        this.tvPartsTitle = tvPartsTitle;
        this.vp2Banner = vp2Banner;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns rootLayout; this class has no rootView field.
        return rootLayout;
    }
}

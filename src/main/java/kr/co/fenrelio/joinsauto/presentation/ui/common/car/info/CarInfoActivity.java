/*
 * Shows one car's detail screen. The activity inflates its layout, checks that every required view
 * is present and wraps them in a CarInfoBinding. It then reads intent extras to choose a view mode
 * and a member number, and asks a lazily created CarInfoViewModel to load data for them. Each
 * onResume registers a local broadcast receiver for "ACTION_UPDATE_UI" and calls reload, and
 * onPause unregisters that receiver. setupObservers starts three coroutines in the activity's
 * lifecycle scope. bindCarInfo fills the message, count and action area at the bottom of the
 * screen.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.common.car.info;

import android.view.Gravity;
import androidx.lifecycle.ViewModelLazy;

import app.messaging.MultiActionReceiver;

import binding.CarInfoBinding;

import app.ui.ViewUtils;

import app.ui.VisibilityRunnable;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import adapter.CarInfoPagerAdapter;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.main.BaseActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import app.carinfo.CarInfo;
import app.carinfo.CarInfoCallback;
import app.carinfo.CarInfoObserveLambda;
import app.carinfo.CarInfoProvider;
import app.carinfo.CarInfoViewModel;
import app.carinfo.DocumentDownloadCoroutine;
import app.carinfo.ObserveSellStateCoroutine;
import app.carinfo.ObservePartsStateCoroutine;
import app.carinfo.OptionalActionClickListener;
import app.carinfo.PageIndicatorListener;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.review.write.SwipeRatingBar;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import kr.co.fenrelio.joinsauto.R;

/**
 * Car detail screen. setupViews (the extras) must run before loadData and onResume, since both read viewMode
 * and throw if it was never set.
 */
public final class CarInfoActivity extends BaseActivity {
    /**
     * Set to 0 in the static initializer. It has two uses: it is the fallback for a missing "m_no"
     * extra, which makes 0 mean an invalid member number, and it is the threshold that a count
     * must exceed before bindCarInfo shows it.
     */
    public static final int DEFAULT_INT;

    /**
     * Holds the view model lazily, so no instance exists until getViewModel is first called.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Null until setupViews runs, which sets it to the "mode" extra or to "sell" when that extra
     * is absent.
     */
    public String viewMode;
    /**
     * Copied from the "from_flag" extra in loadData and may be null when that extra is missing.
     */
    public String fromFlag;
    /**
     * Starts true and is set to false in loadData only after the member number passes validation,
     * so an activity that finishes early keeps the value true.
     */
    public boolean isInitialLoad;
    /**
     * Created in the constructor because the Activity Result API requires launchers to be
     * registered before the activity reaches the STARTED state.
     */
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Stays null unless assigned elsewhere. onDestroy cancels it only when it is non-null.
     */
    public CountDownTimer countDownTimer;
    /**
     * Registered in onResume and unregistered in onPause, so it receives broadcasts only while the
     * screen is in the foreground.
     */
    public final MultiActionReceiver updateReceiver;
    /**
     * Replaced with a new adapter each time setupPager runs.
     */
    public CarInfoPagerAdapter pagerAdapter;

    public CarInfoActivity() {
        // ViewModelLazy takes the view model class, then a store producer (CarInfoProvider with
        // 1), then a factory producer (CarInfoProvider with 0).
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CarInfoViewModel.class), new CarInfoProvider(this, 1), new CarInfoProvider(this, 0));
        this.isInitialLoad = true;
        this.permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CarInfoCallback(this));
        this.updateReceiver = new MultiActionReceiver(1, this);
    }

    @Override
    public final CarInfoViewModel getViewModel() {
        // The first call creates or fetches the view model through the delegate. Later calls
        // return the cached instance.
        return (CarInfoViewModel)this.viewModel$delegate.getValue();
    }

    /**
     * Passes the message to the view model before finishing, so callers such as loadData can
     * report why the screen closed.
     */
    public final void finishWithMessage(final String message) {
        this.getViewModel().showMessage(message);
        this.finish();
    }

    /**
     * Updates the bottom area in three independent parts. A non-null message posts a
     * VisibilityRunnable with false for loadingView and sets the text, while a null message posts
     * one with true and leaves the text unchanged. A count above 0 shows the formatted count. A
     * non-null actionText shows the action container, and a null actionText hides it and ignores
     * iconRes and action.
     */
    public final void bindCarInfo(final String message, final int count, final String actionText, final Integer iconRes, final Function0 action) {
        final CarInfoBinding activityCarInfoBinding = (CarInfoBinding)this.getBinding();
        final ConstraintLayout actionContainer = activityCarInfoBinding.actionContainer;
        final TextView countText = activityCarInfoBinding.countText;
        final TextView messageText = activityCarInfoBinding.messageText;
        final View loadingView = activityCarInfoBinding.loadingView;
        final MaterialButton actionButton = activityCarInfoBinding.actionButton;
        if (message != null) {
            // Posting queues the visibility change on the view's message queue instead of applying
            // it immediately.
            loadingView.post(new VisibilityRunnable(loadingView, false, false));
            messageText.setText((CharSequence)message);
            // Centering is applied only when a message is set, so a null message leaves the
            // earlier gravity in place.
            messageText.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        else {
            loadingView.post(new VisibilityRunnable(loadingView, true, false));
        }
        // For example, a count of 3 shows countText with the car_info_bid_count_format text, and a
        // count of 0 or less hides it.
        ViewUtils.setVisibilityDeferred(countText, count > CarInfoActivity.DEFAULT_INT, false);
        String string;
        if (count > CarInfoActivity.DEFAULT_INT) {
            string = this.getString(R.string.car_info_bid_count_format, new Object[] { count });
        }
        else {
            // Clearing the text stops a count from an earlier call from lingering in the hidden
            // view.
            string = "";
        }
        countText.setText((CharSequence)string);
        if (actionText != null) {
            ViewUtils.setVisibilityDeferred(actionContainer, true, false);
            actionButton.setText((CharSequence)actionText);
            if (iconRes != null) {
                // The icon is replaced only when iconRes is non-null, so a null iconRes keeps
                // whatever icon the button already has.
                actionButton.setIcon(this.getDrawable(iconRes));
            }
            actionButton.setIconGravity(2);
            ViewUtils.setClickAction(actionButton, new OptionalActionClickListener(action, 0));
            // Returns early so the hide call below runs only when actionText is null.
            return;
        }
        ViewUtils.setVisibilityDeferred(actionContainer, false, false);
    }

    // Each bit of mask replaces the matching argument with its default value.
    public static void bindDetailsWithDefaults$default(final CarInfoActivity activity, final String message, final int count, final String actionText, final Integer iconRes, final Function0 action, final int mask) {
        // For example, mask 5 (bits 1 and 4) passes null for message and actionText but keeps
        // count, iconRes and action. Mask 2 forces count to 0, which hides countText.
        activity.bindCarInfo((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? 0 : count, (mask & 4) != 0 ? null : actionText,
                (mask & 8) != 0 ? null : iconRes, (mask & 0x10) != 0 ? null : action);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflates with no parent and without attaching, because the binding built below owns the
        // root view.
        final View root = this.getLayoutInflater().inflate(R.layout.activity_car_info, null, false);
        int missingId;
        // Leaves the block with the id of the first required view that is missing.
        missing: {
            // Views are looked up in a fixed order, so the error reports the first missing id in
            // this sequence. Several ids are checked only for presence and are not passed to the
            // binding.
            missingId = R.id.car_option_divider;
            final View optionDivider = ViewBindings.findChildViewById(root, missingId);
            if (optionDivider == null) break missing;
            missingId = R.id.car_auction_layout;
            final View auctionLayout = ViewBindings.findChildViewById(root, missingId);
            if (auctionLayout == null) break missing;
            missingId = R.id.car_fixed_6c;
            if (ViewBindings.findChildViewById(root, missingId) == null) break missing;
            missingId = R.id.car_image_button;
            final ImageButton imageButton = (ImageButton)ViewBindings.findChildViewById(root, missingId);
            if (imageButton == null) break missing;
            missingId = R.id.car_action_button;
            final MaterialButton actionButton = (MaterialButton)ViewBindings.findChildViewById(root, missingId);
            if (actionButton == null) break missing;
            missingId = R.id.car_sell_layout;
            final RoundLinearLayout sellLayout = (RoundLinearLayout)ViewBindings.findChildViewById(root, missingId);
            if (sellLayout == null) break missing;
            missingId = R.id.car_parts_layout;
            final RoundLinearLayout partsLayout = (RoundLinearLayout)ViewBindings.findChildViewById(root, missingId);
            if (partsLayout == null) break missing;
            missingId = R.id.infoBox1;
            if (ViewBindings.findChildViewById(root, missingId) == null) break missing;
            missingId = R.id.guideline;
            if (ViewBindings.findChildViewById(root, missingId) == null) break missing;
            missingId = R.id.car_fixed_a8;
            if (ViewBindings.findChildViewById(root, missingId) == null) break missing;
            missingId = R.id.car_fixed_a9;
            if (ViewBindings.findChildViewById(root, missingId) == null) break missing;
            missingId = R.id.car_badge_layout;
            final FlexboxLayout badgeLayout = (FlexboxLayout)ViewBindings.findChildViewById(root, missingId);
            if (badgeLayout == null) break missing;
            missingId = R.id.car_buyer_layout;
            final LinearLayout buyerLayout = (LinearLayout)ViewBindings.findChildViewById(root, missingId);
            if (buyerLayout == null) break missing;
            missingId = R.id.car_action_container;
            final ConstraintLayout actionContainer = (ConstraintLayout)ViewBindings.findChildViewById(root, missingId);
            if (actionContainer == null) break missing;
            missingId = R.id.car_doc_layout;
            final LinearLayout docLayout = (LinearLayout)ViewBindings.findChildViewById(root, missingId);
            if (docLayout == null) break missing;
            missingId = R.id.car_fixed_cc;
            if (ViewBindings.findChildViewById(root, missingId) == null) break missing;
            missingId = R.id.car_reserve_layout;
            final ConstraintLayout reserveLayout = (ConstraintLayout)ViewBindings.findChildViewById(root, missingId);
            if (reserveLayout == null) break missing;
            missingId = R.id.car_review_layout;
            final RoundLinearLayout reviewLayout = (RoundLinearLayout)ViewBindings.findChildViewById(root, missingId);
            if (reviewLayout == null) break missing;
            missingId = R.id.car_rating_bar;
            final SwipeRatingBar ratingBar = (SwipeRatingBar)ViewBindings.findChildViewById(root, missingId);
            if (ratingBar == null) break missing;
            missingId = R.id.option_grid;
            final GridLayout optionLayout = (GridLayout)ViewBindings.findChildViewById(root, missingId);
            if (optionLayout == null) break missing;
            missingId = R.id.headerView;
            final CommonHeaderView header = (CommonHeaderView)ViewBindings.findChildViewById(root, missingId);
            if (header == null) break missing;
            missingId = R.id.car_loading_view;
            final ImageView loadingView = (ImageView)ViewBindings.findChildViewById(root, missingId);
            if (loadingView == null) break missing;
            missingId = R.id.car_doc_image;
            final ImageView docImage = (ImageView)ViewBindings.findChildViewById(root, missingId);
            if (docImage == null) break missing;
            missingId = R.id.car_download_button;
            final ImageView downloadButton = (ImageView)ViewBindings.findChildViewById(root, missingId);
            if (downloadButton == null) break missing;
            missingId = R.id.scroll_layout;
            final NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(root, missingId);
            if (scrollView == null) break missing;
            missingId = R.id.car_refresh_layout;
            final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(root, missingId);
            if (refreshLayout == null) break missing;
            missingId = R.id.car_fixed_2da;
            if (ViewBindings.findChildViewById(root, missingId) == null) break missing;
            missingId = R.id.car_fixed_2db;
            if (ViewBindings.findChildViewById(root, missingId) == null) break missing;
            missingId = R.id.car_fixed_2dc;
            if (ViewBindings.findChildViewById(root, missingId) == null) break missing;
            missingId = R.id.car_fixed_2dd;
            if (ViewBindings.findChildViewById(root, missingId) == null) break missing;
            missingId = R.id.car_area_text;
            final TextView areaText = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (areaText == null) break missing;
            missingId = R.id.car_ap_text;
            final TextView apText = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (apText == null) break missing;
            missingId = R.id.car_bid_count_text;
            final TextView bidCountText = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (bidCountText == null) break missing;
            missingId = R.id.car_bo_name_text;
            final TextView boNameText = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (boNameText == null) break missing;
            missingId = R.id.car_count_text;
            final TextView countText = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (countText == null) break missing;
            missingId = R.id.car_message_text;
            final TextView messageText = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (messageText == null) break missing;
            missingId = R.id.car_buy_price_text;
            final TextView buyPriceText = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (buyPriceText == null) break missing;
            missingId = R.id.car_buyer_memo_label;
            final TextView buyerMemoLabel = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (buyerMemoLabel == null) break missing;
            missingId = R.id.car_buyer_memo_text;
            final TextView buyerMemoText = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (buyerMemoText == null) break missing;
            missingId = R.id.car_color_text;
            final TextView colorText = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (colorText == null) break missing;
            missingId = R.id.car_corp_name_text;
            final TextView corpNameText = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (corpNameText == null) break missing;
            missingId = R.id.car_drive_text;
            final TextView driveText = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (driveText == null) break missing;
            missingId = R.id.car_early_scrap_text;
            final TextView earlyScrapText = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (earlyScrapText == null) break missing;
            missingId = R.id.car_etc_memo_text;
            final TextView etcMemoText = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (etcMemoText == null) break missing;
            missingId = R.id.car_first_date_label;
            final TextView firstDateLabel = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (firstDateLabel == null) break missing;
            missingId = R.id.car_first_date_text;
            final TextView firstDateText = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (firstDateText == null) break missing;
            missingId = R.id.car_fuel_text;
            final TextView fuelText = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (fuelText == null) break missing;
            missingId = R.id.car_last_price_text;
            final TextView lastPriceText = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (lastPriceText == null) break missing;
            missingId = R.id.car_memo_text;
            final TextView memoText = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (memoText == null) break missing;
            missingId = R.id.car_page_indicator;
            final MaterialTextView pageIndicator = (MaterialTextView)ViewBindings.findChildViewById(root, missingId);
            if (pageIndicator == null) break missing;
            missingId = R.id.car_model_text;
            final TextView modelText = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (modelText == null) break missing;
            missingId = R.id.car_option_title;
            final TextView optionTitle = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (optionTitle == null) break missing;
            missingId = R.id.car_over_age_text;
            final TextView overAgeText = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (overAgeText == null) break missing;
            missingId = R.id.car_reserve_date_text;
            final TextView reserveDateText = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (reserveDateText == null) break missing;
            missingId = R.id.result_label1;
            if (ViewBindings.findChildViewById(root, missingId) == null) break missing;
            missingId = R.id.result_label2;
            // The result_label2 view is the only one of the four result_label ids kept in the
            // binding, where it becomes reviewMemoText. The other three are only required to
            // exist.
            final TextView reviewMemoText = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (reviewMemoText == null) break missing;
            missingId = R.id.result_label3;
            if (ViewBindings.findChildViewById(root, missingId) == null) break missing;
            missingId = R.id.result_label4;
            if (ViewBindings.findChildViewById(root, missingId) == null) break missing;
            missingId = R.id.car_fixed_314;
            if (ViewBindings.findChildViewById(root, missingId) == null) break missing;
            missingId = R.id.car_fixed_315;
            if (ViewBindings.findChildViewById(root, missingId) == null) break missing;
            missingId = R.id.car_fixed_316;
            if (ViewBindings.findChildViewById(root, missingId) == null) break missing;
            missingId = R.id.car_fixed_317;
            if (ViewBindings.findChildViewById(root, missingId) == null) break missing;
            missingId = R.id.car_fixed_318;
            if (ViewBindings.findChildViewById(root, missingId) == null) break missing;
            missingId = R.id.car_timer_text;
            final TextView tvTimer = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (tvTimer == null) break missing;
            missingId = R.id.car_fixed_31a;
            if (ViewBindings.findChildViewById(root, missingId) == null) break missing;
            missingId = R.id.car_fixed_31b;
            if (ViewBindings.findChildViewById(root, missingId) == null) break missing;
            missingId = R.id.car_year_text;
            final TextView yearText = (TextView)ViewBindings.findChildViewById(root, missingId);
            if (yearText == null) break missing;
            missingId = R.id.car_pager;
            final ViewPager2 pager = (ViewPager2)ViewBindings.findChildViewById(root, missingId);
            if (pager == null) break missing;
            // The root is cast to ConstraintLayout, so the layout's root element must be of that
            // type or this line throws ClassCastException.
            return new CarInfoBinding((ConstraintLayout)root, optionDivider,
                    auctionLayout, imageButton, actionButton, sellLayout, partsLayout,
                    badgeLayout, buyerLayout, actionContainer, docLayout,
                    reserveLayout, reviewLayout, ratingBar, optionLayout, header,
                    loadingView, docImage, downloadButton, scrollView, refreshLayout,
                    areaText, apText, bidCountText, boNameText, countText,
                    messageText, buyPriceText, buyerMemoLabel, buyerMemoText, colorText,
                    corpNameText, driveText, earlyScrapText, etcMemoText, firstDateLabel,
                    firstDateText, fuelText, lastPriceText, memoText, pageIndicator,
                    modelText, optionTitle, overAgeText, reserveDateText, reviewMemoText,
                    tvTimer, yearText, pager);
        }
        // getResourceName returns the full "package:type/name" form, so the message names the
        // exact view that is missing. Throwing here makes a layout without a required view fail at
        // inflation instead of later.
        final String resourceName = root.getResources().getResourceName(missingId);
        final StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(resourceName);
        throw new NullPointerException(sb.toString());
    }

    @Override
    public final void loadData() {
        final Intent intent = this.getIntent();
        // A missing extra yields 0, which the check below treats the same as an explicit 0.
        final int memberNo = intent.getIntExtra("m_no", CarInfoActivity.DEFAULT_INT);
        String stringExtra;
        // A missing "corp_tel" becomes an empty string so that the equals check below cannot hit
        // null.
        if ((stringExtra = this.getIntent().getStringExtra("corp_tel")) == null) {
            stringExtra = "";
        }
        // Assigned before validation, so fromFlag is set even when the screen closes immediately.
        this.fromFlag = this.getIntent().getStringExtra("from_flag");
        if (memberNo == CarInfoActivity.DEFAULT_INT) {
            // An invalid member number shows the invalid-access message, closes the screen and
            // skips loading entirely.
            this.finishWithMessage("잘못된 접근입니다.");
            return;
        }
        // The view model's corpTel is overwritten only by a non-empty extra. Otherwise it keeps
        // its current value.
        if (!stringExtra.equals("")) {
            this.getViewModel().corpTel = stringExtra;
        }
        this.isInitialLoad = false;
        final CarInfoViewModel viewModel = this.getViewModel();
        // The member key from BaseActivity is passed as the login flag to the view model.
        final String loginFlag = this.getMemberKey();
        final String mode = this.viewMode;
        if (mode != null) {
            viewModel.loadByMode(memberNo, loginFlag, mode);
            return;
        }
        // Reached only if viewMode was never assigned. setupViews always assigns a non-null value,
        // so this means the call order was broken.
        Intrinsics.throwUninitializedPropertyAccessException("viewMode");
        // Unreachable, because the call above always throws. The statement only satisfies Java's
        // requirement that the method not fall through.
        throw null;
    }

    @Override
    public final void onDestroy() {
        // Cancelling the timer stops any further tick or finish callbacks after the activity is
        // destroyed.
        super.onDestroy();
        final CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Must mirror the registration in onResume. Leaving a receiver registered would keep this
        // activity referenced by LocalBroadcastManager.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.updateReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        // Only broadcasts whose action is exactly "ACTION_UPDATE_UI" reach updateReceiver.
        final IntentFilter intentFilter = new IntentFilter("ACTION_UPDATE_UI");
        broadcastManager.registerReceiver(this.updateReceiver, intentFilter);
        final CarInfoViewModel viewModel = this.getViewModel();
        final String loginFlag = this.getMemberKey();
        final String mode = this.viewMode;
        if (mode != null) {
            // reload runs on every resume, including the first, with the same login flag and mode
            // that loadData uses.
            CarInfoViewModel.reload(viewModel, loginFlag, mode);
            return;
        }
        // As in loadData, a null viewMode means setupViews has not run, and the call always
        // throws.
        Intrinsics.throwUninitializedPropertyAccessException("viewMode");
        throw null;
    }

    public final void setupPager() {
        final CarInfoBinding activityCarInfoBinding = (CarInfoBinding)this.getBinding();
        // The adapter receives this activity and is kept in a field so other code can reach it
        // after setup.
        this.pagerAdapter = new CarInfoPagerAdapter(this);
        final ViewPager2 pager = activityCarInfoBinding.pager;
        pager.setAdapter(this.pagerAdapter);
        // The page callback receives both the binding and the activity, so it can update views
        // such as the page indicator as pages change.
        pager.registerOnPageChangeCallback(new PageIndicatorListener(activityCarInfoBinding, this));
        // CarInfoCallback also receives the permission result in the constructor. Here a separate
        // instance handles pull-to-refresh.
        activityCarInfoBinding.refreshLayout.setOnRefreshListener(new CarInfoCallback(this));
    }

    @Override
    public final void setupObservers() {
        // Coroutines started in lifecycleScope are cancelled when the activity is destroyed.
        // EmptyCoroutineContext adds nothing, so each coroutine runs on the scope's own
        // dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CarInfoObserveLambda(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveSellStateCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ObservePartsStateCoroutine(this, null));
    }

    @Override
    public final void closeScreen() {
        // Closes without sending a message through the view model, unlike finishWithMessage.
        this.finish();
    }

    @Override
    public final void setupViews() {
        final String stringExtra = this.getIntent().getStringExtra("mode");
        // A missing "mode" extra falls back to "sell", so viewMode is never null after this line.
        this.viewMode = stringExtra == null ? "sell" : stringExtra;
        // The pager is set up after viewMode is assigned, so any code run by setupPager already
        // sees the mode.
        this.setupPager();
    }

    public final void handlePendingAction() {
        // Reads the current state value once. A null value means nothing has loaded yet, and the
        // method then does nothing.
        final CarInfo carInfo = (CarInfo)this.getViewModel().state.getValue();
        if (carInfo == null) {
            return;
        }
        // The coroutine receives the CarInfo read above as a snapshot, so state changes made after
        // the launch do not change which car it works on.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DocumentDownloadCoroutine(this, carInfo, null));
    }

    static {
        // Any change to this value shifts both the invalid member number check and the threshold
        // for showing a count.
        DEFAULT_INT = 0;
    }
}

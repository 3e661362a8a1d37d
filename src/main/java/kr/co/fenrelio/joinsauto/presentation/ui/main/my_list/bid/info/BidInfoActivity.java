/*
 * Shows the details of one bidder and collects what is needed to submit a bid for a trade. The
 * bidder record comes from dtoLoader and fills the shared item-detail card: image, formatted
 * price, company and area, review count and a star row. The trade number comes from the "m_no"
 * extra and goes to the submit handler. A saved phone number, read from shared preferences by
 * getSavedHp, decides whether the phone row or the input button is shown. updateSubmitButton
 * enables submit only when a phone number is saved, the terms box is checked and a period is
 * chosen.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.info;

import androidx.lifecycle.ViewModelLazy;

import app.dealer.list.ObserverFunctionWrapper;

import action.ClickFunction;

import app.sell.CheckedChangeHandler;

import binding.ActivityBidInfoBinding;
import binding.ItemDetailBinding;

import androidx.viewbinding.ViewBindings;

import app.ui.ViewUtils;
import app.ui.VisibilityRunnable;

import androidx.viewbinding.ViewBinding;

import app.main.BaseActivity;

import app.util.StringJoins;
import com.google.android.material.button.MaterialButton;

import androidx.core.content.ContextCompat;

import app.ui.sheet.ContentSheetDialogFragment;

import java.text.NumberFormat;
import java.util.Locale;

import kr.co.fenrelio.joinsauto.R;
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.JoinsCus0106Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;

import app.api.ServerUrls;

import app.bidinfo.BidInfoAccessor;
import app.bidinfo.BidInfoClickHandler;
import app.bidinfo.BidInfoLauncher;
import app.bidinfo.BidInfoViewModel;
import app.bidinfo.TermsFragment;

import app.feed.ItemHandler;

import listener.SellInputRadioListener;

import kotlin.Lazy;
import kotlin.LazyKt;


import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import callback.ResultCallback;

public final class BidInfoActivity extends BaseActivity {
    /**
     * Resolves the BidInfoViewModel on the first getValue call. The second argument is the
     * view-model store producer and the third is the factory producer.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BidInfoViewModel.class), new BidInfoAccessor(this, 1), new BidInfoAccessor(this, 0));
    public final BidInfoActivity context = this;
    public final TermsFragment termsFragment = new TermsFragment();
    public ContentSheetDialogFragment termsSheet;
    public final Lazy dtoLoader;
    public final ActivityResultLauncher resultLauncher;

    public BidInfoActivity() {
        final BidInfoLauncher bidInfoLauncher = new BidInfoLauncher(this, 1);
        // The DTO is built by BidInfoLauncher only when setupViews first reads it, and is then
        // cached by the lazy.
        this.dtoLoader = LazyKt.lazy(bidInfoLauncher);
        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // launcher is registered here in the constructor.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(20, this));
    }

    /**
     * Appends one icon to the card's contentLayout. All icons share the same size and margin
     * params, so each star keeps the same spacing.
     */
    public static final void addStarIcon(BidInfoActivity bidInfoActivity, ItemDetailBinding itemDetailBinding, LinearLayout.LayoutParams layoutParams, int i2) {
        ImageView imageView = new ImageView(bidInfoActivity.context);
        imageView.setImageResource(i2);
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(layoutParams);
        itemDetailBinding.contentLayout.addView(imageView);
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_bid_info, null, false);
        // missingId always holds the ID being looked up, so the exception after the nested checks
        // names the first view that could not be found.
        int missingId = R.id.bid_info_bidder;
        View bidderInfoView = ViewBindings.findChildViewById(view, R.id.bid_info_bidder);
        if (bidderInfoView != null) {
            ItemDetailBinding bidderInfo = ItemDetailBinding.bind(bidderInfoView);
            missingId = R.id.submitButton;
            MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.submitButton);
            if (submitButton != null) {
                missingId = R.id.bid_info_hp_button;
                MaterialButton btnHpInput = (MaterialButton) ViewBindings.findChildViewById(view, R.id.bid_info_hp_button);
                if (btnHpInput != null) {
                    missingId = R.id.agree_check;
                    CheckBox termsCheckBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.agree_check);
                    if (termsCheckBox != null) {
                        missingId = R.id.agree_layout;
                        // Several views, such as this layout, the header, the radio buttons and
                        // the labels, are only checked for presence and are not stored in the
                        // binding.
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.agree_layout) != null) {
                            missingId = R.id.bid_info_hp_container;
                            RoundLinearLayout containerHpInfo = (RoundLinearLayout) ViewBindings.findChildViewById(view, R.id.bid_info_hp_container);
                            if (containerHpInfo != null) {
                                missingId = R.id.headerView;
                                if ((CommonHeaderView) ViewBindings.findChildViewById(view, R.id.headerView) != null) {
                                    missingId = R.id.periodButton1;
                                    if ((RadioButton) ViewBindings.findChildViewById(view, R.id.periodButton1) != null) {
                                        missingId = R.id.periodButton2;
                                        if ((RadioButton) ViewBindings.findChildViewById(view, R.id.periodButton2) != null) {
                                            missingId = R.id.periodButton3;
                                            if ((RadioButton) ViewBindings.findChildViewById(view, R.id.periodButton3) != null) {
                                                missingId = R.id.bid_info_period_group;
                                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.bid_info_period_group);
                                                if (radioGroup != null) {
                                                    missingId = R.id.scroll_layout;
                                                    if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_layout) != null) {
                                                        missingId = R.id.bid_info_terms_link;
                                                        TextView termsLink = (TextView) ViewBindings.findChildViewById(view, R.id.bid_info_terms_link);
                                                        if (termsLink != null) {
                                                            missingId = R.id.bid_info_hp_label;
                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.bid_info_hp_label) != null) {
                                                                missingId = R.id.bid_info_period_label;
                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.bid_info_period_label) != null) {
                                                                    missingId = R.id.bid_info_terms_label;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.bid_info_terms_label) != null) {
                                                                        missingId = R.id.bid_info_hp_text;
                                                                        TextView hpText = (TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.bid_info_hp_text);
                                                                        if (hpText != null) {
                                                                            return new ActivityBidInfoBinding((ConstraintLayout) view, bidderInfo,
                                                                                    submitButton, btnHpInput, termsCheckBox, containerHpInfo, radioGroup,
                                                                                    termsLink, hpText);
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
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. The message uses the resource name
        // rather than the raw ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
        // Events from the view model's liveEvent are passed to BidInfoClickHandler variant 0 while
        // this activity is at least started.
        LiveData liveData = getViewModel().liveEvent;
        BidInfoClickHandler bidInfoViewModelObserver = new BidInfoClickHandler(this, 0);
        liveData.observe(this, new ObserverFunctionWrapper(bidInfoViewModelObserver, 10));
    }

    @Override
    public final void setupViews() {
        ((ActivityBidInfoBinding) getBinding()).bidderInfo.titleText.setText("업체 변경하기");
        TextView titleText = ((ActivityBidInfoBinding) getBinding()).bidderInfo.titleText;
        ViewUtils.setClickAction(titleText, new BidInfoClickHandler(this, 1));
        // A null DTO skips the whole card and takes the error branch at the end.
        JoinsCus0106Dto dto = (JoinsCus0106Dto) this.dtoLoader.getValue();
        if (dto != null) {
            ItemDetailBinding itemDetailBinding = ((ActivityBidInfoBinding) getBinding()).bidderInfo;
            String imageUrl = ServerUrls.imageUrl("dealer", dto.getImage());
            ViewUtils.loadImage(itemDetailBinding.image, imageUrl, null);
            // Korean-locale grouping: a price of 1234567 becomes "1,234,567" before it is placed
            // into the price format string.
            String priceString = NumberFormat.getNumberInstance(Locale.KOREA).format(Integer.valueOf(dto.getPrice()));
            itemDetailBinding.priceText.setText(this.context.getString(R.string.buy_buyer_price_format, priceString));
            // comp_area is built once and used both inside the full company text and as the span
            // that is highlighted in light sky blue.
            String comp_area = StringJoins.join("(", dto.getCompArea(), ")");
            String textLocation = StringJoins.join(dto.getCompName(), comp_area);
            TextView subtitleText = itemDetailBinding.subtitleText;
            BidInfoActivity bidInfoActivity = this.context;
            int color = ContextCompat.getColor(bidInfoActivity, R.color.light_sky_blue);
            subtitleText.setText(ViewUtils.highlightTextWithDefaults(bidInfoActivity, textLocation, comp_area, Integer.valueOf(color), false, 48));
            ItemDetailBinding itemDetailBinding2 = ((ActivityBidInfoBinding) getBinding()).bidderInfo;
            TextView dateText = itemDetailBinding2.dateText;
            TextView statusText = itemDetailBinding2.statusText;
            // dateText shows the average rating. The review text wraps the count between the two
            // literal strings.
            dateText.setText(String.valueOf(dto.getResultAvg()));
            String statusText2 = StringJoins.wrap(dto.getResultCnt(), "거래후기 ", "건");
            // With no reviews, both texts turn green and click action 2 is set. Otherwise the
            // count inside the text is highlighted in blue and action 3 is set.
            if (dto.getResultCnt() == 0) {
                dateText.setTextColor(ContextCompat.getColor(this.context, R.color.green));
                statusText.setTextColor(ContextCompat.getColor(this.context, R.color.green));
                statusText.setText(statusText2);
                final int i = 2;
                ViewUtils.setClickAction(statusText, new ClickFunction(i));
            } else {
                dateText.setTextColor(ContextCompat.getColor(this.context, R.color.black));
                statusText.setTextColor(ContextCompat.getColor(this.context, R.color.light_bright_blue));
                String content2 = String.valueOf(dto.getResultCnt());
                BidInfoActivity textLocation2 = this.context;
                int color2 = ContextCompat.getColor(textLocation2, R.color.blue);
                statusText.setText(ViewUtils.highlightText(textLocation2, statusText2, content2, Integer.valueOf(color2), true, true));
                final int i3 = 3;
                ViewUtils.setClickAction(statusText, new ClickFunction(i3));
            }
            ItemDetailBinding itemDetailBinding3 = ((ActivityBidInfoBinding) getBinding()).bidderInfo;
            // Clears earlier icons so that running this again does not append a second star row.
            itemDetailBinding3.contentLayout.removeAllViews();
            float rating = dto.getResultAvg();
            // The NaN check runs before Math.round, which would otherwise return 0 and show five
            // empty stars.
            if (Float.isNaN(rating)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // Rating counts 2 points per full star; an odd remainder shows a half star, the rest of the 5 stars are empty.
            int iRoundToInt = Math.round(rating);
            // Example: a rating of 7.4 rounds to 7, giving 3 full stars, 1 half star and 5 - 3 - 1
            // = 1 empty star. A rating of 10 gives 5 full stars and nothing else.
            int i4 = iRoundToInt / 2;
            int i5 = iRoundToInt % 2;
            int i6 = (5 - i4) - i5;
            float f = 15;
            // Icons are 15dp square with a 2dp right margin, converted to pixels with the screen
            // density.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (getResources().getDisplayMetrics().density * f), (int) (f * getResources().getDisplayMetrics().density));
            layoutParams.rightMargin = (int) (2 * getResources().getDisplayMetrics().density);
            for (int i7 = 0; i7 < i4; i7++) {
                addStarIcon(this, itemDetailBinding3, layoutParams, R.drawable.ic_star_full);
            }
            if (i5 == 1) {
                addStarIcon(this, itemDetailBinding3, layoutParams, R.drawable.ic_star_half);
            }
            // For ratings that round above 10, i6 is negative and this loop adds no icons.
            for (int i8 = 0; i8 < i6; i8++) {
                addStarIcon(this, itemDetailBinding3, layoutParams, R.drawable.ic_star_empty);
            }
        } else {
            BidInfoViewModel viewModel = getViewModel();
            // finish() only asks for the activity to close, so the rest of setupViews still runs
            // afterwards.
            viewModel.showMessage("\uad6c\ub9e4\uc790 \uc815\ubcf4\ub97c \uac00\uc838\uc62c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
            finish();
        }
        // -1 is the default used when the extra is absent. It is also the value passed to the
        // submit handler in that case.
        int mNo = getIntent().getIntExtra("m_no", -1);
        if (mNo == -1) {
            BidInfoViewModel viewModel2 = getViewModel();
            viewModel2.showMessage("\uac70\ub798 \uc815\ubcf4\ub97c \uac00\uc838\uc62c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
            finish();
        }
        ((ActivityBidInfoBinding) getBinding()).radioGroup.setOnCheckedChangeListener(new SellInputRadioListener(2, this));
        View btnHpInput = ((ActivityBidInfoBinding) getBinding()).btnHpInput;
        ViewUtils.setClickAction(btnHpInput, new BidInfoClickHandler(this, 2));
        ((ActivityBidInfoBinding) getBinding()).termsCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(this, 1));
        View submitButton = ((ActivityBidInfoBinding) getBinding()).submitButton;
        // The submit handler receives the trade number read above.
        ViewUtils.setClickAction(submitButton, new ItemHandler(this, mNo, 1));
        TextView termsLink = ((ActivityBidInfoBinding) getBinding()).termsLink;
        String string3 = getString(R.string.buy_biding_term_info_only);
        // Only the terms phrase inside the resource string is highlighted, and the whole text
        // opens the terms through handler variant 3.
        termsLink.setText(ViewUtils.highlightTextWithDefaults(this.context, string3, "서비스 이용약관", null, true, 8));
        ViewUtils.setClickAction(termsLink, new BidInfoClickHandler(this, 3));
        RoundLinearLayout containerHpInfo = ((ActivityBidInfoBinding) getBinding()).containerHpInfo;
        // The phone container and the input button use opposite conditions, so exactly one of them
        // is made visible.
        ViewUtils.setVisibilityDeferred(containerHpInfo, getSavedHp().length() > 0, false);
        MaterialButton btnHpInput2 = ((ActivityBidInfoBinding) getBinding()).btnHpInput;
        ViewUtils.setVisibilityDeferred(btnHpInput2, getSavedHp().length() == 0, false);
        // The hpText view is filled only when a number exists. Otherwise it keeps its layout text.
        if (getSavedHp().length() > 0) {
            ((ActivityBidInfoBinding) getBinding()).hpText.setText(getSavedHp());
        }
    }

    /** The screen offers no trade type of its own: the request goes without one. */
    public final String getSelectedType() {
        return "";
    }

    /**
     * Reads "USER_HP" from a private preferences file. A missing or empty value is returned as "",
     * and every caller tests it by length.
     */
    public final String getSavedHp() {
        Context context = (Context) this.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("joinsauto_prefs", 0);
        String string = sharedPreferences.getString("USER_HP", null);
        return (string == null || string.length() == 0) ? "" : string;
    }

    @Override
    public final BidInfoViewModel getViewModel() {
        return (BidInfoViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    public final void refreshViews() {
        String hpInfo = getSavedHp();
        View containerHpInfo = ((ActivityBidInfoBinding) getBinding()).containerHpInfo;
        boolean z = true;
        // Posts the same container/button visibility switch used in setupViews, so it can be
        // called after the saved phone number changes.
        containerHpInfo.post(new VisibilityRunnable(containerHpInfo, hpInfo.length() > 0, false));
        View btnHpInput = ((ActivityBidInfoBinding) getBinding()).btnHpInput;
        if (hpInfo.length() != 0) {
            z = false;
        }
        btnHpInput.post(new VisibilityRunnable(btnHpInput, z, false));
    }

    public final void updateSubmitButton() {
        boolean z = getSavedHp().length() > 0;
        boolean zIsChecked = ((ActivityBidInfoBinding) getBinding()).termsCheckBox.isChecked();
        // getCheckedRadioButtonId returns -1 when no period button is selected.
        boolean z2 = ((ActivityBidInfoBinding) getBinding()).radioGroup.getCheckedRadioButtonId() != -1;
        View submitButton = ((ActivityBidInfoBinding) getBinding()).submitButton;
        submitButton.setEnabled(z && zIsChecked && z2);
    }
}

/*
 * Fills the car detail screen from a CarInfo, or handles the document download button, depending
 * on the kind given at construction. The binding branch first cancels any running countdown and
 * hides the optional sections. It then fills the common fields and the image pager, and takes the
 * sell path, the parts path or closes the screen according to the activity's viewMode. In sell
 * mode the auction phase comes from the start and end dates, the bids, the sold and contract flags
 * and stored preferences, and a CarInfoTimer may be started and kept in the activity's
 * countDownTimer. A binding call that completes ends by clearing the loading flag.
 */
package app.carinfo;

import android.content.pm.PackageManager;
import android.Manifest;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.util.StringJoins;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.handlers.CallbackDispatcher;
import app.ui.ViewUtils;
import app.ui.VisibilityRunnable;
import app.util.CompatHelper;
import app.webview.ActionRunner;

import binding.CarInfoBinding;

import kotlin.collections.MapsKt;

import kr.co.fenrelio.joinsauto.data.dto.response.my_list.CorpInfoDto;
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.ReviewDto;
import kr.co.fenrelio.joinsauto.data.dto.response.sell.OptionTableDto;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.review.write.SwipeRatingBar;

import app.api.ServerUrls;

import option.OptionGroup;
import option.OptionGroups;

import optionview.OptionViewFactory;

import adapter.CarInfoPagerAdapter;

import scroll.ScrollListener;
import kr.co.fenrelio.joinsauto.R;

/**
 * One Function1 callback whose behaviour depends on kind, so the same class serves as the download
 * button's click handler and as the consumer of a nullable CarInfo.
 */
public final class CarInfoHandler implements kotlin.jvm.functions.Function1 {
   /**
    * 0 selects the storage-permission and download branch; any other value selects the car info
    * binding branch.
    */
   public final int kind;
   /**
    * Screen whose binding, view model, pager adapter, timer and mode fields are read and written
    * by both branches.
    */
   public final CarInfoActivity activity;

   public CarInfoHandler(CarInfoActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object input) {
      // Wraps both branches so that any Throwable, including the checked ParseException from
      // SimpleDateFormat.parse, is rethrown through sneakyThrow.
      try {
         switch (this.kind) {
         // Runs when the download button is clicked; input is the clicked View.
         case 0: {
            View view = (View) input;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
            CarInfoActivity activity = this.activity;
            // WRITE_EXTERNAL_STORAGE is only checked on API 28 and lower. When it is not granted
            // there, the request goes to the activity's permission launcher instead of acting.
            // Newer devices and granted ones go straight to the pending action.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
               activity.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
            } else {
               activity.handlePendingAction();
            }

            return kotlin.Unit.INSTANCE;
         }
         // Binding branch: input is a CarInfo that may be null, in which case only the refresh and
         // loading cleanup at the end runs.
         default: {
            CarInfo carInfo = (CarInfo) input;
            CarInfoActivity activity = this.activity;
            // A countdown from a previous bind is stopped first, so it cannot keep ticking against
            // a stale end time.
            CountDownTimer timer = activity.countDownTimer;
            if (timer != null) {
               timer.cancel();
            }

            if (carInfo != null) {
               ((CarInfoBinding) activity.getBinding()).badgeLayout.removeAllViews();
               CarInfoBinding binding = (CarInfoBinding) activity.getBinding();
               TextView firstDateLabel = binding.firstDateLabel;
               TextView firstDateText = binding.firstDateText;
               // Optional sections start hidden on every bind and are shown again only by the
               // branch that fills them, so a rebind after a refresh does not leave the previous
               // state's content visible; badge views were just removed for the same reason.
               ViewUtils.setVisibilityDeferred(binding.badgeLayout, false, false);
               ViewUtils.setVisibilityDeferred(binding.auctionLayout, false, false);
               ViewUtils.setVisibilityDeferred(binding.partsLayout, false, false);
               ViewUtils.setVisibilityDeferred(binding.statusLayout, false, false);
               ViewUtils.setVisibilityDeferred(binding.reviewLayout, false, false);
               ViewUtils.setVisibilityDeferred(binding.buyerLayout, false, false);
               CommonHeaderView header = binding.header;
               String carNumber = carInfo.carNumber;
               String gearbox = carInfo.gearbox;
               List<String> imageNames = carInfo.imageNames;
               header.setTitle(carNumber);
               binding.boNameText.setText(carInfo.boName);
               TextView modelText = binding.modelText;
               String bsName = carInfo.bsName;
               // Empty names become null so filterNotNull drops them: with bsName "" and bdName
               // "X" the model text is just "X", with no leading space.
               String shownBsName = bsName.length() <= 0 ? null : bsName;
               String bdName = carInfo.bdName;
               modelText.setText(kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{shownBsName, bdName.length() <= 0 ? null : bdName}), " ", "",
                     "", -1, "...", null));
               binding.yearText.setText(activity.getString(R.string.model_year_format, carInfo.year));
               // The first date row stays hidden unless a usable date is found below.
               ViewUtils.setVisibilityDeferred(firstDateLabel, false, false);
               ViewUtils.setVisibilityDeferred(firstDateText, false, false);
               String firstDate = carInfo.firstDate;
               // "0000-00-00" means no first date and keeps the row hidden. A malformed date
               // throws ParseException out of invoke.
               if (firstDate != null && !firstDate.equals("0000-00-00")) {
                  ViewUtils.setVisibilityDeferred(firstDateLabel, true, false);
                  ViewUtils.setVisibilityDeferred(firstDateText, true, false);
                  // The stored yyyy-MM-dd value is parsed and reformatted into the display pattern
                  // with year, month and day markers and unpadded month and day.
                  DateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                  DateFormat displayFormat = new SimpleDateFormat("yyyy년 M월 d일", Locale.getDefault());
                  Date date = parseFormat.parse(firstDate);
                  kotlin.jvm.internal.Intrinsics.checkNotNull(date);
                  String formatted = displayFormat.format(date);
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                  firstDateText.setText(formatted);
               }

               // Color name and displacement are joined with "/" after blank parts are dropped;
               // displacement goes through the thousands_format resource and then gets "cc"
               // appended.
               binding.colorText.setText(CompatHelper.joinNonBlank("/", kotlin.collections.ArraysKt.asList(new String[]{carInfo.colorName,
                     StringJoins.join(activity.getString(R.string.thousands_format, Integer.valueOf(carInfo.displacement)), "cc")})));
               binding.fuelText.setText(CompatHelper.joinNonBlank("/", kotlin.collections.ArraysKt.asList(new String[]{carInfo.fuel, gearbox})));
               CarInfoBinding pagerBinding = (CarInfoBinding) activity.getBinding();
               View imageButton = pagerBinding.imageButton;
               MaterialTextView pageIndicator = pagerBinding.pageIndicator;
               ViewPager2 imagePager = pagerBinding.pager;
               // Without images the pager shows the no-image background, and the page indicator
               // and the image button are hidden.
               if (imageNames.isEmpty()) {
                  imagePager.setBackgroundResource(R.drawable.bg_no_image);
                  pageIndicator.post(new VisibilityRunnable(pageIndicator, false, false));
                  imageButton.post(new VisibilityRunnable(imageButton, false, false));
               } else {
                  imagePager.post(new VisibilityRunnable(imagePager, true, false));
                  // One CarInfoImageFragment per image name, each receiving its name under the
                  // "car_info" argument and a click action bound to the pager binding.
                  ArrayList<CarInfoImageFragment> fragments = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(imageNames, 10));
                  for (String imageName : imageNames) {
                     ActionRunner clickAction = new ActionRunner(6, pagerBinding);
                     kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageName, "data");
                     CarInfoImageFragment fragment = new CarInfoImageFragment();
                     fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("car_info", imageName)));
                     fragment.onImageClick = clickAction;
                     fragments.add(fragment);
                  }

                  // pagerAdapter is a lateinit property; reaching this line before it is set
                  // throws UninitializedPropertyAccessException.
                  CarInfoPagerAdapter pagerAdapter = activity.pagerAdapter;
                  if (pagerAdapter == null) {
                     kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                     throw null;
                  }

                  pagerAdapter.setItems(fragments);
                  // The offscreen limit equals the page count, so every image page stays created
                  // while swiping.
                  imagePager.setOffscreenPageLimit(fragments.size());
                  // The indicator appears only with two or more pages and starts at "1/N", for
                  // example "1/4" for four images; PageIndicatorListener writes the same format
                  // when the page changes.
                  ViewUtils.setVisibilityDeferred(pageIndicator, fragments.size() > 1, false);
                  pageIndicator.setText(CompatHelper.joinNonBlank("/",
                        kotlin.collections.ArraysKt.asList(new Integer[]{Integer.valueOf(1), Integer.valueOf(fragments.size())})));
                  ViewUtils.setClickAction(imageButton, new CarInfoClickListener(activity, carInfo, 0));
               }

               // viewMode is also lateinit; its value picks the sell branch, the parts branch or
               // the closing branch.
               String viewMode = activity.viewMode;
               if (viewMode == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewMode");
                  throw null;
               }

               // Sell mode shows the sell section and fills in flags, memos, badges, the auction
               // phase and options.
               if (viewMode.equals("sell")) {
                  CarInfoBinding sellBinding = (CarInfoBinding) activity.getBinding();
                  ViewGroup badgeLayout = sellBinding.badgeLayout;
                  ViewUtils.setVisibilityDeferred(sellBinding.sellLayout, true, false);
                  String overAgeFlag = carInfo.overAgeFlag;
                  String apFlag = carInfo.apFlag;
                  String earlyScrapFlag = carInfo.earlyScrapFlag;
                  sellBinding.areaText.setText(CompatHelper.joinNonBlank(" ", kotlin.collections.ArraysKt.asList(new String[]{carInfo.area1, carInfo.area2})));
                  String driveFlag = carInfo.driveFlag;
                  CharSequence driveStatus;
                  // A drive flag of "N" shows its status text in the no-drive tag colour, and any
                  // other value is shown plain. The same text is passed as both the whole string
                  // and the highlight, so the full label is coloured.
                  if (kotlin.jvm.internal.Intrinsics.areEqual(driveFlag, "N")) {
                     String status = CompatHelper.getOperationStatus(driveFlag);
                     String highlight = CompatHelper.getOperationStatus(driveFlag);
                     Integer color = androidx.core.content.ContextCompat.getColor(activity, R.color.tag_no_drive);
                     driveStatus = ViewUtils.highlightText(activity, status, highlight, color, true, true);
                  } else {
                     driveStatus = CompatHelper.getOperationStatus(driveFlag);
                  }

                  sellBinding.driveText.setText(driveStatus);
                  // The early scrap, ap and over-age flags follow the same rule: "Y" colours the
                  // whole label with that flag's tag colour, and any other value shows the plain
                  // label.
                  sellBinding.earlyScrapText.setText(kotlin.jvm.internal.Intrinsics.areEqual(earlyScrapFlag, "Y")
                        ? ViewUtils.highlightText(activity, CompatHelper.getTargetLabel(earlyScrapFlag), CompatHelper.getTargetLabel(earlyScrapFlag),
                        Integer.valueOf(androidx.core.content.ContextCompat.getColor(activity, R.color.confirm_icon)), true, true) : CompatHelper.getTargetLabel(earlyScrapFlag));
                  sellBinding.apText.setText(kotlin.jvm.internal.Intrinsics.areEqual(apFlag, "Y")
                        ? ViewUtils.highlightText(activity, CompatHelper.getPresenceLabel(apFlag), CompatHelper.getPresenceLabel(apFlag),
                        Integer.valueOf(androidx.core.content.ContextCompat.getColor(activity, R.color.tag_seizure)), true, true) : CompatHelper.getPresenceLabel(apFlag));
                  sellBinding.overAgeText.setText(kotlin.jvm.internal.Intrinsics.areEqual(overAgeFlag, "Y")
                        ? ViewUtils.highlightText(activity, CompatHelper.getTargetStatus(overAgeFlag), CompatHelper.getTargetStatus(overAgeFlag),
                        Integer.valueOf(androidx.core.content.ContextCompat.getColor(activity, R.color.tag_over_age)), true, true) : CompatHelper.getTargetStatus(overAgeFlag));
                  // The buyer memo rows are only made visible when the buyer has a corp memo;
                  // nothing in this method hides them again.
                  String buyerMemo = carInfo.buyerInfo != null ? carInfo.buyerInfo.getCorpMemo() : null;
                  if (buyerMemo != null) {
                     ViewUtils.setVisibilityDeferred(((CarInfoBinding) activity.getBinding()).buyerMemoLabel, true, false);
                     ViewUtils.setVisibilityDeferred(((CarInfoBinding) activity.getBinding()).buyerMemoText, true, false);
                     sellBinding.buyerMemoText.setText(buyerMemo);
                  }

                  sellBinding.memoText.setText(carInfo.memo);
                  sellBinding.etcMemoText.setText(carInfo.etcMemo);
                  // Badge labels come in a fixed order: no-drive, early scrap, over age, ap flag,
                  // then manual gearbox. Each is included only when its flag matches, so driveFlag
                  // "N" with a manual gearbox gives two badges.
                  List badges = kotlin.collections.ArraysKt.filterNotNull(new String[]{kotlin.jvm.internal.Intrinsics.areEqual(driveFlag, "N") ? "운행불가" : null,
                        kotlin.jvm.internal.Intrinsics.areEqual(earlyScrapFlag, "Y") ? "조기폐차" : null,
                        kotlin.jvm.internal.Intrinsics.areEqual(overAgeFlag, "Y") ? "차령초과" : null,
                        kotlin.jvm.internal.Intrinsics.areEqual(apFlag, "Y") ? "압류·저당" : null,
                        !kotlin.jvm.internal.Intrinsics.areEqual(gearbox, "수동") ? null : "수동"});
                  // Each flag badge has a tag colour here; the manual gearbox label has no entry.
                  Map colorMap = MapsKt.mapOf(new kotlin.Pair("운행불가", R.color.tag_no_drive), new kotlin.Pair("조기폐차", R.color.confirm_icon),
                        new kotlin.Pair("차령초과", R.color.tag_over_age), new kotlin.Pair("압류·저당", R.color.tag_seizure));
                  int size = badges.size();
                  for (int index = 0; index < size; index++) {
                     String badge = (String) badges.get(index);
                     Integer colorRes = (Integer) colorMap.get(badge);
                     // Flag badges get a stroke of one dp (display density times 1, truncated) in
                     // their tag colour, on that colour's background with white text. A badge
                     // without a colour entry gets no stroke, the tag_text background and
                     // tag_background text.
                     int strokeWidth = colorRes != null ? (int) (1 * activity.getResources().getDisplayMetrics().density) : 0;
                     int strokeColor = colorRes != null ? androidx.core.content.ContextCompat.getColor(activity, colorRes.intValue()) : 0;
                     int backgroundColorRes = colorRes != null ? colorRes : R.color.tag_text;
                     int textColorRes = colorRes != null ? R.color.white : R.color.tag_background;
                     badgeLayout.addView(ViewUtils.createBadgeView(activity, badge, backgroundColorRes, textColorRes, strokeWidth, strokeColor));
                  }

                  // The layout is visible only when at least one badge was added.
                  ViewUtils.setVisibilityDeferred(badgeLayout, !badges.isEmpty(), false);
                  Integer bidIcon = R.drawable.ic_bid;
                  CarInfoBinding auctionBinding = (CarInfoBinding) activity.getBinding();
                  ImageView docImage = auctionBinding.docImage;
                  // This is the same badgeLayout used above, so the auction waiting badge is
                  // appended after the flag badges.
                  ViewGroup auctionBadgeLayout = auctionBinding.badgeLayout;
                  // A single "now" is used for every phase comparison, so the branches below agree
                  // on the current time.
                  Date now = new Date();
                  String startDateText = carInfo.startDate;
                  List bidList = carInfo.bidList;
                  ReviewDto review = carInfo.reviewInfo;
                  CorpInfoDto buyer = carInfo.buyerInfo;
                  String memberId = carInfo.memberId;
                  Date startDate;
                  if (startDateText != null) {
                     // Start and end use yyyy-MM-dd HH:mm:ss. A malformed value throws
                     // ParseException out of invoke, and null leaves that bound unknown.
                     startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(startDateText);
                     kotlin.jvm.internal.Intrinsics.checkNotNull(startDate);
                  } else {
                     startDate = null;
                  }

                  String endDateText = carInfo.endDate;
                  Date endDate;
                  if (endDateText != null) {
                     endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(endDateText);
                     kotlin.jvm.internal.Intrinsics.checkNotNull(endDate);
                  } else {
                     endDate = null;
                  }

                  // noBids covers both a null and an empty bid list, and bidCount is 0 in both
                  // cases.
                  boolean noBids = bidList == null || bidList.isEmpty();
                  int bidCount = bidList != null ? bidList.size() : 0;
                  boolean sold = kotlin.jvm.internal.Intrinsics.areEqual(carInfo.isSold, "Y");
                  // notContracted is true only for an explicit "N"; a null contractYn does not
                  // count as uncontracted.
                  boolean notContracted = kotlin.jvm.internal.Intrinsics.areEqual(carInfo.contractYn, "N");
                  boolean hasLastBid = carInfo.lastBidNo != null;
                  SharedPreferences prefs = activity.getSharedPreferences("joinsauto_prefs", 0);
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                  String storedUserId = prefs.getString("USER_ID", null);
                  // A missing USER_ID becomes "". memberId equal to this stored id is what unlocks
                  // the owner-only labels and the document below.
                  String userId = storedUserId == null ? "" : storedUserId;
                  // Phases are tested in order: before start, inside the start–end window (both
                  // ends inclusive), then after end. A null start skips the first two and goes to
                  // the ended checks when an end date is known. With no end date and now not
                  // before start, no phase is bound.
                  if (startDate != null && now.before(startDate)) {
                     CarInfoActivity.bindDetailsWithDefaults$default(activity, "경매대기", 0, null, null, null, 30);
                     auctionBadgeLayout.addView(ViewUtils.createBadgeView(activity, "경매대기", R.color.tag_waiting, R.color.white,
                           ViewUtils.dpToPx(activity, 1), androidx.core.content.ContextCompat.getColor(activity, R.color.auc_waiting_stroke)));
                     ViewUtils.setVisibilityDeferred(auctionBadgeLayout, true, false);
                  } else if (startDate != null && endDate != null
                        && now.compareTo(startDate) >= 0 && now.compareTo(endDate) <= 0) {
                     // During the auction the bid count and bid icon are bound. The quote label
                     // appears only when bids exist and the stored user id equals memberId.
                     CarInfoActivity.bindDetailsWithDefaults$default(activity, null, bidCount,
                           !noBids && kotlin.jvm.internal.Intrinsics.areEqual(memberId, userId) ? "견적확인하기" : null,
                           bidIcon, new CarInfoActivityLauncher(activity, carInfo, 1), 1);
                     // Remaining time uses a fresh Date, so an auction that ended between the
                     // checks triggers a reload instead of a timer with a non-positive duration.
                     long remaining = endDate.getTime() - new Date().getTime();
                     if (remaining <= 0L) {
                        CarInfoViewModel viewModel = activity.getViewModel();
                        String carId = activity.getMemberKey();
                        String currentViewMode = activity.viewMode;
                        if (currentViewMode == null) {
                           kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewMode");
                           throw null;
                        }

                        CarInfoViewModel.reload(viewModel, carId, currentViewMode);
                     } else {
                        // A running timer is cancelled again before the new one replaces it in
                        // countDownTimer, so the old one is not left running.
                        CountDownTimer currentTimer = activity.countDownTimer;
                        if (currentTimer != null) {
                           currentTimer.cancel();
                        }

                        activity.countDownTimer = new CarInfoTimer(0, remaining, activity).start();
                     }
                  } else if (endDate != null) {
                     // Hours since the end are truncated: an auction that ended 150 minutes ago
                     // gives 2.
                     long elapsedHours = TimeUnit.MILLISECONDS.toHours(now.getTime() - endDate.getTime());
                     SharedPreferences timerPrefs = activity.getSharedPreferences("joinsauto_prefs", 0);
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timerPrefs, "getSharedPreferences(...)");
                     // AUC_SELECT_DEALER_TIMER must be present, otherwise checkNotNull throws; it
                     // must also be numeric for parseInt. Integer division by 60 drops partial
                     // hours, so "90" gives a window of 1.
                     String dealerTimer = timerPrefs.getString("AUC_SELECT_DEALER_TIMER", null);
                     kotlin.jvm.internal.Intrinsics.checkNotNull(dealerTimer);
                     int selectHours = Integer.parseInt(dealerTimer) / 60;
                     // After the end the first matching case wins: sold, then a reserved purchase
                     // (a last bid and a contract that is not "N"), then the dealer-selection
                     // window, then ended.
                     if (sold) {
                        // Buyer details are shown only when a buyer is attached. Prices go through
                        // the thousands and price formats, and a missing price clears its text.
                        if (buyer != null) {
                           ViewUtils.setVisibilityDeferred(auctionBinding.buyerLayout, true, false);
                           Number lastPrice = carInfo.lastPrice;
                           auctionBinding.lastPriceText.setText(lastPrice != null
                                 ? activity.getString(R.string.car_info_price_format,
                                 activity.getString(R.string.thousands_format, Integer.valueOf(lastPrice.intValue())))
                                 : null);
                           Number buyPrice = carInfo.buyPrice;
                           auctionBinding.buyPriceText.setText(buyPrice != null
                                 ? activity.getString(R.string.car_info_price_format,
                                 activity.getString(R.string.thousands_format, Integer.valueOf(buyPrice.intValue())))
                                 : null);
                           auctionBinding.bidCountText.setText(activity.getString(R.string.car_info_bids_format, Integer.valueOf(bidCount)));
                           TextView corpNameText = auctionBinding.corpNameText;
                           String fromFlag = activity.fromFlag;
                           // When fromFlag is "corp_info" the buyer name is plain text; otherwise
                           // it is highlighted. It gets the kind 2 click listener only when
                           // fromFlag is null.
                           corpNameText.setText(fromFlag != null && fromFlag.equals("corp_info") ? buyer.getCorpName()
                                 : ViewUtils.highlightTextWithDefaults(activity, buyer.getCorpName(), buyer.getCorpName(), null,
                                 true, 8));
                           if (activity.fromFlag == null) {
                              ViewUtils.setClickAction(corpNameText, new CarInfoClickListener(activity, carInfo, 2));
                           }
                        }

                        // The document section is visible only when memberId equals the stored
                        // user id. Its image loads from the user image path memberId/docImgName,
                        // tapping it goes to CallbackDispatcher, and the download button gets a
                        // kind 0 CarInfoHandler.
                        ViewUtils.setVisibilityDeferred(auctionBinding.docLayout, kotlin.jvm.internal.Intrinsics.areEqual(memberId, userId), false);
                        if (kotlin.jvm.internal.Intrinsics.areEqual(memberId, userId)) {
                           ViewUtils.loadImage(docImage, ServerUrls.imageUrl("user", memberId + "/" + carInfo.docImgName), null);
                           ViewUtils.setClickAction(docImage, new CallbackDispatcher(7, auctionBinding));
                           ViewUtils.setClickAction(auctionBinding.downloadButton, new CarInfoHandler(activity, 0));
                        }

                        // Without a review, the sold title is bound with the write-review label
                        // offered only to the owner. With a review, the review layout shows the
                        // rank and memo and the action reads as view review.
                        if (review == null) {
                           CarInfoActivity.bindDetailsWithDefaults$default(activity, activity.getString(R.string.car_info_sold_title), 0,
                                 kotlin.jvm.internal.Intrinsics.areEqual(memberId, userId) ? activity.getString(R.string.car_info_write_review) : null,
                                 R.drawable.ic_review, new CarInfoActivityLauncher(activity, carInfo, 2), 2);
                        } else {
                           ViewUtils.setVisibilityDeferred(auctionBinding.reviewLayout, true, false);
                           SwipeRatingBar ratingBar = auctionBinding.ratingBar;
                           // rank must be an integer string; anything else throws
                           // NumberFormatException out of invoke.
                           int rank = Integer.parseInt(review.getRank());
                           ratingBar.setScore(rank, false);
                           auctionBinding.reviewMemoText.setText(review.getMemo());
                           auctionBinding.scrollView.setOnScrollChangeListener(new ScrollListener(auctionBinding, 9, activity));
                           CarInfoActivity.bindDetailsWithDefaults$default(activity, activity.getString(R.string.car_info_sold_title), 0,
                                 activity.getString(R.string.car_info_view_review), null, new ActionRunner(7, activity), 10);
                        }
                     } else if (hasLastBid && !notContracted) {
                        // Reserved purchase: the reserve section is shown with the formatted buy
                        // reserve date, or the undecided placeholder text.
                        View reserveLayout = ((CarInfoBinding) activity.getBinding()).reserveLayout;
                        reserveLayout.post(new VisibilityRunnable(reserveLayout, true, false));
                        String reserveDate = carInfo.buyReserveDate;
                        int titleRes;
                        if (reserveDate != null) {
                           // This exact value is treated like a missing date and shows the
                           // placeholder.
                           if (reserveDate.equals("1900-01-01")) {
                              reserveDate = null;
                           }

                           if (reserveDate != null) {
                              Locale locale = Locale.KOREA;
                              DateFormat displayFormat = new SimpleDateFormat("yyyy년 MM월 dd일", locale);
                              DateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                              Object parsed;
                              // A parse failure is captured instead of thrown, so an unparseable
                              // reserve date is shown as the raw string and keeps the pending
                              // title.
                              try {
                                 parsed = parseFormat.parse(reserveDate);
                              } catch (Throwable error) {
                                 parsed = kotlin.ResultKt.createFailure(error);
                              }

                              Date reserved = (Date) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                              // Formatting and then reparsing now drops the time of day, giving
                              // midnight today for the comparison.
                              Date today = parseFormat.parse(parseFormat.format(now));
                              TextView reserveDateText = ((CarInfoBinding) activity.getBinding()).reserveDateText;
                              if (reserved != null) {
                                 String formatted = displayFormat.format(reserved);
                                 if (formatted != null) {
                                    reserveDate = formatted;
                                 }
                              }

                              reserveDateText.setText(reserveDate);
                              // The done title applies from the reserve day onward: on the reserve
                              // day itself today is not before reserved, so it already counts as
                              // done.
                              if (reserved != null && today != null && !today.before(reserved)) {
                                 titleRes = R.string.car_info_reserve_done_title;
                              } else {
                                 titleRes = R.string.car_info_reserve_title;
                              }
                           } else {
                              ((CarInfoBinding) activity.getBinding()).reserveDateText.setText("미정");
                              titleRes = R.string.car_info_reserve_title;
                           }
                        } else {
                           ((CarInfoBinding) activity.getBinding()).reserveDateText.setText("미정");
                           titleRes = R.string.car_info_reserve_title;
                        }

                        CarInfoActivity.bindDetailsWithDefaults$default(activity, activity.getString(titleRes), 0, null, null, null, 30);
                     } else if (!noBids && elapsedHours <= selectHours && !notContracted) {
                        activity.bindCarInfo(activity.getString(R.string.car_info_select_dealer_title), bidCount,
                              kotlin.jvm.internal.Intrinsics.areEqual(memberId, userId) ? activity.getString(R.string.car_info_see_bids) : null, bidIcon,
                              new CarInfoActivityLauncher(activity, carInfo, 0));
                     } else if (noBids && now.after(endDate) || notContracted || !hasLastBid && elapsedHours > selectHours) {
                        // Ended title: no bids once the end has passed, an explicit "N" contract,
                        // or no last bid after the selection window is over.
                        CarInfoActivity.bindDetailsWithDefaults$default(activity, activity.getString(R.string.car_info_ended_title), 0, null, null, null, 30);
                     }
                  }

                  // Options are rebuilt only when a table is present. Old option views are
                  // removed, then one view is added for each group in OptionGroups.all, marked
                  // matched when any row of optionTable satisfies that group.
                  CarInfoBinding optionBinding = (CarInfoBinding) activity.getBinding();
                  List<OptionTableDto> optionTable = carInfo.optionTable;
                  if (optionTable != null) {
                     ViewGroup optionLayout = optionBinding.optionLayout;
                     optionLayout.removeAllViews();
                     for (OptionGroup filter : OptionGroups.all) {
                        boolean matched = false;
                        for (OptionTableDto option : optionTable) {
                           if (filter.matches(option)) {
                              matched = true;
                              break;
                           }
                        }

                        optionLayout.addView(OptionViewFactory.createOptionView(filter, activity, matched));
                     }
                  }
               } else if (viewMode.equals("parts")) {
                  // Parts mode turns off pull-to-refresh and hides the sale, detail, inspection,
                  // condition, option and badge sections. It shows the parts section and makes the
                  // action button a dealer call button with the call icon before its text.
                  CarInfoBinding partsBinding = (CarInfoBinding) activity.getBinding();
                  partsBinding.refreshLayout.setEnabled(false);
                  ViewUtils.setVisibilityDeferred(partsBinding.sellLayout, false, false);
                  ViewUtils.setVisibilityDeferred(partsBinding.carDetailSection, false, false);
                  ViewUtils.setVisibilityDeferred(partsBinding.optionTitle, false, false);
                  ViewUtils.setVisibilityDeferred(partsBinding.inspectionSection, false, false);
                  ViewUtils.setVisibilityDeferred(partsBinding.conditionSection, false, false);
                  ViewUtils.setVisibilityDeferred(partsBinding.optionDivider, false, false);
                  ViewUtils.setVisibilityDeferred(partsBinding.optionLayout, false, false);
                  ViewUtils.setVisibilityDeferred(partsBinding.badgeLayout, false, false);
                  ViewUtils.setVisibilityDeferred(partsBinding.partsLayout, true, false);
                  MaterialButton actionButton = partsBinding.actionButton;
                  actionButton.setText(activity.getString(R.string.parts_dealer_call));
                  actionButton.setIcon(activity.getDrawable(R.drawable.ic_call));
                  actionButton.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START);
                  ViewUtils.setClickAction(actionButton, new CarInfoClickListener(carInfo, actionButton, activity));
               } else {
                  // Any other viewMode closes the screen with a message.
                  activity.finishWithMessage("잘못된 접근입니다.");
               }
            }

            // A pull-to-refresh that led to this bind is ended and confirmed with a message.
            // Loading is then cleared in every completed bind, including when carInfo is null.
            if (((CarInfoBinding) activity.getBinding()).refreshLayout.isRefreshing()) {
               ((CarInfoBinding) activity.getBinding()).refreshLayout.setRefreshing(false);
               activity.getViewModel().showMessage("새로고침 되었습니다");
            }

            activity.getViewModel().setLoading(false);
            return kotlin.Unit.INSTANCE;
         }
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw only lets the method end without a value, and the
         // caller receives the original Throwable.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (date parsing) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic erasure leaves the cast to T unchecked at runtime, so any Throwable passes through
      // unchanged.
      throw (T) thrown;
   }
}

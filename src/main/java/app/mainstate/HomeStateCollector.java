/*
 * Receives values emitted by flows of app.ui.RequestState and updates the held HomeFragment's
 * views and HomeViewModel LiveData; kind picks one of five branches in emit. Kind 0 maps car
 * summaries and drives the countdown timer, 1 handles the user's own auction list, and 2 maps
 * parts listings and a new-item badge. Kind 3 checks notifications against confirmed numbers, and
 * any other kind fills the purchase progress counts. Most visibility changes are posted through
 * VisibilityRunnable or ViewUtils. Shared preferences supply an auction flag, a refresh time and
 * the confirmed notification numbers.
 */
package app.mainstate;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.carinfo.CarInfoTimer;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import app.main.BaseBindingFragment;
import kotlin.coroutines.Continuation;
import binding.FragmentHomeBinding;
import app.feed.ListItem;
import kotlinx.coroutines.flow.FlowCollector;
import com.google.gson.Gson;
import app.ui.ViewUtils;
import app.ui.VisibilityRunnable;
import app.util.CompatHelper;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kr.co.fenrelio.joinsauto.data.dto.response.home.JoinsCom0103Sub1Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.home.JoinsCus0004Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0200Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.user.JoinsCom0300Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.user.NotificationRecord;

public final class HomeStateCollector implements FlowCollector {
    /**
     * Selects the branch in emit: 0 to 3 each have their own case, and every other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * Each emission reads this fragment's binding, which checkNotNull requires to be non-null, so
     * emissions must stop before the view is destroyed.
     */
    public final HomeFragment fragment;

    public HomeStateCollector(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    /**
     * Runs once per upstream value and always returns Unit when it completes. obj must be a
     * RequestState, or the cast throws ClassCastException.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        try {
            switch (this.kind) {
                case 0:
                    app.ui.RequestState requestState = (app.ui.RequestState) obj;
                    // Only Loaded is handled here; any other state leaves the views as they are.
                    if (requestState instanceof app.ui.Loaded) {
                        ArrayList arrayList = (ArrayList) ((app.ui.Loaded) requestState).data;
                        HomeFragment homeFragment = this.fragment;
                        SharedPreferences sharedPreferences = homeFragment.requireContext().getSharedPreferences("joinsauto_prefs", 0);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        // Boolean.parseBoolean gives true only for "true" in any letter case; a
                        // missing key (null) or any other text gives false.
                        boolean parseBoolean = Boolean.parseBoolean(sharedPreferences.getString("IS_NOW_AUC", null));
                        androidx.viewbinding.ViewBinding viewBinding = homeFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
                        // The list and the more link get the opposite flag from the three
                        // empty-state views, so each emission switches between the two groups.
                        ViewUtils.setVisibilityDeferred(((FragmentHomeBinding) viewBinding).rvAll1, !arrayList.isEmpty(), false);
                        androidx.viewbinding.ViewBinding viewBinding2 = homeFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding2);
                        ViewUtils.setVisibilityDeferred(((FragmentHomeBinding) viewBinding2).layoutAuctionEmpty, arrayList.isEmpty(), false);
                        androidx.viewbinding.ViewBinding viewBinding3 = homeFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding3);
                        ViewUtils.setVisibilityDeferred(((FragmentHomeBinding) viewBinding3).ivAuctionEmpty, arrayList.isEmpty(), false);
                        androidx.viewbinding.ViewBinding viewBinding4 = homeFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding4);
                        ViewUtils.setVisibilityDeferred(((FragmentHomeBinding) viewBinding4).tvAuctionEmpty, arrayList.isEmpty(), false);
                        androidx.viewbinding.ViewBinding viewBinding5 = homeFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding5);
                        ViewUtils.setVisibilityDeferred(((FragmentHomeBinding) viewBinding5).tvAuctionMore, true ^ arrayList.isEmpty(), false);
                        // An empty list sets the fixed title and hides the timer, and ongoingCars
                        // keeps its previous value because it is not set in this branch.
                        if (arrayList.isEmpty()) {
                            androidx.viewbinding.ViewBinding viewBinding6 = homeFragment.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding6);
                            ((FragmentHomeBinding) viewBinding6).tvAuctionTitle.setText("진행중인 차량");
                            androidx.viewbinding.ViewBinding viewBinding7 = homeFragment.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding7);
                            ViewUtils.setVisibilityDeferred(((FragmentHomeBinding) viewBinding7).tvHomeTimer, false, true);
                        } else {
                            MutableLiveData ongoingCars = ((HomeViewModel) homeFragment.getViewModel()).ongoingCars;
                            Iterable iterable = (Iterable) arrayList;
                            // collectionSizeOrDefault presizes the result to the list size, or to
                            // 10 when the source is not a Collection.
                            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            Iterator it = iterable.iterator();
                            while (it.hasNext()) {
                                arrayList2.add(app.feed.ListItemMapper.toCarSummary((JoinsCom0103Sub1Dto) it.next()));
                            }
                            // LiveData.setValue must be called on the main thread.
                            ongoingCars.setValue(arrayList2);
                            // A countdown can start only when the stored flag is true. Otherwise
                            // the other title is set and the timer view is left unchanged.
                            if (parseBoolean) {
                                androidx.viewbinding.ViewBinding viewBinding8 = homeFragment.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding8);
                                ((FragmentHomeBinding) viewBinding8).tvAuctionTitle.setText("진행중인 차량");
                                SharedPreferences sharedPreferences2 = homeFragment.requireContext().getSharedPreferences("joinsauto_prefs", 0);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                                String string = sharedPreferences2.getString("REFRESH_TIME", null);
                                // With no stored refresh time, the title is still set but the
                                // timer view keeps its current state.
                                if (string != null) {
                                    // The stored text is read in the device's default time zone.
                                    // SimpleDateFormat.parse throws ParseException for text it
                                    // cannot read, and that exception leaves emit through rethrow.
                                    Date parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(string);
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(parse);
                                    // The Calendar round trip yields the same instant that parse
                                    // returned.
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(parse);
                                    Date time = calendar.getTime();
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
                                    // Milliseconds until the refresh time: a stored 12:30:00 with
                                    // the clock at 12:29:00 gives 60000, which becomes the timer's
                                    // duration.
                                    long time2 = time.getTime() - new Date().getTime();
                                    // A refresh time that has been reached or has passed hides the
                                    // timer instead of starting one.
                                    if (time2 <= 0) {
                                        androidx.viewbinding.ViewBinding viewBinding9 = homeFragment.binding;
                                        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding9);
                                        View timerView = ((FragmentHomeBinding) viewBinding9).tvHomeTimer;
                                        timerView.post(new VisibilityRunnable(timerView, false, true));
                                    } else {
                                        // The old timer is cancelled first, so the replaced timer
                                        // no longer ticks.
                                        CountDownTimer countDownTimer = homeFragment.countDownTimer;
                                        if (countDownTimer != null) {
                                            countDownTimer.cancel();
                                        }
                                        // CountDownTimer.start() returns the timer itself, which
                                        // is stored so the next emission can cancel it.
                                        homeFragment.countDownTimer = new CarInfoTimer(1, time2, homeFragment).start();
                                        androidx.viewbinding.ViewBinding viewBinding10 = homeFragment.binding;
                                        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding10);
                                        View timerView2 = ((FragmentHomeBinding) viewBinding10).tvHomeTimer;
                                        // The visibility change is posted to the view's queue and
                                        // runs later on the UI thread.
                                        timerView2.post(new VisibilityRunnable(timerView2, true, false));
                                    }
                                }
                            } else {
                                androidx.viewbinding.ViewBinding viewBinding11 = homeFragment.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding11);
                                ((FragmentHomeBinding) viewBinding11).tvAuctionTitle.setText("경매 예정 차량");
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                case 1:
                    app.ui.RequestState requestState2 = (app.ui.RequestState) obj;
                    HomeFragment homeFragment2 = this.fragment;
                    if (requestState2 instanceof app.ui.Loaded) {
                        androidx.viewbinding.ViewBinding viewBinding12 = homeFragment2.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding12);
                        View myAucView = ((FragmentHomeBinding) viewBinding12).tvMyAuc;
                        Object obj3 = ((app.ui.Loaded) requestState2).data;
                        // tvMyAuc is shown only when the user's list has entries.
                        boolean isEmpty = ((Collection) obj3).isEmpty();
                        myAucView.post(new VisibilityRunnable(myAucView, !isEmpty, false));
                        if (!((Collection) obj3).isEmpty()) {
                            // Only a nonempty list is mapped; an empty one leaves myAuctionCars at
                            // its previous value.
                            HomeViewModel errorStateCollector = (HomeViewModel) homeFragment2.getViewModel();
                            List list = (List) obj3;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
                            MutableLiveData myAuctionCars = errorStateCollector.myAuctionCars;
                            Iterable iterable2 = (Iterable) list;
                            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                            Iterator it2 = iterable2.iterator();
                            while (it2.hasNext()) {
                                arrayList3.add(app.feed.ListItemMapper.toCarSummary((JoinsCom0103Sub1Dto) it2.next()));
                            }
                            myAuctionCars.setValue(arrayList3);
                            androidx.viewbinding.ViewBinding viewBinding13 = homeFragment2.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding13);
                            // The click handler is set on each nonempty emission, so the link has
                            // a handler only after data has arrived.
                            ViewUtils.setClickAction(((FragmentHomeBinding) viewBinding13).tvMyAuc, new HomeAction(homeFragment2, 16));
                        }
                    } else if (requestState2 instanceof app.ui.Error) {
                        androidx.viewbinding.ViewBinding viewBinding14 = homeFragment2.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding14);
                        View myAucView2 = ((FragmentHomeBinding) viewBinding14).tvMyAuc;
                        myAucView2.post(new VisibilityRunnable(myAucView2, false, false));
                    }
                    return kotlin.Unit.INSTANCE;
                case 2:
                    app.ui.RequestState requestState3 = (app.ui.RequestState) obj;
                    BaseBindingFragment baseBindingFragment = this.fragment;
                    if (requestState3 instanceof app.ui.Loaded) {
                        androidx.viewbinding.ViewBinding viewBinding30 = baseBindingFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding30);
                        // This branch controls tvMoreNotice, which is shown only when the parts
                        // list has entries.
                        View partsMore = ((FragmentHomeBinding) viewBinding30).tvMoreNotice;
                        Object objData = ((app.ui.Loaded) requestState3).data;
                        boolean visible = !((Collection) objData).isEmpty();
                        partsMore.post(new VisibilityRunnable(partsMore, visible, false));
                        // With an empty list, partsItems and the new-item badge keep their earlier
                        // state.
                        if (!((Collection) objData).isEmpty()) {
                            HomeViewModel stateCollector = (HomeViewModel) baseBindingFragment.getViewModel();
                            List partsList = (List) objData;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partsList, "list");
                            MutableLiveData partsItems = stateCollector.partsItems;
                            Iterable partsIterable = (Iterable) partsList;
                            ArrayList listItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(partsIterable, 10));
                            Iterator partsIt = partsIterable.iterator();
                            while (partsIt.hasNext()) {
                                // A fresh array is made for each item because ArraysKt.asList
                                // wraps the array itself rather than copying it.
                                String[] modelNames = new String[4];
                                JoinsCom0200Dto itemPart = (JoinsCom0200Dto) partsIt.next();
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemPart, "<this>");
                                int no = itemPart.getPcNo();
                                String areaSido = itemPart.getPcArea();
                                String areaGugun = itemPart.getPcAreaGugun();
                                modelNames[0] = itemPart.getBmName();
                                modelNames[1] = itemPart.getBoName();
                                modelNames[2] = itemPart.getBsName();
                                modelNames[3] = itemPart.getBdName();
                                // The four name parts are joined with single spaces through
                                // joinNonBlank.
                                String carModel = CompatHelper.joinNonBlank(" ", ArraysKt.asList(modelNames));
                                String year = itemPart.getPcYear();
                                String gearbox = itemPart.getPcGearbox();
                                // Image paths are built under the getPcMId value followed by a
                                // slash. A null image name becomes an empty string before
                                // splitting.
                                String imgBase = itemPart.getPcMId() + "/";
                                String carImage = itemPart.getPcImgName();
                                String imgResolved = carImage == null ? "" : carImage;
                                Iterable imagePairs = (Iterable) app.feed.ListItemMapper.splitImagePaths("user", imgBase, imgResolved);
                                ArrayList images = new ArrayList(CollectionsKt.collectionSizeOrDefault(imagePairs, 10));
                                // Only the first element of each pair from splitImagePaths is kept
                                // as an image path.
                                for (kotlin.Pair pair : (Iterable<kotlin.Pair>) imagePairs) {
                                    images.add((String) pair.getFirst());
                                }
                                String auctionLogo = itemPart.getBmLogoImage();
                                listItems.add(new ListItem(no, areaSido, areaGugun, carModel, year, gearbox, images, auctionLogo, null, 1536));
                            }
                            partsItems.setValue(listItems);
                            // A second pass over the same raw DTOs checks their input dates for
                            // the badge.
                            Iterable inputDates = (Iterable) objData;
                            ArrayList recentFlags = new ArrayList(CollectionsKt.collectionSizeOrDefault(inputDates, 10));
                            for (JoinsCom0200Dto dto : (Iterable<JoinsCom0200Dto>) inputDates) {
                                String dateStr = dto.getPcInputDate();
                                // This check runs before the try, so a null date throws here and
                                // leaves emit through rethrow; only a parse failure reaches the
                                // fallback.
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateStr, "dateStr");
                                // falls back to 7 days when the date is missing or malformed
                                int inputDateCount = 7;
                                try {
                                    // A date-only pattern is parsed as local midnight, so the
                                    // count runs from the start of that day. Six days and 23 hours
                                    // ago gives 6.
                                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                    Date parsed = formatter.parse(dateStr);
                                    if (parsed != null) {
                                        Date now = new Date();
                                        // Now minus the input date, in whole days truncated toward
                                        // zero. An input date three days ago gives 3, so only dates
                                        // of the last week count as under 7.
                                        inputDateCount = (int) TimeUnit.MILLISECONDS.toDays(now.getTime() - parsed.getTime());
                                    }
                                } catch (Exception ignore) {
                                }
                                // A future input date gives zero or a negative count, which is
                                // also under 7 and is flagged as recent.
                                recentFlags.add(Boolean.valueOf(inputDateCount < 7));
                            }
                            // The badge shows when at least one item is recent.
                            boolean anyRecent = recentFlags.contains(Boolean.TRUE);
                            androidx.viewbinding.ViewBinding viewBinding31 = baseBindingFragment.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding31);
                            View partsBadge = ((FragmentHomeBinding) viewBinding31).partsNewBadge;
                            partsBadge.post(new VisibilityRunnable(partsBadge, anyRecent, false));
                        }
                    } else if (requestState3 instanceof app.ui.Error) {
                        androidx.viewbinding.ViewBinding viewBinding32 = baseBindingFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding32);
                        View partsMore2 = ((FragmentHomeBinding) viewBinding32).tvMoreNotice;
                        partsMore2.post(new VisibilityRunnable(partsMore2, false, false));
                    }
                    return kotlin.Unit.INSTANCE;
                case 3:
                    app.ui.RequestState requestState4 = (app.ui.RequestState) obj;
                    if (requestState4 instanceof app.ui.Loaded) {
                        HomeFragment homeFragment3 = this.fragment;
                        Context context = homeFragment3.requireContext();
                        // IntListToken supplies the generic List type that Gson needs to build the
                        // list at runtime.
                        Type type = new IntListToken().getType();
                        SharedPreferences sharedPreferences3 = context.getSharedPreferences("joinsauto_prefs", 0);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
                        String confirmedJson = sharedPreferences3.getString("CONFIRM_NOTIFICATION_LIST", null);
                        List list2;
                        // A missing key means nothing has been confirmed yet, so every record
                        // counts as unconfirmed.
                        if (confirmedJson == null) {
                            list2 = EmptyList.INSTANCE;
                        } else {
                            // Malformed JSON makes Gson throw JsonSyntaxException. The JSON
                            // literal null makes fromJson return null, which the check below
                            // rejects with NullPointerException.
                            Object parsedList = new Gson().fromJson(confirmedJson, type);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsedList, "fromJson(...)");
                            list2 = (List) parsedList;
                        }
                        Iterable confirmedIterable = (Iterable) list2;
                        ArrayList confirmedNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(confirmedIterable, 10));
                        // Elements are read as Number and converted with intValue, then gathered
                        // into a set for the membership test.
                        for (Number number : (Iterable<Number>) confirmedIterable) {
                            int intValue = number.intValue();
                            confirmedNumbers.add(Integer.valueOf(intValue));
                        }
                        Set confirmedNos = CollectionsKt.toSet(confirmedNumbers);
                        Iterable notificationRecords = (Iterable) ((JoinsCom0300Dto) ((app.ui.Loaded) requestState4).data).getNotificationRecord();
                        ArrayList arrayList4 = new ArrayList();
                        Iterator it3 = notificationRecords.iterator();
                        while (it3.hasNext()) {
                            Object next = it3.next();
                            // Keeps only records whose number is not in the confirmed set. With
                            // confirmed 3 and 5 and records numbered 3, 5 and 8, only 8 remains,
                            // so the red dot shows.
                            if (!confirmedNos.contains(Integer.valueOf(((NotificationRecord) next).getNo()))) {
                                arrayList4.add(next);
                            }
                        }
                        androidx.viewbinding.ViewBinding viewBinding15 = homeFragment3.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding15);
                        View view = ((FragmentHomeBinding) viewBinding15).viewRedDotAsso;
                        // The dot is hidden when every record has been confirmed or when there are
                        // no records.
                        view.post(new VisibilityRunnable(view, !arrayList4.isEmpty(), false));
                    }
                    return kotlin.Unit.INSTANCE;
                default:
                    app.ui.RequestState requestState5 = (app.ui.RequestState) obj;
                    if (requestState5 instanceof app.ui.Loaded) {
                        JoinsCus0004Dto joinsCus0004Dto = (JoinsCus0004Dto) ((app.ui.Loaded) requestState5).data;
                        // The sums build up step by step, ending in the total of all six counts.
                        int progressCnt = joinsCus0004Dto.getProgressCnt() + joinsCus0004Dto.getPendingSelectionCnt();
                        int closedCnt = joinsCus0004Dto.getClosedCnt() + progressCnt;
                        int todayCnt = joinsCus0004Dto.getTodayCnt() + closedCnt;
                        int completeCnt = joinsCus0004Dto.getCompleteCnt() + todayCnt;
                        // Worked sums: progress 1, pending 2, closed 0, today 0, complete 3 and
                        // fail 0 give 3, 3, 3 and 6, and finally totalCnt 6. progressCnt includes
                        // pending here, while the progress label below shows getProgressCnt alone.
                        int totalCnt = joinsCus0004Dto.getFailCnt() + completeCnt;
                        HomeFragment homeFragment4 = this.fragment;
                        // A zero total hides the whole progress panel, and its labels and click
                        // handlers are then left untouched.
                        if (totalCnt == 0) {
                            androidx.viewbinding.ViewBinding viewBinding16 = homeFragment4.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding16);
                            View purchaseProgress = ((FragmentHomeBinding) viewBinding16).constPurchaseProgress;
                            purchaseProgress.post(new VisibilityRunnable(purchaseProgress, false, false));
                        } else {
                            androidx.viewbinding.ViewBinding viewBinding17 = homeFragment4.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding17);
                            ((FragmentHomeBinding) viewBinding17).tvProgressNum.setText(String.valueOf(joinsCus0004Dto.getProgressCnt()));
                            androidx.viewbinding.ViewBinding viewBinding18 = homeFragment4.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding18);
                            ((FragmentHomeBinding) viewBinding18).tvPendingSelectionNum.setText(String.valueOf(joinsCus0004Dto.getPendingSelectionCnt()));
                            androidx.viewbinding.ViewBinding viewBinding19 = homeFragment4.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding19);
                            ((FragmentHomeBinding) viewBinding19).tvFailNum.setText(String.valueOf(joinsCus0004Dto.getFailCnt()));
                            androidx.viewbinding.ViewBinding viewBinding20 = homeFragment4.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding20);
                            ((FragmentHomeBinding) viewBinding20).tvClosedNum.setText(String.valueOf(joinsCus0004Dto.getClosedCnt()));
                            androidx.viewbinding.ViewBinding viewBinding21 = homeFragment4.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding21);
                            ((FragmentHomeBinding) viewBinding21).tvTodayNum.setText(String.valueOf(joinsCus0004Dto.getTodayCnt()));
                            androidx.viewbinding.ViewBinding viewBinding22 = homeFragment4.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding22);
                            ((FragmentHomeBinding) viewBinding22).tvCompleteNum.setText(String.valueOf(joinsCus0004Dto.getCompleteCnt()));
                            androidx.viewbinding.ViewBinding viewBinding23 = homeFragment4.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding23);
                            // The panel is made visible only after all six labels are filled.
                            ViewUtils.setVisibilityDeferred(((FragmentHomeBinding) viewBinding23).constPurchaseProgress, true, false);
                            androidx.viewbinding.ViewBinding viewBinding24 = homeFragment4.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding24);
                            // Six handlers, codes 17 to 22, are set again on every emission with a
                            // nonzero total.
                            ViewUtils.setClickAction(((FragmentHomeBinding) viewBinding24).tvProgressCount, new HomeAction(homeFragment4, 17));
                            androidx.viewbinding.ViewBinding viewBinding25 = homeFragment4.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding25);
                            ViewUtils.setClickAction(((FragmentHomeBinding) viewBinding25).tvProgressCountStatus, new HomeAction(homeFragment4, 18));
                            androidx.viewbinding.ViewBinding viewBinding26 = homeFragment4.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding26);
                            ViewUtils.setClickAction(((FragmentHomeBinding) viewBinding26).tvProgressCountFail, new HomeAction(homeFragment4, 19));
                            androidx.viewbinding.ViewBinding viewBinding27 = homeFragment4.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding27);
                            ViewUtils.setClickAction(((FragmentHomeBinding) viewBinding27).tvProgressCountFinish, new HomeAction(homeFragment4, 20));
                            androidx.viewbinding.ViewBinding viewBinding28 = homeFragment4.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding28);
                            ViewUtils.setClickAction(((FragmentHomeBinding) viewBinding28).tvProgressCountTotal, new HomeAction(homeFragment4, 21));
                            androidx.viewbinding.ViewBinding viewBinding29 = homeFragment4.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding29);
                            ViewUtils.setClickAction(((FragmentHomeBinding) viewBinding29).tvProgressCountToday, new HomeAction(homeFragment4, 22));
                        }
                    }
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // rethrows checked exceptions (e.g. from date parsing) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable is thrown as it is.
        // The RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}

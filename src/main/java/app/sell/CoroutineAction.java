/*
 * Collects values from several flows and applies each one to a screen, with actionType choosing
 * the branch and the type that owner is cast to. One instance serves one flow, and the value is
 * cast per branch to a Boolean, String, RequestState, Map of tab position to PagingState, or List,
 * so a mismatch fails with ClassCastException. Every branch returns Unit without suspending, so
 * the flow moves on as soon as the screen is updated. The two car-list branches share toCarDetail,
 * and checked parse failures leave emit unchecked through sneakyThrow.
 */
package app.sell;

import kotlinx.coroutines.BuildersKt;

import app.feed.ItemListFragment;
import app.feed.PagingState;

import app.main.BaseActivity;
import app.main.BaseMainFragment;

import app.main.MainPageRefreshAction;

import app.mycar.CarListFragment;

import binding.CarListBinding;
import binding.FragmentMyCarListBinding;
import binding.CorpInfoBinding;
import binding.PartsBinding;
import binding.SellCarLastStepBinding;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.viewbinding.ViewBinding;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import prefs.PrefsUtils;

import app.ui.Loaded;
import app.ui.RequestState;

import app.ui.ViewUtils;
import app.ui.VisibilityRunnable;

import history.HistoryBuilder;

import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;


import kotlin.jvm.internal.Intrinsics;

import app.feed.ListItemMapper;

import androidx.fragment.app.Fragment;

import ui.parts.PartsFragment;
import ui.parts.PartsViewModel;

import kr.co.fenrelio.joinsauto.data.dto.response.home.JoinsCom0103Sub2Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0201Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.user.JoinsCus0003Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.list.CarListView;
import kr.co.fenrelio.joinsauto.presentation.ui.main.MainActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.home.all_auc_car.AllAucListActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.corp.CorpInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.sell.last_step.SellCarLastStepActivity;
import kr.co.fenrelio.joinsauto.R;

public final class CoroutineAction implements FlowCollector {
    /**
     * Picks the branch in emit; any value without its own case, negative ones included, runs the
     * parts branch under default.
     */
    public final int actionType;
    /**
     * The screen the branch updates; it is cast without a check, so its type must match the
     * branch.
     */
    public final Object owner;

    public CoroutineAction(int actionType, Object owner) {
        this.actionType = actionType;
        this.owner = owner;
    }

    /**
     * Handles each value right away on the collecting thread and returns Unit, so the collector
     * never suspends and the continuation goes unused.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        Object target = this.owner;
        switch (this.actionType) {
            // Mirrors the emitted Boolean into the checkbox; a null value fails on unboxing.
            case 0:
                SellCarLastStepActivity sellCarLastStepActivity = (SellCarLastStepActivity) target;
                ((SellCarLastStepBinding) sellCarLastStepActivity.getBinding()).checkBox.setChecked(((Boolean) value).booleanValue());
                return unit;
            // Kinds 1 and 2 (the flow library\'s own collectors) are in CoroutineAction.library.java.
            case 3:
                ((BaseActivity) target).showText((String) value);
                return unit;
            // Posts the text through the main view model that the fragment reaches, not through
            // the fragment's own views.
            case 4:
                ((BaseMainFragment) target).getMainViewModel().postText((String) value);
                return unit;
            case 5:
                // Only a Loaded state acts; other states return Unit and leave the stored values
                // as they were.
                RequestState requestState = (RequestState) value;
                MainActivity mainActivity = (MainActivity) target;
                if (requestState instanceof Loaded) {
                    JoinsCus0003Dto joinsCus0003Dto = (JoinsCus0003Dto) ((Loaded) requestState).data;
                    // The dealer select time is stored in its text form under
                    // AUC_SELECT_DEALER_TIMER, and apply writes it to disk in the background.
                    String valueOf = String.valueOf(joinsCus0003Dto.getAucDealerSelectTime());
                    SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("joinsauto_prefs", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    Intrinsics.checkNotNull(edit);
                    edit.putString("AUC_SELECT_DEALER_TIMER", valueOf);
                    edit.apply();
                    // The crash reporter\'s calls are in CoroutineAction.library.java.
                    PrefsUtils.putValue(mainActivity, "IS_NOW_AUC", joinsCus0003Dto.isNowAuc());
                    PrefsUtils.putValue(mainActivity, "REFRESH_TIME", joinsCus0003Dto.getNextRefreshTime());
                    String nextRefreshTime = joinsCus0003Dto.getNextRefreshTime();
                    // A null refresh time fails here, before any parsing.
                    Intrinsics.checkNotNullParameter(nextRefreshTime, "input");
                    Locale locale = Locale.getDefault();
                    Date parse;
                    try {
                        // Parsed in the default time zone. A text whose start does not match the
                        // pattern throws ParseException, which is rethrown unchecked and ends this
                        // collection.
                        parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).parse(nextRefreshTime);
                    } catch (ParseException e) {
                        throw sneakyThrow(e);
                    }
                    Intrinsics.checkNotNull(parse);
                    // Milliseconds until the refresh: a time 90 seconds ahead gives about 90000,
                    // and a time already passed gives zero or less.
                    long currentTimeMillis2 = parse.getTime() - System.currentTimeMillis();
                    // Only a future refresh launches a timer coroutine, in the activity's
                    // lifecycle scope, which is cancelled when the activity is destroyed; each
                    // Loaded value with a future time launches one more.
                    if (currentTimeMillis2 > 0) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainPageRefreshAction(currentTimeMillis2, mainActivity, null));
                    }
                    PrefsUtils.putValue(mainActivity, "USER_ID", joinsCus0003Dto.getMemberId());
                }
                return unit;
            case 6:
                Map map = (Map) value;
                AllAucListActivity allAucListActivity = (AllAucListActivity) target;
                // Only the tab now shown is refreshed; states for other tabs in the map are
                // ignored in this call.
                int currentTabPosition = ((CarListBinding) allAucListActivity.getBinding()).carList.getCurrentTabPosition();
                PagingState pagingState = (PagingState) map.get(new Integer(currentTabPosition));
                // A tab with no entry leaves its list as it is.
                if (pagingState != null) {
                    CarListView carListView = ((CarListBinding) allAucListActivity.getBinding()).carList;
                    Integer num = new Integer(pagingState.totalItemCount);
                    Iterable list = (Iterable) pagingState.items;
                    // The list is pre-sized to the item count, and each DTO is mapped through
                    // ListItemMapper.toCarDetail before it reaches the tab.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        arrayList.add(toCarDetail((JoinsCom0103Sub2Dto) it.next()));
                    }
                    // The tab receives the total count paired with the mapped items.
                    carListView.updateTab(currentTabPosition, new Pair(num, arrayList));
                }
                return unit;
            case 7:
                Map map2 = (Map) value;
                CarListFragment carListFragment = (CarListFragment) target;
                // Clears the main view model's boolean signal on every emitted map, whether or not
                // the current tab has data.
                carListFragment.getMainViewModel().setBoolSignal(false);
                ViewBinding carListViewBinding = carListFragment.binding;
                // A null binding fails here with a null-pointer exception.
                Intrinsics.checkNotNull(carListViewBinding);
                int currentTabPosition2 = ((FragmentMyCarListBinding) carListViewBinding).carListView.getCurrentTabPosition();
                // Same lookup as the branch above: only the current tab's state is used, and its
                // items are mapped through toCarDetail.
                PagingState pagingState2 = (PagingState) map2.get(new Integer(currentTabPosition2));
                if (pagingState2 != null) {
                    ViewBinding carListViewBinding2 = carListFragment.binding;
                    Intrinsics.checkNotNull(carListViewBinding2);
                    CarListView carListView2 = ((FragmentMyCarListBinding) carListViewBinding2).carListView;
                    Integer num2 = new Integer(pagingState2.totalItemCount);
                    Iterable list2 = (Iterable) pagingState2.items;
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(toCarDetail((JoinsCom0103Sub2Dto) it2.next()));
                    }
                    carListView2.updateTab(currentTabPosition2, new Pair(num2, arrayList2));
                }
                return unit;
            case 8:
                List list3 = (List) value;
                CorpInfoActivity corpInfoActivity = (CorpInfoActivity) target;
                // Finds whatever fragment sits in the container; if there is none, or it is not an
                // ItemListFragment, the list is dropped.
                Fragment fragment = corpInfoActivity.getSupportFragmentManager().findFragmentById(((CorpInfoBinding) corpInfoActivity.getBinding()).fragmentContainer.getId());
                ItemListFragment itemListFragment = fragment instanceof ItemListFragment ? (ItemListFragment) fragment : null;
                if (itemListFragment != null) {
                    // The view model emits the whole list so far, so it replaces the shown one, and
                    // the count is the dealer's total, not a page number.
                    itemListFragment.updateItems(new Pair(new Integer(corpInfoActivity.getViewModel().getTotalCount()), list3), false);
                }
                return unit;
            default:
                RequestState requestState2 = (RequestState) value;
                // Non-Loaded states and an empty result list change nothing, so the layout and
                // button keep their earlier state.
                if (!(requestState2 instanceof Loaded)) {
                    return unit;
                }
                Collection payload = (Collection) ((Loaded) requestState2).data;
                if (payload.isEmpty()) {
                    return unit;
                }
                PartsFragment partsFragment = (PartsFragment) target;
                // Reading the lazy creates the parts view model on first use.
                PartsViewModel partsViewModel = (PartsViewModel) partsFragment.partsViewModelLazy.getValue();
                List items = (List) ((Loaded) requestState2).data;
                ViewBinding partsViewBinding = partsFragment.binding;
                Intrinsics.checkNotNull(partsViewBinding);
                View view = ((PartsBinding) partsViewBinding).linearLayout;
                // Each visibility change is posted to the view's queue, so it runs after this emit
                // has returned.
                view.post(new VisibilityRunnable(view, true, false));
                ViewBinding partsViewBinding2 = partsFragment.binding;
                Intrinsics.checkNotNull(partsViewBinding2);
                View view2 = ((PartsBinding) partsViewBinding2).roundButton;
                view2.post(new VisibilityRunnable(view2, true, false));
                Intrinsics.checkNotNullParameter(items, "items");
                // The full result list replaces the view model's items.
                partsViewModel.itemsLiveData.setItems(items);
                // The history view is built once per fragment and kept for later emissions.
                if (partsFragment.historyView == null) {
                    String title = partsFragment.getString(R.string.parts_history_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    partsFragment.historyView = HistoryBuilder.create(title, partsFragment.getString(R.string.parts_history_subtitle), partsViewModel, 24);
                }
                // The remaining count needs the user info; until it has loaded, the list is shown
                // without updating the status text.
                RequestState requestState3 = (RequestState) partsFragment.getMainViewModel().userInfo.getValue();
                if (!(requestState3 instanceof Loaded)) {
                    return unit;
                }
                Locale locale2 = Locale.getDefault();
                String format = new SimpleDateFormat("yyyy-MM-dd", locale2).format(new Date());
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                // A missing or non-numeric limit counts as 0, and a limit of -1 skips the status
                // text altogether.
                Integer searchCount = StringsKt.toIntOrNull(((JoinsCus0003Dto) ((Loaded) requestState3).data).getPartsSearchCount());
                int intValue = searchCount != null ? searchCount.intValue() : 0;
                if (intValue == -1) {
                    return unit;
                }
                Iterable iterable2 = (Iterable) items;
                // Counts the searches already made today.
                int todayCount = 0;
                // An item counts when its pcs_date text starts with today's date as yyyy-MM-dd; an
                // empty collection skips the loop.
                if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                    Iterator it3 = iterable2.iterator();
                    while (it3.hasNext()) {
                        if (StringsKt.startsWith(((JoinsCom0201Dto) it3.next()).getPcs_date(), format, false)) {
                            todayCount++;
                            // The count turns negative only after passing Integer.MAX_VALUE, and
                            // that is reported as an ArithmeticException.
                            if (todayCount < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                }
                // For example, a limit of 5 with two items dated today gives 3.
                int remainingCount = intValue - todayCount;
                ViewBinding partsViewBinding3 = partsFragment.binding;
                Intrinsics.checkNotNull(partsViewBinding3);
                TextView textView = ((PartsBinding) partsViewBinding3).statusText;
                Context context = partsFragment.requireContext();
                // The remaining number fills the parts_remaining_count string, and the same digits
                // are then highlighted within it in the highlight_red colour.
                String string = partsFragment.getResources().getString(R.string.parts_remaining_count, new Object[]{Integer.valueOf(remainingCount)});
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                textView.setText(ViewUtils.highlightTextWithDefaults(context, string, String.valueOf(remainingCount), Integer.valueOf(ContextCompat.getColor(partsFragment.requireContext(), R.color.highlight_red)), false, 32));
                return unit;
        }
    }

    // The list item of a car; a malformed date in it is rethrown unchecked.
    private static Object toCarDetail(JoinsCom0103Sub2Dto dto) {
        try {
            return ListItemMapper.toCarDetail(dto);
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

/*
 * Drives the notification list screen from outside the activity, using state the activity owns:
 * its notificationAdapter, view binding, intent, view model and shared preferences. A loaded list
 * flows into the adapter, decides which of three views are visible, and then the record named by
 * the intent's uid extra is selected. A failure sends its message through the view model and
 * closes the screen. A row click toggles the adapter's selection and records each newly opened id
 * in the stored confirmed-id list, so the adapter must be set before any event arrives.
 */
package app.notice;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.sell.ListItemAdapter;

import com.google.gson.Gson;

import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kr.co.fenrelio.joinsauto.data.dto.response.user.NotificationRecord;
import kr.co.fenrelio.joinsauto.presentation.ui.main.home.notification.NotificationListActivity;

import kotlin.jvm.functions.Function1;

import prefs.PrefsUtils;

import app.ui.Error;
import app.ui.Loaded;
import app.ui.RequestState;

import binding.NotificationListBinding;

import app.ui.VisibilityRunnable;

import app.adapter.BaseItemAdapter;

/**
 * Callback for the notification list screen. When kind is 0, it handles a loaded or failed list
 * event. When kind is 1, it handles a view click that starts NotificationClearLoader. Any other value
 * handles a row click carrying the record number.
 */
public final class NotificationEventHandler implements Function1 {
    /**
     * Fixed per instance, so each handler object serves only one of the three event sources.
     */
    public final int kind;
    public final NotificationListActivity activity;

    public NotificationEventHandler(NotificationListActivity notificationListActivity, int i) {
        this.kind = i;
        this.activity = notificationListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The variable i becomes the position found by the uid search, or -1 when nothing matches.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        // The flag z is reused. In the loaded branch it becomes the recycler view's visibility. In
        // the row-click branch it ends true only if the clicked id is already stored.
        boolean z = true;
        NotificationListActivity notificationListActivity = this.activity;
        switch (this.kind) {
            case 0:
                RequestState requestState = (RequestState) obj;
                if (requestState instanceof Loaded) {
                    // A null adapter means it was never assigned, and every branch then throws an
                    // uninitialized-property exception.
                    BaseItemAdapter baseItemAdapter = notificationListActivity.notificationAdapter;
                    if (baseItemAdapter != null) {
                        List list = (List) ((Loaded) requestState).data;
                        baseItemAdapter.submitList(list);
                        View view = ((NotificationListBinding) notificationListActivity.getBinding()).recyclerView;
                        Collection collection = list;
                        // Only an empty list hides the recycler view. The empty view takes the
                        // opposite state, and the content layout follows the recycler view. Each
                        // change is posted to that view's queue rather than applied at once.
                        if (collection.isEmpty()) {
                            z = false;
                        }
                        view.post(new VisibilityRunnable(view, z, false));
                        View view2 = ((NotificationListBinding) notificationListActivity.getBinding()).emptyView;
                        boolean isEmpty = list.isEmpty();
                        view2.post(new VisibilityRunnable(view2, isEmpty, false));
                        View view3 = ((NotificationListBinding) notificationListActivity.getBinding()).contentLayout;
                        boolean isEmpty2 = collection.isEmpty();
                        view3.post(new VisibilityRunnable(view3, !isEmpty2, false));
                        // Select and scroll to the notification passed in with the intent, if any.
                        String stringExtra = notificationListActivity.getIntent().getStringExtra("uid");
                        // A missing extra becomes -1, which means no target. A non-numeric extra
                        // makes Integer.parseInt throw.
                        int parseInt = Integer.parseInt(stringExtra == null ? "-1" : stringExtra);
                        if (parseInt != -1) {
                            BaseItemAdapter baseItemAdapter2 = notificationListActivity.notificationAdapter;
                            if (baseItemAdapter2 != null) {
                                // Linear search of the adapter's current list for the first record
                                // whose number equals the uid. For example, numbers [7, 12, 30]
                                // with uid 12 leave i at 1.
                                List currentList = baseItemAdapter2.getCurrentList();
                                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                                Iterator it = currentList.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        i = -1;
                                        break;
                                    } else if (((NotificationRecord) it.next()).getNo() == parseInt) {
                                        break;
                                    } else {
                                        i++;
                                    }
                                }
                                if (i != -1) {
                                    ListItemAdapter listItemAdapter = notificationListActivity.notificationAdapter;
                                    if (listItemAdapter != null) {
                                        // The id goes to selectAndScroll, and then the recycler
                                        // view jumps straight to the found position.
                                        listItemAdapter.selectAndScroll(Integer.valueOf(parseInt), ((NotificationListBinding) notificationListActivity.getBinding()).recyclerView);
                                        ((NotificationListBinding) notificationListActivity.getBinding()).recyclerView.scrollToPosition(i);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("notificationAdapter");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("notificationAdapter");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationAdapter");
                        throw null;
                    }
                } else {
                    // Any state other than Loaded or Error is ignored.
                    if (requestState instanceof Error) {
                        notificationListActivity.getViewModel().postText(((Error) requestState).message);
                        notificationListActivity.finish();
                    }
                }
                return unit;
            case 1:
                View view4 = (View) obj;
                Intrinsics.checkNotNullParameter(view4, "it");
                NotificationViewModel viewModel = notificationListActivity.getViewModel();
                String requestKey = notificationListActivity.getMemberKey();
                // The signal is set before the coroutine is launched.
                viewModel.setBoolSignal(true);
                // NotificationClearLoader runs in the view model's scope with the member key, so
                // it is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationClearLoader(viewModel, requestKey, null));
                return unit;
            default:
                Integer num = (Integer) obj;
                int intValue = num.intValue();
                ListItemAdapter listItemAdapter2 = notificationListActivity.notificationAdapter;
                if (listItemAdapter2 != null) {
                    // Clicking the already selected item clears the selection.
                    Integer num2 = (Integer) listItemAdapter2.selectedId;
                    // Reselecting toggles the selection off. If selected is 5, clicking 5 gives
                    // null and clears it, while clicking 8 gives 8.
                    Integer num3 = (num2 == null || num2.intValue() != intValue) ? num : null;
                    ListItemAdapter listItemAdapter3 = notificationListActivity.notificationAdapter;
                    if (listItemAdapter3 != null) {
                        listItemAdapter3.selectAndScroll(num3, ((NotificationListBinding) notificationListActivity.getBinding()).recyclerView);
                        // Only a click that selects a row, not one that clears it, marks the
                        // notification as confirmed.
                        if (num3 != null) {
                            // Remember the opened notification id in the stored list of confirmed ids.
                            int i4 = num.intValue();
                            Type type = new ConfirmedIdsToken().getType();
                            SharedPreferences sharedPreferences = notificationListActivity.getSharedPreferences("joinsauto_prefs", 0);
                            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                            // With nothing stored, the list starts empty. Otherwise the JSON is
                            // parsed with ConfirmedIdsToken's type.
                            String string = sharedPreferences.getString("CONFIRM_NOTIFICATION_LIST", null);
                            List savedIds = string == null ? EmptyList.INSTANCE : (List) new Gson().fromJson(string, type);
                            Intrinsics.checkNotNullExpressionValue(savedIds, "fromJson(...)");
                            // Copied into a mutable list so the new id can be appended before
                            // saving.
                            List confirmedIds = CollectionsKt.toMutableList((Collection) savedIds);
                            if (confirmedIds.isEmpty()) {
                                PrefsUtils.putList(notificationListActivity, "CONFIRM_NOTIFICATION_LIST", CollectionsKt.listOf(Integer.valueOf(i4)));
                            } else {
                                boolean isEmpty3 = confirmedIds.isEmpty();
                                if (!isEmpty3) {
                                    Iterator it2 = confirmedIds.iterator();
                                    while (true) {
                                        if (!it2.hasNext()) {
                                            // Reaching the end without a match means the id is
                                            // new.
                                            z = false;
                                            break;
                                        } else if (((Number) it2.next()).intValue() == i4) {
                                            break;
                                        }
                                    }
                                }
                                // Ids are never stored twice. With [3, 9] stored, clicking 9
                                // writes nothing, while clicking 4 saves [3, 9, 4].
                                if (isEmpty3 || !z) {
                                    confirmedIds.add(Integer.valueOf(i4));
                                    PrefsUtils.putList(notificationListActivity, "CONFIRM_NOTIFICATION_LIST", confirmedIds);
                                }
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationAdapter");
                    throw null;
                }
                return unit;
        }
    }
}

package app.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.Y_2;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import app.bidlist.BidListLoadBlock;
import app.bidlist.BidListViewModel;
import app.callbacks.BroadcastCallback;
import app.carinfo.CarInfo;
import app.carinfo.CarInfoViewModel;
import app.main2.ActivityRefreshCoroutine;
import app.runnable.SwitchRunnable;
import app.task.FeatureFlags;
import app.task.Scheduler;
import app.task.TaskLogger;
import app.task.Worker;
import app.work.WorkHost;
import app.work.WorkRunnable;

import kotlin.jvm.internal.Intrinsics;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.MainActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.list.BidListActivity;

// actionType selects what onReceive does; target is the object that branch works on.
public final class MultiActionReceiver extends BroadcastReceiver {
    /**
     * Values 0 to 5 each select a case. Any other value falls to the bid-list branch, so target
     * must be the type that branch casts to.
     */
    public final int actionType;
    public Object target;

    /**
     * Type 0 with a null target. Case 0 does nothing while target is null.
     */
    public MultiActionReceiver() {
        this(0, (Object) null);
    }

    public MultiActionReceiver(int actionType, Object target) {
        super();
        this.actionType = actionType;
        this.target = target;
    }

    /**
     * Type 3, which handles the measurement triggers broadcast for this scheduler.
     */
    public MultiActionReceiver(Scheduler schedulerRef) {
        this(3, (Object) schedulerRef);
    }

    public void registerConnectivityReceiver() {
        // Level 3 is Log.DEBUG. The message is logged only when the tag allows debug output.
        if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Requires target to be a SyncHandle. A null target throws here.
        FirebaseMessaging messaging = (FirebaseMessaging) (((SyncHandle) this.target).firebaseMessaging);
        messaging.b.registerReceiver(this, filter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.actionType) {
            case 0: {
                SyncHandle syncHandle = (SyncHandle) this.target;
                // Runs once. After the first broadcast that finds a connection, the receiver
                // unregisters and clears target, so later broadcasts do nothing.
                if (syncHandle != null && syncHandle.isConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    SyncHandle currentHandle = (SyncHandle) this.target;
                    ((FirebaseMessaging) currentHandle.firebaseMessaging).getClass();
                    FirebaseMessaging.b(currentHandle, 0L);
                    ((FirebaseMessaging) ((SyncHandle) this.target).firebaseMessaging).b.unregisterReceiver(this);
                    // Must come after the unregister call, because that call still reads target
                    // through the SyncHandle.
                    this.target = null;
                }
                return;
            }
            case 1: {
                String s = intent != null ? intent.getStringExtra("extra_message") : null;
                if (s != null) {
                    String viewMode = ((CarInfoActivity) this.target).viewMode;
                    // An unset viewMode throws UninitializedPropertyAccessException rather than
                    // being skipped.
                    if (viewMode == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewMode");
                        throw null;
                    }
                    if (viewMode.equals("sell")) {
                        // Element 0 must be "refreshCarInfoView". Element 1 is read only after
                        // that, and it needs at least two elements.
                        List<String> str = E4.h.n0(s, new String[]{"/"});
                        if (Intrinsics.areEqual(str.get(0), "refreshCarInfoView")) {
                            Object carNumber = str.get(1);
                            CarInfo carInfo = (CarInfo)((CarInfoViewModel) ((CarInfoActivity) this.target).getViewModel()).publicState.d();
                            // The comparison is done as strings. For example, car number 1234
                            // matches "1234". With no car info loaded, the right side is "null".
                            if (Intrinsics.areEqual(carNumber, String.valueOf(carInfo != null ? Integer.valueOf(carInfo.number) : null))) {

                                CarInfoActivity carInfoActivity = (CarInfoActivity) this.target;

                                CarInfoViewModel carInfoViewModel = (CarInfoViewModel) carInfoActivity.getViewModel();
                                String carId = carInfoActivity.getCarId();
                                String viewMode1 = carInfoActivity.viewMode;

                                if (viewMode1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewMode");
                                    throw null;
                                }

                                // Reloads using the activity's current carId and viewMode, then
                                // shows the new-bid message.
                                CarInfoViewModel.reload(carInfoViewModel, carId, viewMode1);
                                ((CarInfoActivity) this.target).getViewModel().showMessage("새로운 업체가 입찰하였습니다.");
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                ((BroadcastCallback) this.target).onReceived();
                return;
            }
            case 3: {
                Scheduler scheduler = (Scheduler) this.target;
                // A null intent or a null action is logged as a warning and ignored.
                if (intent == null) {
                    TaskLogger nullIntentLogger = scheduler.logger;
                    Scheduler.checkInitialized(nullIntentLogger);
                    nullIntentLogger.warn.log("App receiver called with null intent");
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    TaskLogger nullActionLogger = scheduler.logger;
                    Scheduler.checkInitialized(nullActionLogger);
                    nullActionLogger.warn.log("App receiver called with null action");
                    return;
                }
                // Any other action is logged as unknown. The triggers action does nothing at all
                // while the TRIGGERS flag is off.
                if ("com.google.android.gms.measurement.TRIGGERS_AVAILABLE".equals(action)) {
                    l4_2.a();
                    if (scheduler.config.isEnabled(null, FeatureFlags.TRIGGERS)) {
                        TaskLogger triggersLogger = scheduler.logger;
                        Scheduler.checkInitialized(triggersLogger);
                        triggersLogger.verbose.log("App receiver notified triggers are available");
                        Worker worker = scheduler.worker;
                        Scheduler.checkInitialized(worker);
                        // The work is posted to the worker rather than run inside onReceive.
                        SwitchRunnable runnable = new SwitchRunnable(20);
                        runnable.target = scheduler;
                        worker.post(runnable);
                    }
                } else {
                    TaskLogger unknownActionLogger = scheduler.logger;
                    Scheduler.checkInitialized(unknownActionLogger);
                    unknownActionLogger.warn.log("App receiver called with unknown action");
                }
                return;
            }
            case 4: {
                MainActivity mainActivity = (MainActivity) this.target;
                androidx.lifecycle.s_2 lifecycleScope = Y_2.e(mainActivity);
                ActivityRefreshCoroutine refreshCoroutine = new ActivityRefreshCoroutine(mainActivity, null);
                G4.y_2.k(lifecycleScope, null, new androidx.lifecycle.q_2(lifecycleScope, refreshCoroutine, null), 3);
                return;
            }
            case 5: {
                WorkHost workHost = (WorkHost) this.target;
                // WorkRunnable is handed to WorkHost.EXECUTOR instead of running inside onReceive.
                WorkHost.EXECUTOR.execute(new WorkRunnable(workHost, 2));
                return;
            }
            // Here target must be a BidListActivity. For example, "refreshBidListView/42" triggers
            // a reload only when listId is 42.
            default: {
                String stringExtra = intent != null ? intent.getStringExtra("extra_message") : null;
                if (stringExtra != null) {
                    BidListActivity bidListActivity = (BidListActivity) this.target;
                    // Because of the short-circuit, element 1 is read only when element 0 matches.
                    if (Intrinsics.areEqual(E4.h.n0(stringExtra, new String[]{"/"}).get(0), "refreshBidListView")
                            && Intrinsics.areEqual(E4.h.n0(stringExtra, new String[]{"/"}).get(1), String.valueOf(bidListActivity.getViewModel().listId))) {
                        BidListViewModel viewModel = bidListActivity.getViewModel();
                        String bidId = bidListActivity.getBidId();
                        int listId = viewModel.listId;
                        // Reloads with the activity's current bidId and the view model's listId,
                        // then shows the new-bid message.
                        viewModel.runWithState(viewModel.listState, new BidListLoadBlock(viewModel, bidId, listId, null, 0));
                        bidListActivity.getViewModel().showMessage("새로운 입찰이 발생했습니다.");
                    }
                }
                return;
            }
        }
    }
}

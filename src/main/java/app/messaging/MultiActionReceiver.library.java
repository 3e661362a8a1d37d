// Left out of the build: the library part of app/messaging/MultiActionReceiver.java, cut verbatim from that
// file: firebase-messaging's connectivity receiver (kind 0 and
// registerConnectivityReceiver), play-services-measurement's triggers receiver (kind 3), other
// libraries' receivers (kinds 2 and 5), and an older main screen's refresh (kind 4, whose
// app/main2 coroutine is left out; MainActivity.kt registers its own). Nothing in the app creates these
// kinds; the app's car-detail and bid-list refreshes stay in MultiActionReceiver.
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.Y_2;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.firebase.messaging.FirebaseMessaging;

import app.callbacks.BroadcastCallback;
import app.main.ActivityRefreshCoroutine;
import app.runnable.SwitchRunnable;
import app.task.FeatureFlags;
import app.task.Scheduler;
import app.task.TaskLogger;
import app.task.Worker;
import app.work.WorkHost;
import app.work.WorkRunnable;

import kr.co.fenrelio.joinsauto.presentation.ui.main.MainActivity;


    /**
     * Kind 0 starts with a null target; case 0 tests that target for null before using it, while
     * registerConnectivityReceiver expects it to be set.
     */
    public MultiActionReceiver() {
        this(0, (Object) null);
    }

    /**
     * Kind 3 keeps the Scheduler as target, which case 3 casts back before reading its logger,
     * config and worker.
     */
    public MultiActionReceiver(Scheduler schedulerRef) {
        this(3, (Object) schedulerRef);
    }

    /**
     * Listens for ConnectivityManager.CONNECTIVITY_ACTION; the target must already be a SyncHandle
     * holding a FirebaseMessaging, since both casts run before registering.
     */
    public void registerConnectivityReceiver() {
        // Level 3 is Log.DEBUG, so this line appears only when debug logging is enabled for the
        // FirebaseMessaging tag.
        if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        FirebaseMessaging messaging = (FirebaseMessaging) (((SyncHandle) this.target).firebaseMessaging);
        // Registering here and unregistering in case 0 both go through messaging.b, so one
        // registration starts the sync at most once.
        messaging.b.registerReceiver(this, filter);
    }

            /**
             * Connectivity change: with a connected handle, calls FirebaseMessaging.b with the
             * handle and 0L, then unregisters this receiver and drops the target.
             */
            case 0: {
                SyncHandle syncHandle = (SyncHandle) this.target;
                // A null target or no connection returns at once, leaving the receiver registered
                // to try again on the next change.
                if (syncHandle != null && syncHandle.isConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    SyncHandle currentHandle = (SyncHandle) this.target;
                    ((FirebaseMessaging) currentHandle.firebaseMessaging).getClass();
                    FirebaseMessaging.b(currentHandle, 0L);
                    ((FirebaseMessaging) ((SyncHandle) this.target).firebaseMessaging).b.unregisterReceiver(this);
                    this.target = null;
                }
                return;
            }
            /**
             * Kind 2 hands every broadcast to its BroadcastCallback and never reads the intent.
             */
            case 2: {
                ((BroadcastCallback) this.target).onReceived();
                return;
            }
            /**
             * Kind 3 accepts only the TRIGGERS_AVAILABLE action; a null intent, a null action or
             * any other action is logged as a warning and dropped.
             */
            case 3: {
                Scheduler scheduler = (Scheduler) this.target;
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
                if ("com.google.android.gms.measurement.TRIGGERS_AVAILABLE".equals(action)) {
                    l4_2.a();
                    // With the TRIGGERS flag off, a valid broadcast is consumed with no log and no
                    // work.
                    if (scheduler.config.isEnabled(null, FeatureFlags.TRIGGERS)) {
                        TaskLogger triggersLogger = scheduler.logger;
                        Scheduler.checkInitialized(triggersLogger);
                        triggersLogger.verbose.log("App receiver notified triggers are available");
                        Worker worker = scheduler.worker;
                        Scheduler.checkInitialized(worker);
                        // The work is posted to the scheduler's worker as SwitchRunnable kind 20
                        // targeting the scheduler, rather than run in the receiving call.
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
            /**
             * Kind 4 requires a MainActivity target; it builds an ActivityRefreshCoroutine for it
             * with a null continuation and passes it to G4.y_2.k.
             */
            case 4: {
                MainActivity mainActivity = (MainActivity) this.target;
                androidx.lifecycle.s_2 lifecycleScope = Y_2.e(mainActivity);
                ActivityRefreshCoroutine refreshCoroutine = new ActivityRefreshCoroutine(mainActivity, null);
                G4.y_2.k(lifecycleScope, null, new androidx.lifecycle.q_2(lifecycleScope, refreshCoroutine, null), 3);
                return;
            }
            /**
             * Kind 5 hands WorkRunnable kind 2 for its WorkHost to the shared WorkHost.EXECUTOR
             * instead of doing the work in the receiving call.
             */
            case 5: {
                WorkHost workHost = (WorkHost) this.target;
                WorkHost.EXECUTOR.execute(new WorkRunnable(workHost, 2));
                return;
            }

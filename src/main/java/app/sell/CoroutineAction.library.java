// Left out of the build: the library parts of app/sell/CoroutineAction.java, cut verbatim from that
// file: kinds 1 and 2 (kotlinx-coroutines' first() collector and a result
// holder), and kind 5's crash-reporter calls (Firebase Crashlytics internals; Crashlytics is not in the
// build). Nothing in the app creates kinds 1 and 2.
import app.messaging.CustomKeys;
import abort.SuspendMarker;
import android.util.Log;
import result.ResultHolder;
import result.ResultValue;
import services.AppServices;

import reporting.CrashCore;
import reporting.CrashReporter;
import reporting.CrashSessionEvent;
import runtime.ValueBox;

            case 1:
                ((ValueBox) target).value = value;
                // Stores the value, then stops collection by throwing a marker that carries this
                // action. The marker lets the abort be matched to this collector.
                throw new SuspendMarker(this);
            case 2:
                ResultValue resultValue = (ResultValue) value;
                ((ResultHolder) target).result.set(resultValue);
                return unit;
                    CrashReporter crashReporter = AppServices.getInstance().crashlytics;
                    long currentTimeMillis = System.currentTimeMillis();
                    long startTime = crashReporter.startTime;
                    CrashCore crashCore = crashReporter.core;
                    // The session event records the milliseconds since the reporter started. For
                    // example, start 1000 and now 6000 gives 5000. It is submitted to the crash
                    // core's executor rather than run here.
                    crashCore.executor.submit(new CrashSessionEvent(crashCore, currentTimeMillis - startTime, "SAMPLE_APP"));
                    AppServices appServices = AppServices.getInstance();
                    String memberId = joinsCus0003Dto.getMemberId();
                    CrashCore crashCore2 = appServices.crashlytics.core;
                    try {
                        ((CustomKeys) crashCore2.customKeys.keys).set("USER_ID", memberId);
                    } catch (IllegalArgumentException e) {
                        Context context = crashCore2.context;
                        // Flag bit 2 is ApplicationInfo.FLAG_DEBUGGABLE. Debuggable builds rethrow
                        // a rejected key; other builds log it and continue.
                        if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                            throw e;
                        }
                        Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
                    }

/*
 * Sets or clears Google Play services as the app's notification delegate, then signals completion
 * through the given CompletionSource. It acts only when the calling uid matches the app's own uid;
 * otherwise it just logs an error.
 */
package app.messaging;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import app.compat.NotificationDelegateCompat;
import app.system.ContextHelper;
import app.tasks.CompletionSource;

public final class NotificationDelegateTask implements Runnable {
    public final CompletionSource completionSource;
    public final Context context;
    public final boolean proxyEnabled;

    public NotificationDelegateTask(Context context, boolean proxyEnabled, CompletionSource completionSource) {
        this.context = context;
        this.proxyEnabled = proxyEnabled;
        this.completionSource = completionSource;
    }

    @Override
    public final void run() {
        Context context = this.context;
        CompletionSource completionSource = this.completionSource;
        try {
            // Outside an incoming binder call, Binder.getCallingUid returns this process's own
            // uid, so a direct run inside the app passes this check.
            if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                SharedPreferences preferences = com.bumptech.glide.c_2.s(context);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putBoolean("proxy_notification_initialized", true);
                edit.apply();
                NotificationManager notificationManager = (NotificationManager) ContextHelper.getNotificationService(context);
                if (this.proxyEnabled) {
                    NotificationDelegateCompat.setGmsDelegate(notificationManager);
                } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                    NotificationDelegateCompat.clearDelegate(notificationManager);
                }
                return;
            }
            Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
        } finally {
            // Runs on every path, including when a step above throws, so waiters on the completion
            // source are always released, with a null result.
            completionSource.complete(null);
        }
    }
}

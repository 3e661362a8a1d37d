/*
 * Once a task succeeds, stores the chosen proxy retention flag in preferences; the success result
 * is cast to Void and not otherwise used.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import app.tasks.SuccessListener;

public final class ProxyRetentionCallback implements SuccessListener {
    public final Context context;
    public final boolean retentionEnabled;

    public ProxyRetentionCallback(Context context, boolean enabled) {
        this.context = context;
        this.retentionEnabled = enabled;
    }

    @Override
    public final void onSuccess(Object object) {
        Void aVoid = (Void) object;
        SharedPreferences.Editor edit = com.bumptech.glide.c_2.s(this.context).edit();
        // With apply, the in-memory preferences change at once and the disk write happens
        // asynchronously.
        edit.putBoolean("proxy_retention", this.retentionEnabled);
        edit.apply();
    }
}

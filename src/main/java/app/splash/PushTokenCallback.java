/*
 * Receives the result of a task that yields a string token. On success it passes the token,
 * together with the terminal id, version name and package name captured at construction, to
 * SplashViewModel.registerDevice. A failed task is ignored, so nothing is registered.
 */
package app.splash;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kr.co.fenrelio.joinsauto.presentation.ui.splash.SplashActivity;

/** Once the push token is there, registers it with the device id, version name and package. */
public final class PushTokenCallback implements OnCompleteListener<String> {
    public final SplashActivity activity;
    public final String terminalId;
    public final String versionName;
    public final String packageName;

    public PushTokenCallback(SplashActivity splashActivity, String terminalId, String versionName, String packageName) {
        this.activity = splashActivity;
        this.terminalId = terminalId;
        this.versionName = versionName;
        this.packageName = packageName;
    }

    @Override
    public final void onComplete(Task<String> task) {
        // getResult() is read only after isSuccessful(), since it throws on a failed task.
        if (task.isSuccessful()) {
            ((SplashViewModel) this.activity.getViewModel()).registerDevice(this.terminalId, task.getResult(), this.versionName, this.packageName);
        }
    }
}

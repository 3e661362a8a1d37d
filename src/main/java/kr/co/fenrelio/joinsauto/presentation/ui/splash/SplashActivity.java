/*
 * Startup screen that asks for notification permission and registers the push token. On each
 * resume, until the token path has started, it requests POST_NOTIFICATIONS on Android 13+ when it
 * is missing; otherwise, or once the permission result arrives, it reads the device ID and app
 * version and asks Firebase Messaging for the token, which PushTokenCallback receives with those
 * values. The proceeded flag keeps that path to a single run per instance. startTimeMillis,
 * recorded in initListener, lets waitMinimumDuration compute how long to wait before
 * SplashNavigator runs. openStore opens the store listing, falls back to a web page, and always
 * finishes the screen.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.splash;

import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBinding;

import androidx.core.app.ActivityCompat;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import startup.PushExtraProvider;
import app.splash.PushTokenCallback;
import app.splash.SplashNavigator;
import app.splash.SplashViewModel;
import startup.ViewModelProducer;

import binding.SwitchLayoutBinding;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import app.handlers.CallbackDispatcher;

import app.dealer.list.ObserverFunctionWrapper;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.main.BaseActivity;
import app.main.MainViewModel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.internal.Reflection;
import kr.co.fenrelio.joinsauto.R;

@SuppressLint({"CustomSplashScreen"})
public final class SplashActivity extends BaseActivity {

    // Baseline for the minimum splash time; stays 0 until initListener sets it.
    public long startTimeMillis;
    // Set once the token request has started.
    private boolean proceeded;
    // Resolved on the first getValue and cached by ViewModelLazy.
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SplashViewModel.class), new ViewModelProducer(this, 1), new ViewModelProducer(this, 0));
    // Lazies built by PushExtraProvider with indexes 0 and 1, computed once on first access.
    public final Lazy pushCode = LazyKt.lazy(new PushExtraProvider(this, 0));
    public final Lazy pushV1 = LazyKt.lazy(new PushExtraProvider(this, 1));

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int id = R.id.splashLogo;
        // Only the logo is checked; the binding receives the root and the value 0.
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.splashLogo)) != null) {
            return new SwitchLayoutBinding((ConstraintLayout) view, 0);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
        ((SplashViewModel) this.viewModelLazy.getValue()).uiEvent.observe(this, new ObserverFunctionWrapper(new CallbackDispatcher(3, this), 5));
    }

    // Keeps the splash visible for at least 2 seconds after startup.
    public final void waitMinimumDuration() {
        // Remaining wait, e.g. 500 ms after start gives 2000 - 500 = 1500 ms; past 2000 ms, or
        // with startTimeMillis still 0, the value is negative.
        long delay = 2000L - (System.currentTimeMillis() - this.startTimeMillis);
        // Runs on the lifecycle scope, so the coroutine is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashNavigator(delay, this, null));
    }

    public final void openStore() {
        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.vehicleapp"));
            // Pinning the package makes startActivity throw ActivityNotFoundException when that
            // store app is absent, which selects the web fallback.
            marketIntent.setPackage("com.android.vending");
            startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.vehicleapp")));
        } finally {
            // Runs on both paths, so the splash closes whichever page opens.
            finish();
        }
    }

    public final void registerPushTokenAndProceed() {
        // Runs once: after the permission dialog the following onResume does not ask again.
        this.proceeded = true;
        try {
            String terminalId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            PackageManager pm = getPackageManager();
            // A failure here is rethrown unchanged by sneakyThrow.
            PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
            String versionName = packageInfo.versionName;

            String packageName = getPackageName();

            // With no version name the token is never requested, and proceeded stays true, so this
            // instance does not retry.
            if (versionName != null) {
                // request the push token and report it together with the device and app info
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new PushTokenCallback(this, terminalId, versionName, packageName));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 100 is the request code passed to requestPermissions in onResume.
        if (requestCode == 100) {
            boolean isEmpty = grantResults.length == 0;
            // An empty array means the request was interrupted.
            if (!isEmpty && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("Splash", "알림 권한 허용됨");
            } else {
                Log.w("Splash", "알림 권한 거부됨");
            }
            // 권한 허용 여부에 관계 없이 계속 진행
            registerPushTokenAndProceed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Once the token path has started, later resumes do nothing.
        if (this.proceeded) {
            return;
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String permissionName = Manifest.permission.POST_NOTIFICATIONS;
            if (ContextCompat.checkSelfPermission(this, permissionName) != PackageManager.PERMISSION_GRANTED) {
                // 알림 권한이 없으면 권한 요청
                ActivityCompat.requestPermissions(this, new String[]{permissionName}, 100);
                // The token request waits for onRequestPermissionsResult, which calls
                // registerPushTokenAndProceed.
                return;
            }
        }

        // 권한이 이미 있거나 Android 12 이하일 경우 바로 토큰 요청
        registerPushTokenAndProceed();
    }

    @Override
    public final MainViewModel getViewModel() {
        // Returns the splash view model typed as MainViewModel, the type the base activity
        // expects.
        return (SplashViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void closeScreen() {
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void initListener() {
        // Starts the clock that waitMinimumDuration measures against.
        this.startTimeMillis = System.currentTimeMillis();
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the same object without wrapping it.
        throw (T) thrown;
    }
}

/*
 * Callback on the activity whose behavior is chosen by kind. Kind 0 handles a back press. Kind 1
 * restarts at SplashActivity on an unhandled Event. Any other kind shows or hides the loading
 * overlay from a Boolean.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import common.Event;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.ApiCallLoadingView;
import kr.co.fenrelio.joinsauto.presentation.ui.splash.SplashActivity;

import kotlin.Unit;

public final class SplashRedirectAction implements Function1 {

    public final int kind;

    public final BaseActivity host;

    public SplashRedirectAction(BaseActivity baseActivity, int i10) {
        this.kind = i10;
        this.host = baseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The argument is the OnBackPressedCallback itself. It is only null-checked before
                // going back.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                this.host.handleBack();
                return Unit.INSTANCE;
            case 1:
                {
                    Event event = (Event) obj;
                    // A re-delivered Event that is already marked handled leaves content null and
                    // skips the restart.
                    boolean handled = event.handled;
                    Unit unit = Unit.INSTANCE;
                    Unit content;
                    // The event is consumed only once
                    if (handled) {
                        content = null;
                    } else {
                        event.handled = true;
                        content = unit;
                    }
                    if (content != null) {
                        BaseActivity baseActivity = this.host;
                        Intent intent = new Intent(baseActivity, SplashActivity.class);
                        // NEW_TASK with CLEAR_TOP starts SplashActivity and clears the activities
                        // above any existing instance. finishAffinity then finishes this activity
                        // and those below it in the task that share its affinity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        baseActivity.startActivity(intent);
                        baseActivity.finishAffinity();
                    }
                    return unit;
                }
            default:
                Boolean bool = (Boolean) obj;
                BaseActivity baseActivity2 = this.host;
                // A null overlay makes this branch do nothing, so values that arrive before the
                // overlay is set are ignored.
                if (baseActivity2.loadingOverlay != null) {
                    // A null Boolean throws here when unboxed.
                    if (bool.booleanValue()) {
                        ApiCallLoadingView apiCallLoadingView = baseActivity2.loadingOverlay;
                        if (apiCallLoadingView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingOverlay");
                            throw null;
                        }
                        apiCallLoadingView.show();
                    } else {
                        ApiCallLoadingView apiCallLoadingView2 = baseActivity2.loadingOverlay;
                        if (apiCallLoadingView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingOverlay");
                            throw null;
                        }
                        // The drawable is stopped only when the drawable field is set. The view is
                        // then hidden with GONE, which also removes it from layout.
                        if (apiCallLoadingView2.drawable != null) {
                            apiCallLoadingView2.getDrawable().stop();
                        }
                        apiCallLoadingView2.setVisibility(View.GONE);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

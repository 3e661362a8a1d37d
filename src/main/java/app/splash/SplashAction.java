package app.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kr.co.fenrelio.joinsauto.presentation.ui.splash.SplashActivity;

/**
 * The splash dialogs' buttons: kind 2 (update "예") opens the store, 3 (update "아니오") goes on to
 * the main screen, 4 and 5 (OK under the server's or the HTTP error's message) close the app.
 */
public final class SplashAction implements Function0 {
    public final SplashActivity activity;
    public final int kind;

    public SplashAction(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                this.activity.openStore();
                break;
            case 3:
                this.activity.waitMinimumDuration();
                break;
            default:
                this.activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}

package startup;

import kotlin.jvm.functions.Function0;

import kr.co.fenrelio.joinsauto.presentation.ui.splash.SplashActivity;

/**
 * Kind 0 reads the splash's "code" extra and any other kind its "v1" extra (a tapped push message
 * opens the splash with them when the app is not running); null when the extra is missing.
 */
public final class PushExtraProvider implements Function0 {
    public final SplashActivity activity;
    public final int kind;

    public PushExtraProvider(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getIntent().getStringExtra("code");
            default:
                return this.activity.getIntent().getStringExtra("v1");
        }
    }
}

package startup;

import kotlin.jvm.functions.Function0;

import kr.co.fenrelio.joinsauto.presentation.ui.splash.SplashActivity;

/**
 * The splash's view-model lazy's producers: kind 1 returns the activity's ViewModelStore, any other
 * kind its default factory.
 */
public final class ViewModelProducer implements Function0 {
    public final SplashActivity activity;
    public final int kind;

    public ViewModelProducer(SplashActivity splashActivity, int i) {
        this.activity = splashActivity;
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelProviderFactory();
        }
    }
}

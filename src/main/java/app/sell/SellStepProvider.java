package app.sell;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kr.co.fenrelio.joinsauto.presentation.ui.main.sell.last_step.SellCarLastStepActivity;

/**
 * Zero-argument lambda, as the arity 0 passed to super shows.
 */
public final class SellStepProvider extends Lambda implements Function0 {
    public final int providerType;
    public final SellCarLastStepActivity activity;

    public SellStepProvider(SellCarLastStepActivity activity, int providerType) {
        super(0);
        this.providerType = providerType;
        this.activity = activity;
    }

    // Returns one of the activity's values, chosen by providerType.
    @Override
    public final Object invoke() {
        // Type 0 returns i() and type 1 returns d(); any other value falls through to c().
        switch (this.providerType) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                // Lifecycle 2.4 has no creation extras: ViewModelLazy asks only for kinds 0 and 1.
                return null;
        }
    }
}

package app.sell2;

import runtime.ArityLambda;

import functions.ActionCallback;

import kr.co.fenrelio.joinsauto.presentation.ui.main.sell.last_step.SellCarLastStepActivity;

/**
 * Zero-argument lambda, as the arity 0 passed to super shows.
 */
public final class SellStepProvider extends ArityLambda implements ActionCallback {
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
                return this.activity.i();
            case 1:
                return this.activity.d();
            default:
                return this.activity.c();
        }
    }
}

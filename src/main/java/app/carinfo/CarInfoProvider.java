/*
 * Zero-argument function that returns a CarInfoActivity's view model store or its default view
 * model factory, depending on mode.
 */
package app.carinfo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;

public final class CarInfoProvider extends Lambda implements Function0 {
    /**
     * 1 selects the ViewModelStore; 0 and every other value select the default factory.
     */
    public final int mode;
    public final CarInfoActivity activity;

    public CarInfoProvider(CarInfoActivity carInfoActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = carInfoActivity;
    }

    @Override
    public final Object invoke() {
        Object result;
        int i = this.mode;
        CarInfoActivity carInfoActivity = this.activity;
        switch (i) {
            case 0:
                result = carInfoActivity.getDefaultViewModelProviderFactory();
                break;
            case 1:
                result = carInfoActivity.getViewModelStore();
                break;
            // Any mode other than 0 or 1 behaves the same as 0.
            default:
                result = carInfoActivity.getDefaultViewModelProviderFactory();
                break;
        }
        return result;
    }
}

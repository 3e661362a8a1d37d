package app.carinfo;

import app.base.Done;

import app.coroutine.block.SuspendBlock;

import app.coroutine.context.ContinuationCallback;

import app.coroutines.job.Scope;

import app.dealer.list.ObserverFunctionWrapper;

import app.functions.SelectionListener;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;

public final class CarInfoObserveLambda extends SuspendBlock implements SelectionListener {
    public final CarInfoActivity activity;

    /**
     * The 2 matches the two arguments that invoke accepts.
     */
    public CarInfoObserveLambda(CarInfoActivity carInfoActivity, ContinuationCallback continuationCallback) {
        super(2, continuationCallback);
        this.activity = carInfoActivity;
    }

    @Override
    public final ContinuationCallback create(Object obj, ContinuationCallback continuationCallback) {
        return new CarInfoObserveLambda(this.activity, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy bound to the given continuation and runs its body once.
        // The body never suspends, so Done is returned directly.
        CarInfoObserveLambda carInfoObserveLambda = (CarInfoObserveLambda) create((Scope) obj, (ContinuationCallback) obj2);
        Done unit = Done.INSTANCE;
        carInfoObserveLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.H(obj);
        CarInfoActivity carInfoActivity = this.activity;
        // The handler attached here is built with mode 1.
        carInfoActivity.getViewModel().publicState.e(carInfoActivity, new ObserverFunctionWrapper(new CarInfoHandler(carInfoActivity, 1), 6));
        return Done.INSTANCE;
    }
}

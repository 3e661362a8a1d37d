/*
 * Coroutine body that subscribes a CarInfoActivity to its view model's publicState LiveData.
 * create makes a copy bound to a new continuation, and invoke runs that copy. invokeSuspend
 * registers an observer that wraps a CarInfoHandler built with mode 1.
 */
package app.carinfo;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.dealer.list.ObserverFunctionWrapper;

import kotlin.jvm.functions.Function2;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;

public final class CarInfoObserveLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CarInfoActivity activity;

    public CarInfoObserveLambda(CarInfoActivity carInfoActivity, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.activity = carInfoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new CarInfoObserveLambda(this.activity, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy bound to the given continuation and runs its body once.
        // The body never suspends, so Unit is returned directly.
        CarInfoObserveLambda carInfoObserveLambda = (CarInfoObserveLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        carInfoObserveLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any observer is registered.
        kotlin.ResultKt.throwOnFailure(obj);
        CarInfoActivity carInfoActivity = this.activity;
        // Because the activity is passed as the LifecycleOwner, LiveData delivers values only
        // while the activity is at least started, and it removes the observer when the activity is
        // destroyed.
        carInfoActivity.getViewModel().publicState.observe(carInfoActivity, new ObserverFunctionWrapper(new CarInfoHandler(carInfoActivity, 1), 6));
        return Unit.INSTANCE;
    }
}

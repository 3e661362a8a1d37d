/*
 * Coroutine body that subscribes the fragment's main view model to the boolSignalLive of the
 * fragment's own view model. Each run builds a MainStateObserver of kind 1, wraps it in an
 * ObserverDelegate and registers it against the owner returned by m. It then finishes at once
 * without suspending.
 */
package app.main;

import androidx.lifecycle.MutableLiveData;

import continuations.SuspendLambda;

import coroutines.Continuation;

import d0.P_2;

import functions.Function2;

import app.sell.ObserverDelegate;

import scope.CoroutineScope;

import stdlib.Unit;

public final class LoadingObserverCoroutine extends SuspendLambda implements Function2 {

    public final BaseMainFragment host;

    public LoadingObserverCoroutine(BaseMainFragment baseMainFragment, Continuation continuation) {
        super(2, continuation);
        this.host = baseMainFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create makes a fresh instance bound to the given continuation, and n runs on it
        // directly, so invoke returns Unit only after the observer is registered.
        LoadingObserverCoroutine loadingObserverCoroutine = (LoadingObserverCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadingObserverCoroutine.n(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingObserverCoroutine(this.host, continuation);
    }

    @Override
    public final Object n(Object obj) {
        com.bumptech.glide.c_2.H(obj);
        BaseMainFragment baseMainFragment = this.host;
        // Throws if the fragment was given no view model class.
        BaseViewModel viewModel = baseMainFragment.getViewModel();
        MutableLiveData signal = viewModel.boolSignalLive;
        P_2 lifecycleOwner = baseMainFragment.m();
        MainStateObserver mainStateObserver = new MainStateObserver(baseMainFragment, 1);

        signal.observe(lifecycleOwner, new ObserverDelegate(mainStateObserver, 2));
        return Unit.INSTANCE;
    }
}

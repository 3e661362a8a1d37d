/*
 * Reloads the main screen's content as a suspend lambda without posting any text. invoke has
 * create build a fresh instance tied to the same activity and the caller's continuation, runs its
 * body right away with Unit, and the body passes the activity to MainActivity.loadAll.
 */
package app.main;

import app.coroutine.context.ContinuationCallback;
import coroutines.JobScope;

import lambdas.SuspendLambda;

import runtime.Unit;

import kr.co.fenrelio.joinsauto.presentation.ui.main.MainActivity;

import functions.SelectionListener;

public final class ActivityRestartCoroutine extends SuspendLambda implements SelectionListener {
    public final MainActivity activity;

    public ActivityRestartCoroutine(MainActivity mainActivity, ContinuationCallback continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override // functions.SelectionListener
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the JobScope it is given; each call yields a new instance carrying this
        // activity and the continuation passed in.
        ActivityRestartCoroutine coroutine = (ActivityRestartCoroutine) create((JobScope) scope, (ContinuationCallback) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // lambdas.SuspendLambda
    public final ContinuationCallback create(Object obj, ContinuationCallback continuation) {
        return new ActivityRestartCoroutine(this.activity, continuation);
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.H(obj);
        MainActivity.loadAll(this.activity);
        return Unit.INSTANCE;
    }
}

/*
 * Runs a one-shot refresh of the main screen as a suspend lambda. invoke asks create for a new
 * instance bound to the same activity and the caller's continuation, then runs that instance's
 * body at once with Unit. The body posts a fixed notice text to the activity's view model and then
 * hands the activity to MainActivity.loadAll, so the text is posted before the reload starts.
 */
package app.main;

import app.coroutine.context.ContinuationCallback;
import coroutines.JobScope;

import lambdas.SuspendLambda;

import runtime.Unit;

import kr.co.fenrelio.joinsauto.presentation.ui.main.MainActivity;

import functions.SelectionListener;

public final class ActivityRefreshCoroutine extends SuspendLambda implements SelectionListener {
    public final MainActivity activity;

    public ActivityRefreshCoroutine(MainActivity mainActivity, ContinuationCallback continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override // functions.SelectionListener
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast and is then ignored by create, so the new instance keeps
        // just the activity and the continuation.
        ActivityRefreshCoroutine coroutine = (ActivityRefreshCoroutine) create((JobScope) scope, (ContinuationCallback) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // lambdas.SuspendLambda
    public final ContinuationCallback create(Object obj, ContinuationCallback continuation) {
        return new ActivityRefreshCoroutine(this.activity, continuation);
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.H(obj);
        MainActivity mainActivity = this.activity;
        mainActivity.getViewModel().postText("새로고침 되었습니다.");
        MainActivity.loadAll(mainActivity);
        return Unit.INSTANCE;
    }
}

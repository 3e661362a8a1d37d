/*
 * Coroutine body that asks the parts screen's recent-history fragment to refresh. It does so only
 * when that fragment is added, not hidden, has a view attached to a window, and that view is
 * visible; in every other case it does nothing and finishes with Unit.
 */
package ui.parts;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import base.HistoryRefresher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class HistoryRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PartsFragment fragment;

    public HistoryRefreshJob(PartsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation builds a fresh job bound to the same fragment and the given
        // continuation, runs its body at once, and returns Unit whatever the body returns.
        HistoryRefreshJob job = (HistoryRefreshJob)this.create((CoroutineScope)p1, (Continuation)p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        return new HistoryRefreshJob(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before the fragment is touched.
        kotlin.ResultKt.throwOnFailure(result);
        Fragment historyView = this.fragment.historyView;
        if (historyView != null) {
            if (historyView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recentHistoryView");
                throw null;
            }
            // Refresh only while the history view is actually shown.
            if (historyView.isAdded() && !historyView.isHidden()) {
                View view = historyView.getView();
                // getWindowToken is null until the view is attached to a window, and visibility 0
                // is View.VISIBLE, so an off-screen or invisible view is skipped.
                if (view != null && view.getWindowToken() != null && historyView.getView().getVisibility() == 0) {
                    HistoryRefresher refresher = this.fragment.historyView;
                    if (refresher != null) {
                        refresher.refresh();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recentHistoryView");
                        throw null;
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}

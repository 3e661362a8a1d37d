/*
 * Coroutine body that loads the next page of one tab. It reads the newest published page map from
 * the view model's replay cache, finds the tab's PagingState or uses a default one, then either
 * calls back straight away or asks loadPage for the page after the current one. create builds a
 * fresh copy with the same view model, tab, callback and key for each run, and invoke starts that
 * copy.
 */
package app.mycar;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.feed.PagingState;

import java.util.Map;

import kotlin.collections.CollectionsKt;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RefreshEndAction callback;
    public final String key;
    public final int tabIndex;
    public final CarListViewModel viewModel;

    public LoadMoreAction(CarListViewModel viewModel, int tabIndex, RefreshEndAction callback, String key, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.tabIndex = tabIndex;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each run starts from a new instance made by create, with Unit as the initial result.
        return ((LoadMoreAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new LoadMoreAction(this.viewModel, this.tabIndex, this.callback, this.key, continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CarListViewModel carListViewModel = this.viewModel;
        // lastOrNull of the replay cache is the most recently emitted map, or null if nothing was
        // emitted yet; empty then stands in.
        Map pages = (Map) CollectionsKt.lastOrNull(carListViewModel.pageState.getReplayCache());
        if (pages == null) {
            pages = kotlin.collections.MapsKt.emptyMap();
        }
        PagingState pagingState = (PagingState) pages.get(new Integer(this.tabIndex));
        if (pagingState == null) {
            // A tab with no entry gets a default PagingState.
            pagingState = new PagingState();
        }
        // If this is the last page, or boolSignalLive reports TRUE, the callback clears the busy
        // signal now, and no request is made.
        if (pagingState.isLastPage || Intrinsics.areEqual(carListViewModel.boolSignalLive.getValue(), Boolean.TRUE)) {
            this.callback.invoke();
            return Unit.INSTANCE;
        }
        // Requests the page after the current one; for example, currentPage 2 asks for page 3. The
        // full map is passed on so the result can be merged into it.
        CarListViewModel.loadPage(carListViewModel, this.key, this.tabIndex, pagingState.currentPage + 1, pages);
        return Unit.INSTANCE;
    }
}

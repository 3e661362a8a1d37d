package app.mycar;

import app.coroutine.context.ContinuationCallback;

import app.coroutines.job.CoroutineScope;

import app.feed.PagingState;

import java.util.Map;

import collections.CollectionUtils;

import collections.EmptyMap;

import continuation.SuspendLambda;

import core.Unit;

import functions.SelectionListener;

import runtime.Intrinsics;

/**
 * Coroutine body for load more. It asks for the page after the one recorded for this entry in the
 * latest published map.
 */
public final class LoadMoreAction extends SuspendLambda implements SelectionListener {
    public final RefreshEndAction callback;
    public final String key;
    public final int page;
    public final CarListViewModel viewModel;

    public LoadMoreAction(CarListViewModel carListViewModel, int i, RefreshEndAction refreshEndAction, String str, ContinuationCallback continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = carListViewModel;
        this.page = i;
        this.callback = refreshEndAction;
        this.key = str;
    }

    @Override // functions.SelectionListener
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadMoreAction) create((CoroutineScope) obj, (ContinuationCallback) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContinuationCallback create(Object obj, ContinuationCallback continuationCallback) {
        return new LoadMoreAction(this.viewModel, this.page, this.callback, this.key, continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.H(obj);
        CarListViewModel carListViewModel = this.viewModel;
        Map pages = (Map) CollectionUtils.lastOrNull(carListViewModel.pageState.replayCache());
        if (pages == null) {
            pages = EmptyMap.INSTANCE;
        }
        int i = this.page;
        PagingState pagingState = (PagingState) pages.get(new Integer(i));
        // An entry that was never published falls back to a default PagingState, and that state's
        // currentPage sets the next request.
        if (pagingState == null) {
            pagingState = new PagingState();
        }
        // If this is the last page, or boolSignalLive reports TRUE, the callback clears the busy
        // signal now. The load below still starts.
        if (pagingState.isLastPage || Intrinsics.areEqual(carListViewModel.boolSignalLive.d(), Boolean.TRUE)) {
            this.callback.invoke();
        }
        // Asks for the next page number; for example, currentPage 2 requests page 3.
        CarListViewModel.loadPage(carListViewModel, this.key, i, pagingState.currentPage + 1, pages);
        return Unit.INSTANCE;
    }
}

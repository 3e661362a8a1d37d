package app.mycar;

import app.coroutine.context.ContinuationCallback;

import app.coroutines.job.CoroutineScope;

import app.feed.PagingState;

import java.util.List;
import java.util.Map;

import collections.CollectionUtils;

import collections.EmptyMap;

import continuation.SuspendLambda;

import core.Unit;

import functions.ActionCallback;

import functions.SelectionListener;

/**
 * Coroutine body for fetchPage. page is the key into the page map, and the load always asks for
 * page number 1 of that entry.
 */
public final class LoadPageAction extends SuspendLambda implements SelectionListener {
    public final ActionCallback callback;
    public final String key;
    public final int page;
    public final boolean reload;
    public final CarListViewModel viewModel;

    public LoadPageAction(CarListViewModel carListViewModel, int i, boolean z, ActionCallback actionCallback, String str, ContinuationCallback continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = carListViewModel;
        this.page = i;
        this.reload = z;
        this.callback = actionCallback;
        this.key = str;
    }

    @Override // functions.SelectionListener
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the continuation and runs it with Unit as the resumed
        // value.
        return ((LoadPageAction) create((CoroutineScope) obj, (ContinuationCallback) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContinuationCallback create(Object obj, ContinuationCallback continuationCallback) {
        return new LoadPageAction(this.viewModel, this.page, this.reload, this.callback, this.key, continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.H(obj);
        CarListViewModel carListViewModel = this.viewModel;
        // The newest map in the replay cache. Before the first emit there is none, so every lookup
        // below yields null.
        Map pages = (Map) CollectionUtils.lastOrNull(carListViewModel.pageState.replayCache());
        if (pages == null) {
            pages = EmptyMap.INSTANCE;
        }
        int i = this.page;
        PagingState pagingState = (PagingState) pages.get(new Integer(i));
        // With reload false, either check can invoke the callback on its own: an entry loaded
        // once, or one holding items. The load below starts in every case.
        if (!this.reload && pagingState != null && pagingState.hasLoadedOnce) {
            this.callback.invoke();
        }
        if (!this.reload) {
            if (pagingState != null) {
                List list = pagingState.items;
                if (list != null && !list.isEmpty()) {
                    this.callback.invoke();
                }
            }
        }
        // The existing map is passed along so the loaded page merges into it rather than replacing
        // the other entries.
        CarListViewModel.loadPage(carListViewModel, this.key, i, 1, pages);
        return Unit.INSTANCE;
    }
}

package app.mycar;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.feed.PagingState;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for fetchPage. tabIndex is the key into the page map, and the load always asks for
 * page number 1 of that entry.
 */
public final class LoadPageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;
    public final String key;
    public final int tabIndex;
    public final boolean reload;
    public final CarListViewModel viewModel;

    public LoadPageAction(CarListViewModel viewModel, int tabIndex, boolean reload, Function0 callback, String key, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.tabIndex = tabIndex;
        this.reload = reload;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the continuation and runs it with Unit as the resumed
        // value.
        return ((LoadPageAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new LoadPageAction(this.viewModel, this.tabIndex, this.reload, this.callback, this.key, continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CarListViewModel carListViewModel = this.viewModel;
        // The newest map in the replay cache. Before the first emit there is none, so every lookup
        // below yields null.
        Map pages = (Map) CollectionsKt.lastOrNull(carListViewModel.pageState.getReplayCache());
        if (pages == null) {
            pages = kotlin.collections.MapsKt.emptyMap();
        }
        PagingState pagingState = (PagingState) pages.get(new Integer(this.tabIndex));
        // With reload false, either check can invoke the callback on its own: an entry loaded
        // once, or one holding items. Either ends here without a request, drawing what is loaded.
        if (!this.reload && pagingState != null && pagingState.hasLoadedOnce) {
            carListViewModel.pageFlow.tryEmit(pages);
            this.callback.invoke();
            return Unit.INSTANCE;
        }
        if (!this.reload) {
            if (pagingState != null) {
                List list = pagingState.items;
                if (list != null && !list.isEmpty()) {
                    carListViewModel.pageFlow.tryEmit(pages);
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            }
        }
        // The existing map is passed along so the loaded page merges into it rather than replacing
        // the other entries.
        CarListViewModel.loadPage(carListViewModel, this.key, this.tabIndex, 1, pages);
        return Unit.INSTANCE;
    }
}

package app.mycar;

import flow.SharedStream;
import flow.StateStream;
import flow.Streams;

import androidx.lifecycle.Y_2;

import app.coroutines.job.CoroutineLauncher;

import app.feed.PagingState;

import app.main.MainViewModel;

import core.Unit;

import functions.ActionCallback;

import injection.DataSources;

import source.DataSource;

import suspension.CoroutineSingletons;

import runtime.Intrinsics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CarListViewModel extends MainViewModel {
    public final DataSource cache;
    public final StateStream loadingState;
    public final SharedStream pageFlow;
    public final SharedStream pageState;
    public String searchText;

    /**
     * pageFlow and pageState are one stream: emits go through pageFlow, and reads go through
     * pageState's replay cache.
     */
    public CarListViewModel() {
        this.cache = DataSources.create();
        SharedStream stream = Streams.create(4);
        this.pageFlow = stream;
        this.pageState = stream;
        Integer integer = 0;
        this.loadingState = new StateStream(integer);
        this.searchText = "";
    }

    public static final void loadPage(CarListViewModel carListViewModel, String str, int i, int i2, Map map) {
        // Raises the busy signal before the loader coroutine starts.
        carListViewModel.setBoolSignal(true);
        Object obj = map.get(new Integer(i));
        // A missing entry gets a default PagingState to hand to PageLoader.
        if (obj == null) {
            obj = new PagingState();
        }
        CoroutineLauncher.launch(Y_2.g(carListViewModel), null, new PageLoader(carListViewModel, str, i, i2, (PagingState) obj, map, null), 3);
    }

    // Stores the loaded page under its index and publishes the updated page map.
    public static final Object emitPage(CarListViewModel carListViewModel, int page, Map map, List items, int currentPage, boolean hasMore, int count, PageLoader continuation) {
        Intrinsics.checkNotNullParameter(items, "items");
        // hasMore is inverted before being stored, so a false hasMore marks the last page.
        PagingState pagingState = new PagingState(items, currentPage, !hasMore, true, count);
        SharedStream stream = carListViewModel.pageFlow;
        Integer pageKey = new Integer(page);
        Map updated;
        // An empty map becomes an immutable single-entry map. Otherwise a copy gets the entry, so
        // the caller's map and earlier emissions never change.
        if (map.isEmpty()) {
            updated = Collections.singletonMap(pageKey, pagingState);
            Intrinsics.checkNotNullExpressionValue(updated, "singletonMap(...)");
        } else {
            LinkedHashMap copy = new LinkedHashMap<>(map);
            updated = copy;
            copy.put(pageKey, pagingState);
        }
        Object result = stream.emit(updated, continuation);
        // Suspension is passed back up to the caller; otherwise the emit finished and Unit is
        // returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void fetchPage(String key, int i, boolean z, ActionCallback callback) {
        // Launches LoadPageAction and returns without waiting for it to finish.
        CoroutineLauncher.launch(Y_2.g(this), null, new LoadPageAction(this, i, z, callback, key, null), 3);
    }
}

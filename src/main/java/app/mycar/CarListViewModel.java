/*
 * View model for the my-car list that publishes a map from tab index to PagingState on a single
 * replaying flow. fetchPage launches LoadPageAction, and LoadMoreAction is launched directly by
 * the fragment's callback. Both actions read the latest published map and either republish it or
 * call loadPage. loadPage launches CarListPageCoroutine with the page to fetch. emitPage builds
 * the new map from a loaded page and emits it, so observers always receive a whole new map rather
 * than an edited one.
 */
package app.mycar;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import app.feed.PagingState;

import app.main.MainViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CarListViewModel extends MainViewModel {
    public final app.api.PageLoader pageLoader;
    public final MutableStateFlow<Integer> sortOrder;
    /**
     * Flow that loaded pages are emitted into; pageState below refers to the same flow object.
     */
    public final MutableSharedFlow<Map<Integer, PagingState>> pageFlow;
    public final MutableSharedFlow<Map<Integer, PagingState>> pageState;
    public String searchText;

    public CarListViewModel() {
        this.pageLoader = loader;
        // One replayed value, no extra buffer and DROP_OLDEST, so tryEmit never suspends and the
        // replay cache holds only the newest map, which the load actions read back.
        MutableSharedFlow stream = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
        this.pageFlow = stream;
        this.pageState = stream;
        this.sortOrder = StateFlowKt.MutableStateFlow(0);
        // Empty text is the starting search filter; the fragment replaces it only with text that
        // passes validation or is empty.
        this.searchText = "";
    }

    public static final void loadPage(CarListViewModel viewModel, String memberKey, int tabIndex, int page, Map pages) {
        // Marks the screen busy for the whole page request.
        viewModel.setBoolSignal(true);
        // Map keys are boxed tab indexes, so the lookup uses an Integer.
        Object pagingState = pages.get(new Integer(tabIndex));
        // A missing entry gets a default PagingState to hand to CarListPageCoroutine.
        if (pagingState == null) {
            pagingState = new PagingState();
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CarListPageCoroutine(viewModel, memberKey, tabIndex, page, (PagingState) pagingState, pages));
    }

    // Stores the loaded page under its index and publishes the updated page map.
    public static final Object emitPage(CarListViewModel viewModel, int tabIndex, Map pages, List items, int currentPage, boolean hasMore, int count) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The last-page flag is passed as the negation of hasMore, and the following flag is
        // always true for a freshly loaded page.
        PagingState pagingState = new PagingState(items, currentPage, !hasMore, true, count);
        MutableSharedFlow stream = viewModel.pageFlow;
        Integer pageKey = new Integer(tabIndex);
        Map updated;
        // For an empty map a one-entry singleton is enough; for example, tab 2 gives {2: new
        // state}.
        if (pages.isEmpty()) {
            updated = Collections.singletonMap(pageKey, pagingState);
            Intrinsics.checkNotNullExpressionValue(updated, "singletonMap(...)");
        } else {
            // Copies the previous map rather than editing it, so the map already emitted is left
            // unchanged. For example, {0: A} plus tab 2 becomes {0: A, 2: new}.
            LinkedHashMap copy = new LinkedHashMap<>(pages);
            updated = copy;
            copy.put(pageKey, pagingState);
        }
        // With DROP_OLDEST this cannot fail, so the result is not checked.
        stream.tryEmit(updated);
        return Unit.INSTANCE;
    }

    public final void fetchPage(String key, int tabIndex, boolean reload, Function0 callback) {
        // Returns at once; the page check and any request happen inside LoadPageAction on the view
        // model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPageAction(this, tabIndex, reload, callback, key, null));
    }
}

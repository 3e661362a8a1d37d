/*
 * Keeps the dealer identifiers and a LiveData map from tab position to that tab's PagingState.
 * loadPageIfNeeded decides whether page 1 must be fetched. loadPage raises the busy signal, then
 * launches DealerCarsPageCoroutine in viewModelScope with a snapshot of the map and the tab's
 * state. putPage publishes a new map that holds the updated state for one tab.
 */
package app.parts.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.feed.PagingState;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0204Dto;



import app.main.MainViewModel;

public final class DealerInfoViewModel extends MainViewModel {
    public String boNo;
    public JoinsCom0204Dto dealerInfo;
    /**
     * Starts as an empty map, although readers still guard against a null value.
     */
    public final MutableLiveData itemsByPage = new MutableLiveData(MapsKt.emptyMap());
    /**
     * The same LiveData instance as itemsByPage, so observers of either field see the same
     * updates.
     */
    public final MutableLiveData items = itemsByPage;

    /**
     * The incoming map is never mutated. An empty map is replaced by an immutable singleton, and
     * otherwise a LinkedHashMap copy is made with tab i added or replaced, so {0: A} plus tab 1
     * gives {0: A, 1: new}. Because LiveData.setValue is used, this must run on the main thread.
     */
    public static final void putPage(DealerInfoViewModel dealerInfoViewModel, int i, Map map, ArrayList arrayList, int i2, boolean z, int i3) {
        Intrinsics.checkNotNullParameter(arrayList, "items");
        PagingState pagingState = new PagingState(arrayList, i2, !z, true, i3);
        MutableLiveData liveData = dealerInfoViewModel.itemsByPage;
        Integer valueOf = Integer.valueOf(i);
        if (map.isEmpty()) {
            Map singletonMap = Collections.singletonMap(valueOf, pagingState);
            Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(...)");
            map = singletonMap;
        } else {
            LinkedHashMap linkedHashMap = new LinkedHashMap(map);
            linkedHashMap.put(valueOf, pagingState);
            map = linkedHashMap;
        }
        liveData.setValue(map);
    }

    public final void loadPage(int i, int i2, String str) {
        // The signal is raised before the coroutine starts, and kind 3 in DealerInfoAction checks
        // boolSignalLive before it requests another page.
        setBoolSignal(true);
        Map map = (Map) this.itemsByPage.getValue();
        if (map == null) {
            map = MapsKt.emptyMap();
        }
        // A tab without state gets a new PagingState; the coroutine receives both that state and
        // the map snapshot taken here.
        PagingState pagingState = (PagingState) map.get(Integer.valueOf(i));
        if (pagingState == null) {
            pagingState = new PagingState();
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DealerCarsPageCoroutine(this, str, i, i2, pagingState, map, null));
    }

    public final void loadPageIfNeeded(int i, String str, boolean z) {
        Map map = (Map) this.itemsByPage.getValue();
        PagingState pagingState = map != null ? (PagingState) map.get(Integer.valueOf(i)) : null;
        // A tab whose state hasLoadedOnce is skipped unless forced. A state with neither flag set
        // is also skipped when it already holds items; null or empty items lead to page 1.
        if (z || pagingState == null || !pagingState.hasLoadedOnce) {
            if (!z && pagingState != null) {
                // A page that already holds items is not reloaded unless forced.
                List items = pagingState.items;
                if (items != null && !((Collection) items).isEmpty()) {
                    return;
                }
            }
            loadPage(i, 1, str);
        }
    }
}

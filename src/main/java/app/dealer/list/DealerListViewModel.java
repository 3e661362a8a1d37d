/*
 * Keeps the dealer list screen's paging state and starts fetches: loadData marks a load in
 * progress and launches FetchNextPageCoroutine with the member key in the ViewModel's scope, which
 * is cancelled when the ViewModel is cleared.
 */
package app.dealer.list;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.api.PageLoader;

import app.main.MainViewModel;

import java.util.ArrayList;

import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0204Dto;


public final class DealerListViewModel extends MainViewModel {

    public final PageLoader pageLoader = loader;
    /**
     * Read by the dealer click callback; if it is still null there, the detail screen is not
     * opened.
     */
    public String boNo;
    public String corpArea;

    public int page = 1;
    public final ArrayList<JoinsCom0204Dto> dealerList = new ArrayList<>();

    public final MutableLiveData mutableDealers = new MutableLiveData();
    /**
     * Same object as mutableDealers, held under a second name.
     */
    public final MutableLiveData dealers = mutableDealers;

    public boolean loading = false;

    public final void loadData(String memberKey) {
        // The flag must be cleared when the fetch ends. While it is set, every call is dropped
        // along with its member key.
        if (loading) return;

        loading = true;
        setBoolSignal(true);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchNextPageCoroutine(this, memberKey, null));
    }
}

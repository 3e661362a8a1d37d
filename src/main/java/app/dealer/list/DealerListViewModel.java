package app.dealer.list;

import coroutines.CoroutineBuilders;

import androidx.lifecycle.E_2;
import androidx.lifecycle.Y_2;

import paging.PageLoader;

import app.main.MainViewModel;

import java.util.ArrayList;

import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0204Dto;

import loaders.PageLoaders;

public final class DealerListViewModel extends MainViewModel {

    public final PageLoader scope = PageLoaders.create();
    public String query;
    public String boNo;

    /**
     * Pages are numbered from 1.
     */
    public int page = 1;
    public final ArrayList<JoinsCom0204Dto> dealerList = new ArrayList<>();

    public final E_2 mutableDealers = new E_2();
    /**
     * The same object as mutableDealers, held under a second name.
     */
    public final E_2 dealers = mutableDealers;

    public boolean loading = false;

    public final void loadData(String query) {
        // The flag must be cleared when the fetch ends. While it is set, every call is dropped
        // along with its query.
        if (loading) return;

        loading = true;
        setBoolSignal(true);
        CoroutineBuilders.launch(Y_2.g(this), null, new FetchNextPageCoroutine(this, query, null), 3);
    }
}

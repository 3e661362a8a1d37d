package bidlist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.PageLoader;
import app.json.PageLoaderFactory;
import app.main.MainViewModel;

import kotlin.jvm.functions.Function1;

/**
 * The bids on one car. mNo is the car shown; bidList publishes Loading, then the loaded
 * JoinsCus0106Dto list or an Error.
 */
public final class BidListViewModel extends MainViewModel {
    public final PageLoader pageLoader = PageLoaderFactory.create();
    public int mNo;
    public final MutableLiveData bidListState = new MutableLiveData();
    public final LiveData bidList = bidListState;

    /** Runs request (a suspend request of the API) and publishes its outcome on state. */
    public final void launchRequest(MutableLiveData state, Function1 request) {
        observeLiveData(state, request);
    }
}

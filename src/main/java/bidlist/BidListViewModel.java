package bidlist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.main.MainViewModel;

/**
 * The bids on one car. mNo is the car shown; bidList publishes Loading, then the loaded
 * JoinsCus0106Dto list or an Error.
 */
public final class BidListViewModel extends MainViewModel {
    public int mNo;
    public final MutableLiveData bidListState = new MutableLiveData();
    public final LiveData bidList = bidListState;
}

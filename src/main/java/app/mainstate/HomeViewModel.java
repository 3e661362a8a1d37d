package app.mainstate;

import androidx.lifecycle.MutableLiveData;

import app.main.BaseViewModel;

/**
 * The home tab's own view model: the car cards of its three lists, as HomeStateCollector maps
 * them from the main screen's flows. Each list is written through one name and observed through
 * the other; both are the same LiveData.
 */
public final class HomeViewModel extends BaseViewModel {
    public final MutableLiveData ongoingCars = new MutableLiveData();
    public final MutableLiveData ongoingCarsUpdates = this.ongoingCars;
    public final MutableLiveData myAuctionCars = new MutableLiveData();
    public final MutableLiveData myAuctionCarsUpdates = this.myAuctionCars;
    public final MutableLiveData partsItems = new MutableLiveData();
    public final MutableLiveData partsUpdates = this.partsItems;
}

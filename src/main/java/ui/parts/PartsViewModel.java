/*
 * Holds the parts screen's live data and starts its two requests: submitCarInfo feeds
 * mutableSubmit through observeLiveData with a RemoteFetchCoroutine, and loadCarInfo feeds carInfo
 * with a PartsCarInfoRequest.
 */
package ui.parts;

import androidx.lifecycle.MutableLiveData;

import app.main.MainViewModel;
import app.sell.RemoteFetchCoroutine;

import app.api.PageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class PartsViewModel extends MainViewModel {
    public final PageLoader repository = loader;
    public final MutableLiveData mutableResult = new MutableLiveData();
    /**
     * result and submitted are the same objects as mutableResult and mutableSubmit, exposed under
     * a second name.
     */
    public final MutableLiveData result = this.mutableResult;
    public final MutableLiveData mutableSubmit = new MutableLiveData();
    public final MutableLiveData submitted = this.mutableSubmit;
    public String mKey;
    /** The searched car's details and same-car count (JoinsCom0202Dto), for the result screen. */
    public final MutableLiveData carInfo = new MutableLiveData();
    /** The recent searches, for the recent-search sheet. */
    public final HistoryItems itemsLiveData = new HistoryItems();

    public final void submitCarInfo(String carOwner, String carNumber) {
        Intrinsics.checkNotNullParameter(carOwner, "carOwner");
        Intrinsics.checkNotNullParameter(carNumber, "carNumber");
        
        MutableLiveData mutableLiveData = this.mutableSubmit;
        // The coroutine receives carNumber before carOwner, the reverse of this method's
        // parameters.
        observeLiveData(mutableLiveData, new RemoteFetchCoroutine(this, carNumber, carOwner, null, 2));
    }

    public final void loadCarInfo(int csNo) {
        observeLiveData(this.carInfo, new PartsCarInfoRequest(this, csNo));
    }
}

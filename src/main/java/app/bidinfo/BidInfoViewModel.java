/*
 * Extends MainViewModel with the inherited page loader and a single event LiveData.
 */
package app.bidinfo;

import androidx.lifecycle.MutableLiveData;

import app.main.MainViewModel;

import app.api.PageLoader;

public final class BidInfoViewModel extends MainViewModel {

  public final PageLoader dataStore = loader;
  public final MutableLiveData mutableEvent;
  public final MutableLiveData liveEvent;

  public BidInfoViewModel() {
    MutableLiveData event = new MutableLiveData();
    this.mutableEvent = event;
    // Both fields point to one LiveData, so values posted to mutableEvent reach liveEvent
    // observers.
    this.liveEvent = event;
  }

}

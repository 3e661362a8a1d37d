package searchresult;

import androidx.lifecycle.MutableLiveData;

import app.main.MainViewModel;

/** The search result screen's view model: uiEvent carries the screen's request states. */
public final class SellCarSearchViewModel extends MainViewModel {
    public final MutableLiveData uiEvent = new MutableLiveData();
}

/*
 * Holds the sell screen's member key and submit state; submitStateLive is the same instance as
 * submitState, and repository reuses the inherited loader.
 */
package app.sell;

import androidx.lifecycle.MutableLiveData;

import app.main.MainViewModel;
import app.api.PageLoader;

public final class SellViewModel extends MainViewModel {
    public String mKey;
    public final PageLoader repository = loader;
    public final MutableLiveData submitState = new MutableLiveData();
    public final MutableLiveData submitStateLive = submitState;
}

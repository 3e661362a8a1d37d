package ui.qna;

import androidx.lifecycle.MutableLiveData;


import app.main.MainViewModel;


import java.util.ArrayList;

public final class QnaViewModel extends MainViewModel {

    public final MutableLiveData _items = new MutableLiveData();
    /**
     * items is the same instance as _items. Paging starts at page 1.
     */
    public final MutableLiveData items = _items;
    public int page = 1;
    public final ArrayList pendingItems = new ArrayList();
    public boolean hasLoaded;
    /** The page loader's list and paging flags, under the names the list screen and its scroll listener read. */
    public final ArrayList itemList = pendingItems;
    public boolean lastPage;
    public final MutableLiveData loading = boolSignal;

    public final void showLoading(boolean loading) {
        setLoading(loading);
    }

}

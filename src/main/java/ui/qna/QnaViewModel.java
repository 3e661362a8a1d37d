package ui.qna;

import androidx.lifecycle.E_2;

import api.ApiClient;

import app.main.MainViewModel;

import remote.PageLoader;

import java.util.ArrayList;

public final class QnaViewModel extends MainViewModel {

    public final PageLoader scope = ApiClient.create();
    public final E_2 _items = new E_2();
    /**
     * items is the same instance as _items. Paging starts at page 1.
     */
    public final E_2 items = _items;
    public int page = 1;
    public final ArrayList pendingItems = new ArrayList();
    public boolean hasLoaded;

}

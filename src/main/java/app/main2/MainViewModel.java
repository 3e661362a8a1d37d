package app.main2;

import flow.MutableState;

import state.StateHolder;

import factory.PageLoaderFactory;

import loader.PageLoader;

import uistate.NotificationIdle;

import app.main.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

/**
 * Each underscored field is the writable source. The matching public field exposes it either
 * directly or wrapped in a StateHolder.
 */
public final class MainViewModel extends BaseViewModel {
    public final MutableLiveData _dialogEvent;
    public final MutableState _detailState;
    public final MutableLiveData _errorEvent;
    public final MutableState _filterState;
    public final MutableLiveData _highlightColor;
    public final MutableLiveData _navigationEvent;
    public final MutableState _pageState;
    public final MutableState _partState;
    public final MutableState _regionState;
    public final MutableState _resultState;
    public final MutableState _sidoState;
    public final MutableLiveData _statusBarColor;
    public final MutableLiveData _tabIndex;
    public final MutableLiveData _toastEvent;
    public final StateHolder brandState;
    public final StateHolder detailState;
    public final MutableLiveData dialogEvent;
    public final boolean enabled = true;
    public final MutableLiveData errorEvent;
    public final StateHolder filterState;
    public final MutableLiveData highlightColor;
    public final StateHolder modelState;
    public final MutableLiveData navigationEvent;
    public final StateHolder pageState;
    public final PageLoader repository;
    public final StateHolder resultState;
    public final MutableState sidoState;
    public final MutableLiveData statusBarColor;
    public final MutableLiveData tabIndex;
    public final MutableLiveData toastEvent;

    public MainViewModel() {
        this.repository = PageLoaderFactory.create();
        // Starts on tab 2, the HOME page in the pager order.
        MutableLiveData liveData = new MutableLiveData(Integer.valueOf(2));
        this._tabIndex = liveData;
        this.tabIndex = liveData;
        // Same color that MainUiUpdater picks for every tab except 0 and 3.
        this._statusBarColor = new MutableLiveData(Integer.valueOf(2131034261));
        this.statusBarColor = this._statusBarColor;
        // Stays -1 until setHighlightColor is called with another value.
        this._highlightColor = new MutableLiveData(Integer.valueOf(-1));
        this.highlightColor = this._highlightColor;
        NotificationIdle notificationIdle = NotificationIdle.INSTANCE;
        this._regionState = new MutableState(notificationIdle);
        // brandState reads _regionState and modelState reads _partState, despite the differing
        // names.
        this.brandState = new StateHolder(7, this._regionState);
        this._sidoState = new MutableState(notificationIdle);
        // sidoState is the MutableState itself, not a StateHolder, so anything holding it can
        // write to it.
        this.sidoState = this._sidoState;
        this._partState = new MutableState(notificationIdle);
        this.modelState = new StateHolder(7, this._partState);
        this._pageState = new MutableState(notificationIdle);
        this.pageState = new StateHolder(7, this._pageState);
        this._detailState = new MutableState(notificationIdle);
        this.detailState = new StateHolder(7, this._detailState);
        this._filterState = new MutableState(notificationIdle);
        this.filterState = new StateHolder(7, this._filterState);
        this._resultState = new MutableState(notificationIdle);
        this.resultState = new StateHolder(7, this._resultState);
        this._toastEvent = new MutableLiveData();
        this.toastEvent = this._toastEvent;
        this._dialogEvent = new MutableLiveData();
        this.dialogEvent = this._dialogEvent;
        this._navigationEvent = new MutableLiveData();
        this.navigationEvent = this._navigationEvent;
        this._errorEvent = new MutableLiveData();
        this.errorEvent = this._errorEvent;
    }

    public static void showToast(MainViewModel mainViewModel, String str) {
        // Throws NullPointerException when mainViewModel is null.
        mainViewModel.getClass();
        // enabled is always true here, so the toast is always queued.
        if (mainViewModel.enabled) {
            mainViewModel.observeLiveData(mainViewModel._toastEvent, new ContentPrefetcher(mainViewModel, str, null, 0));
        }
    }

    public final void setStatusBarColor(int i) {
        MutableLiveData mutableLiveData = this._statusBarColor;
        Integer num = (Integer) mutableLiveData.getValue();
        // g is called only when the value differs or none is set, so repeated calls with the same
        // value do nothing.
        if (num == null || num.intValue() != i) {
            mutableLiveData.g(Integer.valueOf(i));
        }
    }

    public final void setHighlightColor(int i) {
        MutableLiveData mutableLiveData = this._highlightColor;
        Integer num = (Integer) mutableLiveData.getValue();
        if (num == null || num.intValue() != i) {
            mutableLiveData.g(Integer.valueOf(i));
        }
    }

    public final void setTabIndex(int i) {
        MutableLiveData mutableLiveData = this._tabIndex;
        Integer num = (Integer) mutableLiveData.getValue();
        if (num == null || num.intValue() != i) {
            mutableLiveData.g(Integer.valueOf(i));
        }
    }
}

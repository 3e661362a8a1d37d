package app.main2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import state.StateHolder;

import app.json.PageLoaderFactory;

import app.api.PageLoader;

import app.ui.Idle;
import app.ui.Loaded;

import app.main.BaseViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import kr.co.fenrelio.joinsauto.R;

/**
 * Each underscored field is the writable source. The matching public field exposes it either
 * directly or wrapped in a StateHolder.
 */
public final class MainViewModel extends BaseViewModel {
    public final MutableLiveData _dialogEvent;
    public final MutableStateFlow _detailState;
    public final MutableLiveData _errorEvent;
    public final MutableStateFlow _filterState;
    public final MutableLiveData _highlightColor;
    public final MutableLiveData _navigationEvent;
    public final MutableStateFlow _pageState;
    public final MutableStateFlow _partState;
    public final MutableStateFlow _regionState;
    public final MutableStateFlow _resultState;
    public final MutableStateFlow _sidoState;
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
    public final MutableStateFlow sidoState;
    public final MutableLiveData statusBarColor;
    public final MutableLiveData tabIndex;
    public final MutableLiveData toastEvent;

    // The main screen's requests (MainActivity.loadData/loadAll) and what reads them: each puts its
    // answer into its own state, ContentPrefetcher's index choosing the call.
    public final MutableLiveData _noticeEvent = new MutableLiveData();
    public final MutableLiveData _faqEvent = new MutableLiveData();
    // Home's lists: ongoing auction cars, my auction cars, parts cars, the notifications (red dot)
    // and the purchase progress counts.
    public final StateHolder brandStateHolder;
    public final StateHolder modelStateHolder;
    public final StateHolder carStateHolder;
    public final StateHolder partStateHolder;
    public final MutableStateFlow itemStateAlias;
    // The sido list, which MainActivity stores as SIDO_LIST.
    public final StateHolder regionStateHolder;
    // The member's user info (JoinsCus0003Dto), handled by CoroutineAction(5) on the main screen and
    // read by the parts tab.
    public final LiveData eventsLive;
    // The parts tab's recent searches (JoinsCom0201Dto).
    public final StateHolder partsHistory;
    // Home's banners as a plain list (JoinsCus0001Dto), the used-car notices and the FAQ.
    public final LiveData sharedState;
    public final LiveData sharedEvent = this._noticeEvent;
    public final LiveData sharedSignal = this._faqEvent;
    // MainActivity's names for the status bar colour, the tab and the error signal.
    public final LiveData<Integer> statusBarColorAlias;
    public final LiveData<Integer> tabIndexAlias;
    public final LiveData<Object> errorEventAlias;

    public MainViewModel() {
        this.repository = PageLoaderFactory.create();
        // Starts on tab 2, the HOME page in the pager order.
        MutableLiveData liveData = new MutableLiveData(Integer.valueOf(2));
        this._tabIndex = liveData;
        this.tabIndex = liveData;
        // Same color that MainUiUpdater picks for every tab except 0 and 3.
        this._statusBarColor = new MutableLiveData(Integer.valueOf(R.color.white));
        this.statusBarColor = this._statusBarColor;
        // Stays -1 until setHighlightColor is called with another value.
        this._highlightColor = new MutableLiveData(Integer.valueOf(-1));
        this.highlightColor = this._highlightColor;
        Idle notificationIdle = Idle.INSTANCE;
        this._regionState = StateFlowKt.MutableStateFlow(notificationIdle);
        // brandState reads _regionState and modelState reads _partState, despite the differing
        // names.
        this.brandState = new StateHolder(7, this._regionState);
        this._sidoState = StateFlowKt.MutableStateFlow(notificationIdle);
        // sidoState is the MutableState itself, not a StateHolder, so anything holding it can
        // write to it.
        this.sidoState = this._sidoState;
        this._partState = StateFlowKt.MutableStateFlow(notificationIdle);
        this.modelState = new StateHolder(7, this._partState);
        this._pageState = StateFlowKt.MutableStateFlow(notificationIdle);
        this.pageState = new StateHolder(7, this._pageState);
        this._detailState = StateFlowKt.MutableStateFlow(notificationIdle);
        this.detailState = new StateHolder(7, this._detailState);
        this._filterState = StateFlowKt.MutableStateFlow(notificationIdle);
        this.filterState = new StateHolder(7, this._filterState);
        this._resultState = StateFlowKt.MutableStateFlow(notificationIdle);
        this.resultState = new StateHolder(7, this._resultState);
        this._toastEvent = new MutableLiveData();
        this.toastEvent = this._toastEvent;
        this._dialogEvent = new MutableLiveData();
        this.dialogEvent = this._dialogEvent;
        this._navigationEvent = new MutableLiveData();
        this.navigationEvent = this._navigationEvent;
        this._errorEvent = new MutableLiveData();
        this.errorEvent = this._errorEvent;
        this.brandStateHolder = this.brandState;
        this.modelStateHolder = this.modelState;
        this.carStateHolder = this.pageState;
        this.partStateHolder = this.detailState;
        this.itemStateAlias = this.sidoState;
        this.regionStateHolder = this.resultState;
        this.partsHistory = this.filterState;
        this.eventsLive = this.toastEvent;
        this.sharedState = Transformations.map(this._dialogEvent, event -> event instanceof Loaded ? ((Loaded) event).data : null);
        this.statusBarColorAlias = this.statusBarColor;
        this.tabIndexAlias = this.tabIndex;
        this.errorEventAlias = this.errorEvent;
    }

    public final void userInfoRequest(String key) {
        showToast(this, key);
    }

    public final void fileDownloadUrl(String key) {
        observeLiveData(this._dialogEvent, new ContentPrefetcher(this, key, null, 4));
    }

    public final void usedCarNoticeRequest(String key) {
        observeLiveData(this._noticeEvent, new ContentPrefetcher(this, key, null, 7));
    }

    public final void androidFirebaseAlarmRequest(String key) {
        observeState(this._detailState, new ContentPrefetcher(this, key, null, 10));
    }

    public final void regionRequest(String key) {
        observeState(this._resultState, new ContentPrefetcher(this, key, null, 6));
    }

    public final void brandRequest(String key) {
        observeState(this._regionState, new ContentPrefetcher(this, key, null, 1));
    }

    public final void part1Request(String key) {
        observeState(this._filterState, new ContentPrefetcher(this, key, null, 9));
    }

    public final void part2Request(String key) {
        observeLiveData(this._faqEvent, new ContentPrefetcher(this, key, null, 5));
    }

    public final void modelRequest(String key) {
        observeState(this._partState, new ContentPrefetcher(this, key, null, 2));
    }

    public final void carRequest(String key) {
        observeState(this._pageState, new ContentPrefetcher(this, key, null, 8));
    }

    public final void partRequest(String key) {
        observeState(this._sidoState, new ContentPrefetcher(this, key, null, 3));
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
            mutableLiveData.setValue(Integer.valueOf(i));
        }
    }

    public final void setHighlightColor(int i) {
        MutableLiveData mutableLiveData = this._highlightColor;
        Integer num = (Integer) mutableLiveData.getValue();
        if (num == null || num.intValue() != i) {
            mutableLiveData.setValue(Integer.valueOf(i));
        }
    }

    public final void setTabIndex(int i) {
        MutableLiveData mutableLiveData = this._tabIndex;
        Integer num = (Integer) mutableLiveData.getValue();
        if (num == null || num.intValue() != i) {
            mutableLiveData.setValue(Integer.valueOf(i));
        }
    }
}

/*
 * Holds the main screen's state. Each request method pairs one writable holder with a
 * ContentPrefetcher and passes them to observeLiveData or observeState. List states are StateFlows
 * that start at Idle and are read through StateHolder wrappers. User info, banners, notices, FAQ,
 * the colours, the tab and the events are LiveData. The status bar colour, highlight colour and
 * tab setters write only on change, so observers fire once for each distinct value. The
 * constructor builds its PageLoader from PageLoaderFactory.
 */
package app.main;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import state.StateHolder;

import app.json.PageLoaderFactory;

import app.api.PageLoader;

import app.ui.Idle;
import app.ui.Loaded;


import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import kr.co.fenrelio.joinsauto.R;

public final class MainActivityViewModel extends BaseViewModel {
    /**
     * Underscore fields are the writable sources. Each plain-named field is either the same
     * object, a StateHolder over it or, for banners, a mapping of it.
     */
    public final MutableLiveData _banners;
    public final MutableStateFlow _notifications;
    public final MutableLiveData _errorEvent;
    public final MutableStateFlow _partsHistory;
    public final MutableLiveData _highlightColor;
    public final MutableLiveData _navigationEvent;
    public final MutableStateFlow _partsCars;
    public final MutableStateFlow _myAuctionCars;
    public final MutableStateFlow _ongoingCars;
    public final MutableStateFlow _sidoList;
    public final MutableStateFlow _purchaseCounts;
    public final MutableLiveData _statusBarColor;
    public final MutableLiveData _tabIndex;
    public final MutableLiveData _userInfo;
    public final StateHolder ongoingCars;
    public final StateHolder notifications;
    public final boolean enabled = true;
    public final MutableLiveData<Object> errorEvent;
    public final StateHolder partsHistory;
    public final MutableLiveData highlightColor;
    public final StateHolder myAuctionCars;
    public final MutableLiveData navigationEvent;
    public final StateHolder partsCars;
    public final PageLoader repository;
    public final StateHolder sidoList;
    public final MutableStateFlow purchaseCounts;
    public final MutableLiveData<Integer> statusBarColor;
    public final MutableLiveData<Integer> tabIndex;
    public final MutableLiveData userInfo;

    // The main screen's requests (MainActivity.loadData/loadAll) and what reads them: each puts its
    // answer into its own state, ContentPrefetcher's index choosing the call. Home's lists (ongoing
    // auction cars, my auction cars, parts cars, the notifications and the purchase progress counts),
    // the sido list that MainActivity stores as SIDO_LIST, the member's user info (JoinsCus0003Dto,
    // handled by CoroutineAction(5) and read by the parts tab) and the parts tab's recent searches.
    public final MutableLiveData _notices = new MutableLiveData();
    public final MutableLiveData _faqs = new MutableLiveData();
    // Home's banners as a plain list (JoinsCus0001Dto), the used-car notices and the FAQ.
    public final LiveData banners;
    /**
     * Field initialisers run in declaration order before the constructor body, so _notices and
     * _faqs must stay above notices and faqs or those would hold null.
     */
    public final LiveData notices = this._notices;
    public final LiveData faqs = this._faqs;

    public MainActivityViewModel() {
        // PageLoaderFactory reads the base URL property on each create, so that property must be
        // set before this view model is built.
        this.repository = PageLoaderFactory.create();
        // The tab index starts at 2, and one LiveData backs both _tabIndex and tabIndex.
        MutableLiveData liveData = new MutableLiveData(Integer.valueOf(2));
        this._tabIndex = liveData;
        this.tabIndex = liveData;
        // Starts at the white colour resource id, so setStatusBarColor(R.color.white) as a first
        // call changes nothing.
        this._statusBarColor = new MutableLiveData(Integer.valueOf(R.color.white));
        this.statusBarColor = this._statusBarColor;
        this._highlightColor = new MutableLiveData(Integer.valueOf(-1));
        this.highlightColor = this._highlightColor;
        Idle idle = Idle.INSTANCE;
        this._ongoingCars = StateFlowKt.MutableStateFlow(idle);
        // Readers reach this flow only through StateHolder, and each StateHolder here is built
        // with the same 7.
        this.ongoingCars = new StateHolder(7, this._ongoingCars);
        this._purchaseCounts = StateFlowKt.MutableStateFlow(idle);
        // purchaseCounts is the MutableState itself, not a StateHolder, so anything holding it can
        // write to it.
        this.purchaseCounts = this._purchaseCounts;
        this._myAuctionCars = StateFlowKt.MutableStateFlow(idle);
        this.myAuctionCars = new StateHolder(7, this._myAuctionCars);
        this._partsCars = StateFlowKt.MutableStateFlow(idle);
        this.partsCars = new StateHolder(7, this._partsCars);
        this._notifications = StateFlowKt.MutableStateFlow(idle);
        this.notifications = new StateHolder(7, this._notifications);
        this._partsHistory = StateFlowKt.MutableStateFlow(idle);
        this.partsHistory = new StateHolder(7, this._partsHistory);
        this._sidoList = StateFlowKt.MutableStateFlow(idle);
        this.sidoList = new StateHolder(7, this._sidoList);
        // Has no initial value, so userInfo.getValue() is null until something sets it.
        this._userInfo = new MutableLiveData();
        this.userInfo = this._userInfo;
        this._banners = new MutableLiveData();
        this._navigationEvent = new MutableLiveData();
        this.navigationEvent = this._navigationEvent;
        this._errorEvent = new MutableLiveData();
        this.errorEvent = this._errorEvent;
        // Any value other than Loaded maps to null. As a Transformations.map result, banners only
        // follows _banners while it is observed.
        this.banners = Transformations.map(this._banners, event -> event instanceof Loaded ? ((Loaded) event).data : null);
    }

    public final void requestUserInfo(String key) {
        // Delegates to the static loadUserInfo, which sends index 0 into _userInfo.
        loadUserInfo(this, key);
    }

    public final void requestBanners(String key) {
        // LiveData targets (_banners, _notices, _faqs, _userInfo) go through observeLiveData, and
        // StateFlow targets go through observeState. Each index from 0 to 10 appears once.
        observeLiveData(this._banners, new ContentPrefetcher(this, key, null, 4));
    }

    public final void requestNotices(String key) {
        observeLiveData(this._notices, new ContentPrefetcher(this, key, null, 7));
    }

    public final void requestNotifications(String key) {
        // Index 10 fills _notifications, which readers see through notifications.
        observeState(this._notifications, new ContentPrefetcher(this, key, null, 10));
    }

    public final void requestSidoList(String key) {
        observeState(this._sidoList, new ContentPrefetcher(this, key, null, 6));
    }

    public final void requestOngoingCars(String key) {
        observeState(this._ongoingCars, new ContentPrefetcher(this, key, null, 1));
    }

    public final void requestPartsHistory(String key) {
        observeState(this._partsHistory, new ContentPrefetcher(this, key, null, 9));
    }

    public final void requestFaqs(String key) {
        observeLiveData(this._faqs, new ContentPrefetcher(this, key, null, 5));
    }

    public final void requestMyAuctionCars(String key) {
        observeState(this._myAuctionCars, new ContentPrefetcher(this, key, null, 2));
    }

    public final void requestPartsCars(String key) {
        observeState(this._partsCars, new ContentPrefetcher(this, key, null, 8));
    }

    public final void requestPurchaseCounts(String key) {
        // Index 3 writes _purchaseCounts, the same flow exposed as purchaseCounts.
        observeState(this._purchaseCounts, new ContentPrefetcher(this, key, null, 3));
    }

    public static void loadUserInfo(MainActivityViewModel viewModel, String key) {
        // Throws NullPointerException when viewModel is null.
        viewModel.getClass();
        // enabled is always true here, so the request is always made.
        if (viewModel.enabled) {
            // The third ContentPrefetcher argument is null here, as it is in every request method.
            viewModel.observeLiveData(viewModel._userInfo, new ContentPrefetcher(viewModel, key, null, 0));
        }
    }

    public final void setStatusBarColor(int colorRes) {
        MutableLiveData mutableLiveData = this._statusBarColor;
        Integer current = (Integer) mutableLiveData.getValue();
        // setValue is called only when the value differs or none is set, so repeated calls with the same
        // value do nothing.
        if (current == null || current.intValue() != colorRes) {
            mutableLiveData.setValue(Integer.valueOf(colorRes));
        }
    }

    public final void setHighlightColor(int color) {
        MutableLiveData mutableLiveData = this._highlightColor;
        Integer current = (Integer) mutableLiveData.getValue();
        if (current == null || current.intValue() != color) {
            // The highlight starts at -1, so setHighlightColor(-1) notifies nobody, while calling
            // setHighlightColor(5) twice notifies only once.
            mutableLiveData.setValue(Integer.valueOf(color));
        }
    }

    public final void setTabIndex(int index) {
        MutableLiveData mutableLiveData = this._tabIndex;
        Integer current = (Integer) mutableLiveData.getValue();
        // setValue must run on the main thread, as LiveData requires. Before any other change,
        // setTabIndex(2) does nothing, since the tab starts at 2.
        if (current == null || current.intValue() != index) {
            mutableLiveData.setValue(Integer.valueOf(index));
        }
    }
}

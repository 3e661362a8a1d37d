package app.carinfo;

import androidx.lifecycle.E_2;

import app.api.PageLoader;

import app.flow.MutableFlow;

import app.json.ReadOnlyFlow;

import app.main.BaseViewModel;

import app.network.ServiceLocator;

import app.runtime.NullChecks;

import app.uistate.Loading;

public final class CarInfoViewModel extends BaseViewModel {
    public final PageLoader scope = ServiceLocator.pageLoader();
    public final E_2 state = new E_2();

    /**
     * This is the same object as state, not a copy.
     */
    public final E_2 publicState = state;
    public final MutableFlow sellFlow;
    public final ReadOnlyFlow sellStateFlow;
    public final MutableFlow partsFlow;
    public final ReadOnlyFlow partsStateFlow;
    public String viewMode;

    public CarInfoViewModel() {
        Loading pTheme = Loading.INSTANCE;
        // Both flows start in Loading until a call emits.
        sellFlow = new MutableFlow(pTheme);
        MutableFlow sellSource = sellFlow;
        this.sellStateFlow = new ReadOnlyFlow(7, sellSource);
        partsFlow = new MutableFlow(pTheme);
        MutableFlow partsSource = partsFlow;
        this.partsStateFlow = new ReadOnlyFlow(7, partsSource);
    }

    public static void reload(CarInfoViewModel carInfoViewModel, String str, String str2) {
        CarInfo carInfo = (CarInfo) carInfoViewModel.publicState.d();
        // Before any CarInfo has loaded, the number is 0, which makes loadByMode do nothing.
        int number = carInfo != null ? carInfo.number : 0;
        carInfoViewModel.loadByMode(number, str, str2);
    }

    public final void loadByMode(int motorVehicleNo, String memberId, String viewMode) {
        NullChecks.checkParameter(viewMode, "mode");
        // Zero means no vehicle, so neither the signal nor a call is made. "sell" passes 0 to
        // RemoteCallCoroutine and "parts" passes 1, and each is observed on its own flow.
        if (motorVehicleNo != 0) {
            setBoolSignal(true);
            switch (viewMode) {
                case "sell": {
                    RemoteCallCoroutine coroutine = new RemoteCallCoroutine(this, memberId, motorVehicleNo, null, 0);
                    MutableFlow flow = sellFlow;
                    observeState(flow, coroutine);
                    return;
                }
                case "parts": {
                    RemoteCallCoroutine coroutine = new RemoteCallCoroutine(this, memberId, motorVehicleNo, null, 1);
                    MutableFlow flow = partsFlow;
                    observeState(flow, coroutine);
                    break;
                }
            }
        }
    }
}

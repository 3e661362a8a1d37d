/*
 * Holds the car info screen's state. state, and publicState as the same object, carry the CarInfo
 * shown on screen. sellFlow and partsFlow each start at Loading and are exposed read-only as
 * StateFlows. loadByMode starts a remote call for a vehicle number and routes it through
 * observeState into the flow that matches the mode. reload repeats the call for the vehicle
 * currently shown. viewMode and corpTel are plain mutable fields that other classes read.
 */
package app.carinfo;

import androidx.lifecycle.MutableLiveData;

import app.api.PageLoader;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


import app.main.MainViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.ui.Loading;

public final class CarInfoViewModel extends MainViewModel {
    public final PageLoader pageLoader = loader;
    public final MutableLiveData state = new MutableLiveData();

    /**
     * This is the same instance as state, so values set through state reach publicState observers.
     */
    public final MutableLiveData publicState = state;
    public final MutableStateFlow sellFlow;
    public final StateFlow sellStateFlow;
    public final MutableStateFlow partsFlow;
    public final StateFlow partsStateFlow;
    public String viewMode;
    public String corpTel;

    public CarInfoViewModel() {
        // Both flows share the Loading instance as their starting value, so collectors see Loading
        // before any result arrives.
        Loading initialState = Loading.INSTANCE;
        sellFlow = StateFlowKt.MutableStateFlow(initialState);
        MutableStateFlow sellSource = sellFlow;
        this.sellStateFlow = FlowKt.asStateFlow(sellSource);
        partsFlow = StateFlowKt.MutableStateFlow(initialState);
        MutableStateFlow partsSource = partsFlow;
        this.partsStateFlow = FlowKt.asStateFlow(partsSource);
    }

    public static void reload(CarInfoViewModel viewModel, String memberKey, String viewMode) {
        CarInfo carInfo = (CarInfo) viewModel.publicState.getValue();
        // With no CarInfo loaded yet the number is 0, and loadByMode then does nothing.
        int number = carInfo != null ? carInfo.number : 0;
        viewModel.loadByMode(number, memberKey, viewMode);
    }

    public final void loadByMode(int motorVehicleNo, String memberKey, String viewMode) {
        Intrinsics.checkNotNullParameter(viewMode, "mode");
        // 0 stands for no vehicle; nothing is requested and the signal is not changed.
        if (motorVehicleNo != 0) {
            setBoolSignal(true);
            switch (viewMode) {
                case "sell": {
                    // A "sell" request reports into sellFlow, and a "parts" request into
                    // partsFlow. Any other mode string starts no request.
                    RemoteCallCoroutine coroutine = new RemoteCallCoroutine(this, memberKey, motorVehicleNo, 0);
                    MutableStateFlow flow = sellFlow;
                    observeState(flow, coroutine);
                    return;
                }
                case "parts": {
                    RemoteCallCoroutine coroutine = new RemoteCallCoroutine(this, memberKey, motorVehicleNo, 1);
                    MutableStateFlow flow = partsFlow;
                    observeState(flow, coroutine);
                    break;
                }
            }
        }
    }
}

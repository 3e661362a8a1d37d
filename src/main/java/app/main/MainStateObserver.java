package app.main;

import common.Event;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.main2.MainViewModel;

import kotlin.Unit;

/**
 * Relays values into the shared main view model. Kind 0 sends the Event to resetSignal, and any
 * other kind sends the Boolean to boolSignal.
 */
public final class MainStateObserver implements Function1 {

    public final int kind;

    public final BaseMainFragment host;

    public MainStateObserver(BaseMainFragment baseMainFragment, int i10) {
        this.kind = i10;
        this.host = baseMainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Event event = (Event) obj;
                MainViewModel mainViewModel = this.host.getMainViewModel();
                Intrinsics.checkNotNull(event);
                mainViewModel.resetSignal.setValue(event);
                break;
            default:
                Boolean bool = (Boolean) obj;
                MainViewModel mainViewModel2 = this.host.getMainViewModel();
                Intrinsics.checkNotNull(bool);
                mainViewModel2.boolSignal.setValue(bool);
                break;
        }
        return Unit.INSTANCE;
    }
}

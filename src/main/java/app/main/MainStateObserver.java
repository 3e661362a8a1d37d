/*
 * Relays values from a fragment's view model to its main view model. Kind 0 takes an Event and
 * passes it to g on resetSignal. Any other kind takes a Boolean and passes it to g on boolSignal.
 */
package app.main;

import common.Event;

import functions.Function1;

import internal.Intrinsics;

import shared.MainViewModel;

import stdlib.Unit;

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
                // getMainViewModel throws if onViewCreated has not yet stored the main view model.
                MainViewModel mainViewModel = this.host.getMainViewModel();
                Intrinsics.b(event);
                mainViewModel.resetSignal.g(event);
                break;
            default:
                Boolean bool = (Boolean) obj;
                MainViewModel mainViewModel2 = this.host.getMainViewModel();
                Intrinsics.b(bool);
                mainViewModel2.boolSignal.g(bool);
                break;
        }
        return Unit.INSTANCE;
    }
}

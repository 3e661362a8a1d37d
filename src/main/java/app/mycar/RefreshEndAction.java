package app.mycar;

import core.Unit;

import functions.ActionCallback;

/**
 * Runs when a fetch finishes. Every action value clears the shared busy signal, so the value only
 * records which caller created it.
 */
public final class RefreshEndAction implements ActionCallback {
    public final int action;
    public final CarListFragment fragment;

    public RefreshEndAction(CarListFragment carListFragment, int i) {
        this.action = i;
        this.fragment = carListFragment;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.fragment.getSharedViewModel().setBoolSignal(false);
                break;
            case 1:
                this.fragment.getSharedViewModel().setBoolSignal(false);
                break;
            case 2:
                this.fragment.getSharedViewModel().setBoolSignal(false);
                break;
            case 3:
                this.fragment.getSharedViewModel().setBoolSignal(false);
                break;
            default:
                this.fragment.getSharedViewModel().setBoolSignal(false);
                break;
        }
        return Unit.INSTANCE;
    }
}

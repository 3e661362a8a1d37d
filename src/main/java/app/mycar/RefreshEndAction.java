/*
 * Function0 used as the end-of-load callback for the my-car list. Every action code lowers the
 * main view model's busy signal the same way. The code only records where it was created: 0 load
 * more, 1 tab selected, 2 refresh, 3 resume, 4 search.
 */
package app.mycar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RefreshEndAction implements Function0 {
    public final int action;
    public final CarListFragment fragment;

    public RefreshEndAction(CarListFragment carListFragment, int i) {
        this.action = i;
        this.fragment = carListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // Each branch makes the same call, so any action code gives the same result.
                this.fragment.getMainViewModel().setBoolSignal(false);
                break;
            case 1:
                this.fragment.getMainViewModel().setBoolSignal(false);
                break;
            case 2:
                this.fragment.getMainViewModel().setBoolSignal(false);
                break;
            case 3:
                this.fragment.getMainViewModel().setBoolSignal(false);
                break;
            default:
                this.fragment.getMainViewModel().setBoolSignal(false);
                break;
        }
        return Unit.INSTANCE;
    }
}

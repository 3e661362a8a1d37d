package app.dealer.list;

import kr.co.fenrelio.joinsauto.presentation.ui.main.parts.dealer_list.DealerListActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * kind picks which activity accessor invoke returns: 0 gives the default ViewModelProvider factory, 1 the
 * ViewModelStore, and any other value null (no creation extras).
 */
public final class DealerListGetter extends Lambda implements Function0 {
    public final DealerListActivity activity;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return null; // creation extras: none before lifecycle 2.5
        }
    }

    public DealerListGetter(DealerListActivity dealerListActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = dealerListActivity;
    }
}

/*
 * Supplies two Function0 bodies for DealerListActivity, chosen by kind: kind 0 builds the dealer
 * adapter, and any other kind asks the ViewModel to load dealers for the member key.
 */
package app.dealer.list;

import kotlin.Unit;

import kr.co.fenrelio.joinsauto.presentation.ui.main.parts.dealer_list.DealerListActivity;

import kotlin.jvm.functions.Function0;

public final class DealerListInitializer implements Function0 {
    public final DealerListActivity activity;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The adapter is given the kind-1 callback, the one that opens a dealer's detail
                // screen.
                return new DealerAdapter(new DealerListCallback(this.activity, 1));
            default:
                DealerListActivity dealerListActivity = this.activity;
                // A set flag swallows one reload request and is then cleared
                if (dealerListActivity.skipReload) {
                    dealerListActivity.skipReload = false;
                } else {
                    dealerListActivity.getViewModel().loadData(dealerListActivity.getMemberKey());
                }
                return Unit.INSTANCE;
        }
    }

    public DealerListInitializer(DealerListActivity dealerListActivity, int kind) {
        this.kind = kind;
        this.activity = dealerListActivity;
    }
}

package app.dealer.list;

import j4.j_2;

import kr.co.fenrelio.joinsauto.presentation.ui.main.parts.dealer_list.DealerListActivity;

import functions.ActionCallback;

/**
 * kind picks the action: 0 builds the list adapter, any other value requests a data reload.
 */
public final class DealerListInitializer implements ActionCallback {
    public final DealerListActivity activity;
    public final int kind;

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int stable = DealerListActivity.stable;
                // Kind 1 makes card clicks open the dealer detail screen.
                return new DealerAdapter(new DealerListCallback(this.activity, 1));
            default:
                DealerListActivity dealerListActivity = this.activity;
                // A set flag swallows one reload request and is then cleared
                if (dealerListActivity.skipReload) {
                    dealerListActivity.skipReload = false;
                } else {
                    dealerListActivity.getViewModel().loadData(dealerListActivity.getQuery());
                }
                // Both branches of the reload case return the same value.
                return j_2.a;
        }
    }

    public DealerListInitializer(DealerListActivity dealerListActivity, int kind) {
        this.kind = kind;
        this.activity = dealerListActivity;
    }
}

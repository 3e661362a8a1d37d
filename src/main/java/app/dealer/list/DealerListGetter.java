package app.dealer.list;

import kr.co.fenrelio.joinsauto.presentation.ui.main.parts.dealer_list.DealerListActivity;

import functions.ActionCallback;

import x4.j_2;

/**
 * kind picks which activity accessor invoke returns: 0 gives i(), 1 gives d(), and any other value
 * gives c().
 */
public final class DealerListGetter extends j_2 implements ActionCallback {
    public final DealerListActivity activity;
    public final int kind;

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.i();
            case 1:
                return this.activity.d();
            default:
                return this.activity.c();
        }
    }

    public DealerListGetter(DealerListActivity dealerListActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = dealerListActivity;
    }
}

/*
 * Reads one string extra from the activity's current intent each time invoke is called, with kind
 * choosing the key: 0 reads "code" and any other value reads "v1". The result is whatever
 * getStringExtra returns, so an absent extra yields null.
 */
package app.main;

import kr.co.fenrelio.joinsauto.presentation.ui.main.MainActivity;

import functions.ActionCallback;

public final class IntentExtraSupplier implements ActionCallback {
    public final MainActivity activity;
    public final int kind;

    public IntentExtraSupplier(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0: {
                int defaultInt = MainActivity.DEFAULT_INT;
                return mainActivity.getIntent().getStringExtra("code");
            }
            default: {
                int defaultInt = MainActivity.DEFAULT_INT;
                return mainActivity.getIntent().getStringExtra("v1");
            }
        }
    }
}

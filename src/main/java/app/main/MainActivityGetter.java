/*
 * Defers access to one of the activity's view-model objects until invoke runs: kind 0 returns its
 * ViewModelStore, 1 its default provider factory, and any other value its default creation extras,
 * each read from the activity at call time.
 */
package app.main;

import internal.Lambda;

import functions.ActionCallback;

import kr.co.fenrelio.joinsauto.presentation.ui.main.MainActivity;

public final class MainActivityGetter extends Lambda implements ActionCallback {
    public final MainActivity activity;
    public final int kind;

    public MainActivityGetter(MainActivity mainActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelProviderFactory();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}

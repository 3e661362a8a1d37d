package app.parts.paging;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kr.co.fenrelio.joinsauto.presentation.ui.main.parts.dealer_info.DealerInfoActivity;

public final class DealerInfoLazy extends Lambda implements Function0 {
    public final DealerInfoActivity activity;
    public final int kind;

    public DealerInfoLazy(DealerInfoActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kind 0 gives the factory, 1 the ViewModelStore, and any other kind the creation extras.
     * These are the inputs for creating the view model lazily.
     */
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
}

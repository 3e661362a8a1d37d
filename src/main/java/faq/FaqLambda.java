package faq;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kr.co.fenrelio.joinsauto.presentation.ui.main.home.faq.FaqListActivity;

/**
 * The view model lookup of FaqListActivity: kind 1 gives the activity's ViewModelStore, any other
 * kind its default factory.
 */
public final class FaqLambda extends Lambda implements Function0 {
    public final FaqListActivity activity;
    public final int kind;

    public FaqLambda(FaqListActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            return activity.getViewModelStore();
        }
        return activity.getDefaultViewModelProviderFactory();
    }
}

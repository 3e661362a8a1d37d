package allauc;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kr.co.fenrelio.joinsauto.presentation.ui.main.home.all_auc_car.AllAucListActivity;

/**
 * The view model lookup of AllAucListActivity: kind 1 gives the activity's ViewModelStore, any
 * other kind its default factory.
 */
public final class ActivityLambda extends Lambda implements Function0 {
    public final int kind;
    public final AllAucListActivity activity;

    public ActivityLambda(AllAucListActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            return activity.getViewModelStore();
        }
        return activity.getDefaultViewModelProviderFactory();
    }
}

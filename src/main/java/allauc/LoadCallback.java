package allauc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kr.co.fenrelio.joinsauto.presentation.ui.main.home.all_auc_car.AllAucListActivity;

/**
 * Runs when AllAucListViewModel.loadCars shows a tab without a request (kind 0 the first load, 2
 * a search): the loading overlay goes away.
 */
public final class LoadCallback implements Function0 {
    public final AllAucListActivity activity;
    public final int kind;

    public LoadCallback(AllAucListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        activity.getViewModel().setLoading(false);
        return Unit.INSTANCE;
    }
}

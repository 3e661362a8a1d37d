package allauc;

import binding.CarListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kr.co.fenrelio.joinsauto.presentation.ui.main.home.all_auc_car.AllAucListActivity;

/**
 * The all-auction list's listeners: kind 0 the search icon (searches the typed text), 1 a tab
 * selected (shows it, loading it the first time), 2 the end of a tab's list (its next page), 3
 * pull to refresh (page 1 again). Kinds 1 to 3 get the tab index.
 */
public final class ListenerAdapter implements Function1 {
    public final AllAucListActivity activity;
    public final int kind;

    public ListenerAdapter(AllAucListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        AllAucListViewModel viewModel = activity.getViewModel();
        switch (kind) {
            case 0:
                activity.onSearchTextChanged(((CarListBinding) activity.getBinding()).searchInput.getText().toString());
                break;
            case 2:
                viewModel.loadMore(activity.getMemberKey(), (Integer) value);
                break;
            default:
                // Kind 1 loads the first page; any other kind reloads it.
                viewModel.setLoading(true);
                viewModel.loadCars(activity.getMemberKey(), (Integer) value, kind != 1, new LoadCallback(activity, 0));
                break;
        }
        return Unit.INSTANCE;
    }
}

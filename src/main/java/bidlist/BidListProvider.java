package bidlist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.list.BidListActivity;

/**
 * The activity's view model factory (mode 0) or store (any other mode), for its ViewModelLazy.
 */
public final class BidListProvider extends Lambda implements Function0 {
    public final BidListActivity activity;
    public final int mode;

    public BidListProvider(BidListActivity activity, int mode) {
        super(0);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        return mode == 0 ? activity.getDefaultViewModelProviderFactory() : activity.getViewModelStore();
    }
}

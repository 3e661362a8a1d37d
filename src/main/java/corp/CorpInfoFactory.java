package corp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.corp.CorpInfoActivity;

/**
 * The activity's view model factory (mode 0) or store (any other mode), for its ViewModelLazy.
 */
public final class CorpInfoFactory extends Lambda implements Function0 {
    public final CorpInfoActivity activity;
    public final int mode;

    public CorpInfoFactory(CorpInfoActivity activity, int mode) {
        super(0);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        return mode == 0 ? activity.getDefaultViewModelProviderFactory() : activity.getViewModelStore();
    }
}

package notice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kr.co.fenrelio.joinsauto.presentation.ui.main.other.notice.list.NoticeListActivity;

/**
 * The activity's view model factory (kind 0) or store (any other kind), for its ViewModelLazy.
 */
public final class OwnerProvider extends Lambda implements Function0 {
    public final NoticeListActivity activity;
    public final int kind;

    public OwnerProvider(NoticeListActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kind == 0 ? activity.getDefaultViewModelProviderFactory() : activity.getViewModelStore();
    }
}

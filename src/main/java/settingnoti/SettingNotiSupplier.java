/*
 * Each invoke reads the value from the activity again rather than keeping it. Kind 0 yields the
 * factory, and every other kind yields the store.
 */
package settingnoti;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kr.co.fenrelio.joinsauto.presentation.ui.main.other.setting_noti.SettingNotificationActivity;

/**
 * The activity's view model factory (kind 0) or store (any other kind), for its ViewModelLazy.
 */
public final class SettingNotiSupplier extends Lambda implements Function0 {
    public final SettingNotificationActivity activity;
    public final int kind;

    public SettingNotiSupplier(SettingNotificationActivity activity, int kind) {
        // Arity 0 matches the Function0 this lambda implements.
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kind == 0 ? activity.getDefaultViewModelProviderFactory() : activity.getViewModelStore();
    }
}

package settingnoti;

import android.view.View;

import binding.SettingNotificationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a switch's label (kind 0 alarm 1, kind 1 alarm 2) toggles that switch.
 */
public final class SettingNotiAction implements Function1 {
    public final SettingNotificationBinding binding;
    public final int kind;

    public SettingNotiAction(SettingNotificationBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        (kind == 0 ? binding.alarm1Switch : binding.alarm2Switch).toggle();
        return Unit.INSTANCE;
    }
}

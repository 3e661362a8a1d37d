package settingnoti;

import android.widget.CompoundButton;

import kr.co.fenrelio.joinsauto.presentation.ui.main.other.setting_noti.SettingNotificationActivity;

/**
 * Switch kind 0 is alarm 1, kind 1 alarm 2. A change by the user is sent to the server; a change
 * made while the server's values are applied (isInitialized) is not.
 */
public final class SettingNotiCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingNotificationActivity activity;
    public final int kind;

    public SettingNotiCheckListener(SettingNotificationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (!activity.isInitialized) {
            activity.getViewModel().save(activity.getMemberKey(), kind + 1, isChecked ? 1 : 0);
        }
    }
}

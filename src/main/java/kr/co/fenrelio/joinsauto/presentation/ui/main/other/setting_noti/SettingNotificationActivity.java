/*
 * Shows two notification switches, alarm 1 and alarm 2, and a clickable label for each. Their
 * starting state comes from a settings object passed in the intent when one is present; otherwise
 * the view model starts a remote call with the member key. Each label tap runs an action built
 * from the binding. Observations of the view model's items go to a callback dispatcher bound to
 * this activity. The switch change listeners are attached at the end of loadData, after any
 * initial checked state has been applied.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.other.setting_noti;

import androidx.lifecycle.ViewModelLazy;

import app.dealer.list.ObserverFunctionWrapper;

import androidx.viewbinding.ViewBinding;

import binding.SettingNotificationBinding;

import androidx.viewbinding.ViewBindings;

import app.ui.ViewUtils;

import android.os.Build;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.main.BaseActivity;

import app.handlers.CallbackDispatcher;

import kr.co.fenrelio.joinsauto.data.dto.response.user.JoinsCom0300Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;

import app.joins.intent.IntentExtras;

import kotlin.jvm.internal.Reflection;

import settingnoti.SettingNotiSupplier;
import settingnoti.SettingNotiViewModel;
import settingnoti.SettingNotiCheckListener;
import settingnoti.SettingNotiAction;
import app.sell.remote.RemoteCallCoroutine;
import kr.co.fenrelio.joinsauto.R;

public final class SettingNotificationActivity extends BaseActivity {

    /**
     * ViewModelLazy builds the SettingNotiViewModel on first access and returns the same instance
     * afterwards.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingNotiViewModel.class), new SettingNotiSupplier(this, 1), new SettingNotiSupplier(this, 0));

    public boolean isInitialized;

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.setting_noti, null, false);
        // id follows each lookup, so the exception names the first required view that is missing.
        int id = R.id.alarm1Layout;
        if (ViewBindings.findChildViewById(view, R.id.alarm1Layout) != null) {
            id = R.id.alarm2Layout;
            if (ViewBindings.findChildViewById(view, R.id.alarm2Layout) != null) {
                id = R.id.headerView;
                // The two alarm layouts and the header are only checked for presence; the binding
                // holds the two switches and the two labels.
                if ((CommonHeaderView) ViewBindings.findChildViewById(view, R.id.headerView) != null) {
                    id = R.id.alarm1Switch;
                    Switch alarm1Switch = (Switch) ViewBindings.findChildViewById(view, R.id.alarm1Switch);
                    if (alarm1Switch != null) {
                        id = R.id.alarm2Switch;
                        Switch alarm2Switch = (Switch) ViewBindings.findChildViewById(view, R.id.alarm2Switch);
                        if (alarm2Switch != null) {
                            id = R.id.alarm1Label;
                            TextView alarm1Label = (TextView) ViewBindings.findChildViewById(view, R.id.alarm1Label);
                            if (alarm1Label != null) {
                                id = R.id.alarm2Label;
                                TextView alarm2Label = (TextView) ViewBindings.findChildViewById(view, R.id.alarm2Label);
                                if (alarm2Label != null) {
                                    // The root view is cast to ConstraintLayout, so the layout
                                    // root must be that type.
                                    return new SettingNotificationBinding((ConstraintLayout) view, alarm1Switch, alarm2Switch, alarm1Label, alarm2Label);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void handlePendingNavigation() {}

    @Override
    public final void setupViews() {
        SettingNotificationBinding binding = (SettingNotificationBinding) getBinding();
        ViewUtils.setClickAction(binding.alarm1Label, new SettingNotiAction(binding, 0));

        ViewUtils.setClickAction(binding.alarm2Label, new SettingNotiAction(binding, 1));
    }

    @Override
    public final void setupObservers() {
        // The covariant getViewModel lets this line reach items without a cast.
        getViewModel().items.observe(this, new ObserverFunctionWrapper(new CallbackDispatcher(17, this), 18));
    }

    @Override
    public final void loadData() {
        JoinsCom0300Dto notiSettings;

        // On API 33 (TIRAMISU) and above the lookup goes through IntentExtras; below that level
        // the untyped getParcelableExtra with key "noti_info" is used, and it is deprecated from
        // API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notiSettings = (JoinsCom0300Dto) IntentExtras.getNotiInfo(getIntent());
        } else {
            notiSettings = getIntent().getParcelableExtra("noti_info");
        }

        // A stored value of exactly 1 checks the switch, and any other value, such as 0, leaves it
        // unchecked. These setChecked calls run before the change listeners are attached, so
        // applying the initial state does not fire them.
        if (notiSettings != null) {
            ((SettingNotificationBinding) getBinding()).alarm1Switch.setChecked(notiSettings.getUserSetting().getAlarm1() == 1);
            ((SettingNotificationBinding) getBinding()).alarm2Switch.setChecked(notiSettings.getUserSetting().getAlarm2() == 1);
        } else {
            // Without intent data the switches are not set in this method; the remote call is only
            // started here, with the view model's settings holder and the current member key.
            SettingNotiViewModel viewModel = getViewModel();
            String memberKey = getMemberKey();
            viewModel.execute(viewModel.settings, new RemoteCallCoroutine(viewModel, memberKey, null, 4));
        }

        ((SettingNotificationBinding) getBinding()).alarm1Switch.setOnCheckedChangeListener(new SettingNotiCheckListener(this, 0));
        ((SettingNotificationBinding) getBinding()).alarm2Switch.setOnCheckedChangeListener(new SettingNotiCheckListener(this, 1));
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    @Override
    public final SettingNotiViewModel getViewModel() {
        return (SettingNotiViewModel) viewModelLazy.getValue();
    }
}

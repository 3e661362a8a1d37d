/*
 * Reacts to values pushed to it, with kind selecting the reaction. Kind 0 takes a color, applies
 * it to the status bar and sets the status bar icon appearance. Kind 1 takes a tab position and
 * syncs the bottom navigation, home button, the view model's status bar color and the pager to it.
 * Any other kind stores the data of a Loaded event in preferences.
 */
package app.main;

import insets.InsetsControllerApi23;
import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import insets.InsetsControllerApi35;

import state.StateHolder;

import prefs.PreferenceStore;

import binding.MainActivityBinding;

import uistate.Loaded;
import uistate.RequestState;

import colors.ContextColors;

import runtime.Unit;

import internal.Intrinsics;

import android.os.Build;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import java.util.List;

import kr.co.fenrelio.joinsauto.presentation.ui.main.MainActivity;

import functions.Function1;

public final class MainUiUpdater implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public MainUiUpdater(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit;
        int i = this.kind;
        unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        int colorRes;
        switch (i) {
            case 0: {
                Integer color = (Integer) obj;
                int defaultInt = MainActivity.DEFAULT_INT;
                Intrinsics.checkNotNull(color);
                ContextColors.applyStatusBarColor(mainActivity, color);
                Window window = mainActivity.getWindow();
                View decorView = mainActivity.getWindow().getDecorView();
                StateHolder stateHolder = new StateHolder(decorView);
                // SDK 35 and up gets the Api35 controller, 30 to 34 Api30 with 1, 26 to 29 Api26,
                // 23 to 25 Api23, and below 23 Api30 with 0; the light status bar appearance is
                // turned on for every color except 2131034164, the id used for tabs 0 and 3.
                int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt < 35 ? sdkInt < 30 ? sdkInt < 26 ? sdkInt < 23 ? new InsetsControllerApi30(window, stateHolder, 0) : new InsetsControllerApi23(window, stateHolder, 0) : new InsetsControllerApi26(window, stateHolder, 0) : new InsetsControllerApi30(window, stateHolder, 1) : new InsetsControllerApi35(window, stateHolder, 1)).setAppearanceLightStatusBars(color.intValue() != 2131034164);
                return unit;
            }
            case 1: {
                Integer position = (Integer) obj;
                int defaultInt = MainActivity.DEFAULT_INT;
                Menu menu = ((MainActivityBinding) mainActivity.getBinding()).bottomNavigation.getMenu();
                Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
                Intrinsics.checkNotNull(position);
                // The position indexes the menu directly, so it must be a valid menu index; only
                // position 2 marks the home button selected.
                menu.getItem(position.intValue()).setChecked(true);
                ((MainActivityBinding) mainActivity.getBinding()).homeButton.setSelected(position.intValue() == 2);
                MainActivityViewModel viewModel = mainActivity.getViewModel();
                // Tabs 0 and 3 get 2131034164 and every other tab gets 2131034261; for example,
                // position 2 yields 2131034261.
                if (position.intValue() != 0 && position.intValue() != 3) {
                    colorRes = 2131034261;
                } else {
                    colorRes = 2131034164;
                }
                viewModel.setStatusBarColor(colorRes);
                int currentItem = ((MainActivityBinding) mainActivity.getBinding()).viewPager.getCurrentItem();
                // The pager is moved only when it is on a different page, so a position that
                // already matches the pager causes no second setCurrentItem call.
                if (position.intValue() != currentItem) {
                    ((MainActivityBinding) mainActivity.getBinding()).viewPager.setCurrentItem(position, true);
                }
                return unit;
            }
            default: {
                RequestState event = (RequestState) obj;
                int defaultInt = MainActivity.DEFAULT_INT;
                // Events other than Loaded are ignored.
                if (event instanceof Loaded) {
                    // The payload is cast to List and saved under the key "SIDO_LIST".
                    PreferenceStore.saveList(mainActivity, "SIDO_LIST", (List) ((Loaded) event).data);
                }
                return unit;
            }
        }
    }
}

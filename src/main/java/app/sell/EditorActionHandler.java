/*
 * Routes an editor's search action to one of four screens, chosen by type, and reports through the
 * return value whether the action was consumed. Each branch acts only when actionId is
 * IME_ACTION_SEARCH and no KeyEvent was passed; in every other case it returns false, so the
 * TextView treats the action as unhandled.
 */
package app.sell;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.mycar.CarListFragment;

import binding.CarListBinding;
import binding.FragmentMyCarListBinding;

import kotlin.jvm.internal.Intrinsics;

import kr.co.fenrelio.joinsauto.presentation.ui.main.home.all_auc_car.AllAucListActivity;

import ui.parts.PartsFragment;

// Shared editor-action listener; the type selects which screen's action runs.
// A null event means the search action came from the soft keyboard.
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    /**
     * The mapping is 0 for SellFragment, 1 for AllAucListActivity, 2 for CarListFragment, and any
     * other value for PartsFragment. The value must agree with the class of target, or the cast in
     * onEditorAction throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public EditorActionHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean isSearch = true;
        switch (this.type) {
            case 0:
                SellFragment sellFragment = (SellFragment) this.target;
                if (!(actionId == EditorInfo.IME_ACTION_SEARCH && keyEvent == null)) {
                    return false;
                }
                sellFragment.submit();
                return true;
            case 1:
                AllAucListActivity allAucListActivity = (AllAucListActivity) this.target;
                if (!(actionId == EditorInfo.IME_ACTION_SEARCH && keyEvent == null)) {
                    return false;
                }
                // Casts the activity's binding to CarListBinding and passes on the current text of
                // its searchInput.
                allAucListActivity.onSearchTextChanged(((CarListBinding) allAucListActivity.getBinding()).searchInput.getText().toString());
                return true;
            case 2:
                CarListFragment carListFragment = (CarListFragment) this.target;
                if (!(actionId == EditorInfo.IME_ACTION_SEARCH && keyEvent == null)) {
                    return false;
                }
                ViewBinding viewBinding = carListFragment.binding;
                // Throws when the fragment's binding is null, before any text is read.
                Intrinsics.checkNotNull(viewBinding);
                carListFragment.search(((FragmentMyCarListBinding) viewBinding).searchInput.getText().toString());
                return true;
            default:
                PartsFragment partsFragment = (PartsFragment) this.target;
                // Tests the same condition as the other branches, written as its negation.
                if (actionId != EditorInfo.IME_ACTION_SEARCH || keyEvent != null) {
                    isSearch = false;
                }
                if (!isSearch) {
                    return false;
                }
                partsFragment.searchCar();
                return true;
        }
    }
}

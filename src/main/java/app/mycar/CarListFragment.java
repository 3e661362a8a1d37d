package app.mycar;

import app.coroutines.job.CoroutineLauncher;

import binding.FragmentMyCarListBinding;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Y_2;

import app.main.BaseMainFragment;

import viewbinding.ViewBinding;

import fragment.ViewLifecycleOwner;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.list.CarListView;

import core.IntentExtras;

import collections.ArrayUtils;

import resources.ContextColors;

import text.regex.ItemClickHandler;

import text.regex.TextPattern;

import app.download.InputValidator;

import app.sell.EditorActionHandler;

import app.ui.ViewUtils;

import app.dealer.list.ObserverFunctionWrapper;

import prefs.UserPrefs;

import runtime.Intrinsics;

/**
 * My-car list screen. It shows tabs of cars for the stored user key, plus a search box, and every
 * fetch goes through CarListViewModel.
 */
public final class CarListFragment extends BaseMainFragment {
    public String key;

    public CarListFragment() {
        super(CarListBindingFactory.inflater, CarListViewModel.class);
    }

    @Override
    public final void onResume() {
        // Fragment checks this flag after onResume and throws if it is unset, so setting it stands
        // in for calling super.onResume().
        mCalled = true;
        // Every resume raises the busy signal and refetches tab 0 with reload false.
        // RefreshEndAction(3) clears the signal.
        getSharedViewModel().setBoolSignal(true);
        ((CarListViewModel) getViewModel()).fetchPage(getKey(), 0, false, new RefreshEndAction(this, 3));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }

    @Override
    public final void onViewModelCreated() {
        CoroutineLauncher.launch(Y_2.e(getViewLifecycleOwner()), null, new ListItem(this, null), 3);
    }

    @Override
    public final void onViewReady() {
        // With no stored value the key stays unset, and any later getKey call throws.
        String string = UserPrefs.getKey(requireContext());
        if (string != null) {
            this.key = string;
        }
        ViewBinding obj = this.binding;
        Intrinsics.checkNotNull(obj);
        CarListView carListView = ((FragmentMyCarListBinding) obj).carListView;
        String title1 = getString(2131820826);
        IntentExtras intentExtras = new IntentExtras(title1, null);
        String title2 = getString(2131820827);
        IntentExtras intentExtras2 = new IntentExtras(title2, null);
        String title3 = getString(2131820828);
        IntentExtras intentExtras3 = new IntentExtras(title3, null);
        String title4 = getString(2131820829);
        IntentExtras intentExtras4 = new IntentExtras(title4, null);
        String title5 = getString(2131820830);
        // Only the fifth tab gets its own color; the other tabs pass null.
        IntentExtras intentExtras5 = new IntentExtras(title5, ContextColors.getColor(requireContext(), 2131034239));
        String title6 = getString(2131820831);
        // Six tabs. The indexes the callbacks receive follow this list order.
        carListView.setTabNames(ArrayUtils.toList(new IntentExtras[]{intentExtras, intentExtras2, intentExtras3, intentExtras4, intentExtras5, new IntentExtras(title6, null)}));
        carListView.setOnTabSelected(new CarListCallback(this, 0));
        carListView.setOnLoadMore(new CarListCallback(this, 1));
        carListView.setOnRefresh(new CarListCallback(this, 2));
        carListView.setOnItemClick(new ItemClickHandler(5, this));
        carListView.setupTabs();
        ViewBinding obj2 = this.binding;
        Intrinsics.checkNotNull(obj2);
        ViewUtils.setClickAction(((FragmentMyCarListBinding) obj2).imageView, new CarListCallback(this, 4));
        ViewBinding obj3 = this.binding;
        Intrinsics.checkNotNull(obj3);
        ((FragmentMyCarListBinding) obj3).editText.setOnEditorActionListener(new EditorActionHandler(2, this));
        ViewBinding obj4 = this.binding;
        Intrinsics.checkNotNull(obj4);
        ViewUtils.setClickAction(((FragmentMyCarListBinding) obj4).textView, new CarListCallback(this, 5));
    }

    @Override
    public final void launchObservers() {
        androidx.lifecycle.E_2 tabIndexLive = getSharedViewModel().tabIndex;
        ViewLifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CarListCallback callback = new CarListCallback(this, 3);
        // Observes the shared tab index for the view lifecycle. CarListCallback(3) switches the
        // pager and then resets the index to -1.
        tabIndexLive.e(viewLifecycleOwner, new ObserverFunctionWrapper(callback, 9));
    }

    /**
     * Throws if onViewReady found no stored key; the error names the property mKey.
     */
    public final String getKey() {
        String str = this.key;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mKey");
        throw null;
    }

    public final void search(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        TextPattern pattern = InputValidator.specialCharPattern;
        // The text is stored only when it validates or is empty, so clearing the box resets the
        // filter. Invalid text keeps the old filter, but the fetch below still runs.
        if (InputValidator.validateInput(requireContext(), text, null, 2, 36) || text.length() == 0) {
            ((CarListViewModel) getViewModel()).searchText = text;
        }
        getSharedViewModel().setBoolSignal(true);
        CarListViewModel carListViewModel = (CarListViewModel) getViewModel();
        String key = getKey();
        ViewBinding obj = this.binding;
        Intrinsics.checkNotNull(obj);
        // Refetches the tab currently selected, with reload true.
        carListViewModel.fetchPage(key, ((FragmentMyCarListBinding) obj).carListView.getSelectedTab(), true, new RefreshEndAction(this, 4));
    }
}

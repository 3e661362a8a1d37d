/*
 * Fragment listing the member's own cars in six status tabs, with a search box and a link to the
 * full auction list. The base fragment is given the binding factory and CarListViewModel, then
 * calls onViewReady to read the member key from the session and wire the tabs and click handlers.
 * CarListCallback and RefreshEndAction objects carry the tab, load-more, refresh, search and
 * observer events back into this fragment. Every load raises the main view model's busy signal
 * first and passes a RefreshEndAction that lowers it again. Each resume reloads tab 0, and pushed
 * tab indexes from the main view model are applied through an observer.
 */
package app.mycar;

import kotlinx.coroutines.BuildersKt;

import binding.FragmentMyCarListBinding;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import app.main.BaseMainFragment;

import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.LifecycleOwner;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.list.CarListView;

import kotlin.Pair;

import kotlin.collections.ArraysKt;

import androidx.core.content.ContextCompat;


import kotlin.text.Regex;

import app.input.InputValidator;

import app.sell.EditorActionHandler;

import app.ui.ViewUtils;

import app.dealer.list.ObserverFunctionWrapper;

import session.SessionStore;

import kotlin.jvm.internal.Intrinsics;
import kr.co.fenrelio.joinsauto.R;

public final class CarListFragment extends BaseMainFragment {
    /**
     * Member key from the session store; while it is null, getKey throws.
     */
    public String key;

    public CarListFragment() {
        super(CarListBindingFactory.inflater, CarListViewModel.class);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Busy signal goes up before the load; RefreshEndAction code 3 lowers it.
        getMainViewModel().setBoolSignal(true);
        ((CarListViewModel) getViewModel()).fetchPage(getKey(), 0, false, new RefreshEndAction(this, 3));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }

    @Override
    public final void onViewModelCreated() {
        // Runs LifecycleCollector in the view lifecycle scope, so it is tied to the fragment's
        // view rather than the fragment itself.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleCollector(this));
    }

    @Override
    public final void onViewReady() {
        String string = SessionStore.getMemberKey(requireContext());
        // A missing session key leaves key unset, so any later load or search fails in getKey.
        if (string != null) {
            this.key = string;
        }
        ViewBinding obj = this.binding;
        Intrinsics.checkNotNull(obj);
        CarListView carListView = ((FragmentMyCarListBinding) obj).carListView;
        String title1 = getString(R.string.my_car_tab_waiting);
        Pair intentExtras = new Pair(title1, null);
        String title2 = getString(R.string.my_car_tab_live);
        Pair intentExtras2 = new Pair(title2, null);
        String title3 = getString(R.string.my_car_tab_choosing);
        Pair intentExtras3 = new Pair(title3, null);
        String title4 = getString(R.string.my_car_tab_reserved);
        Pair intentExtras4 = new Pair(title4, null);
        String title5 = getString(R.string.my_car_tab_sold);
        // Only the sold tab carries a color; the other five pairs pass null.
        Pair intentExtras5 = new Pair(title5, ContextCompat.getColor(requireContext(), R.color.my_car_sold_tab));
        String title6 = getString(R.string.my_car_tab_ended);
        // The order of this list sets the tab indexes the callbacks and view model receive, for
        // example 0 for waiting and 4 for sold.
        carListView.setTabNames(ArraysKt.asList(new Pair[]{intentExtras, intentExtras2, intentExtras3, intentExtras4, intentExtras5, new Pair(title6, null)}));
        carListView.setOnTabSelected(new CarListCallback(this, 0));
        carListView.setOnLoadMore(new CarListCallback(this, 1));
        carListView.setOnRefresh(new CarListCallback(this, 2));
        carListView.setOnItemClick(new MyCarClickHandler(5, this));
        // Called after the handlers are set, so setup that fires a selection already has them.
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
        super.launchObservers();
        androidx.lifecycle.MutableLiveData tabIndexLive = getMainViewModel().tabIndex;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CarListCallback callback = new CarListCallback(this, 3);
        // Code 3 switches the filter pager whenever the main view model's tab index changes, for
        // as long as the view lifecycle is active.
        tabIndexLive.observe(viewLifecycleOwner, new ObserverFunctionWrapper(callback, 9));
    }

    public final String getKey() {
        String str = this.key;
        if (str != null) {
            return str;
        }
        // Throws an uninitialized-property error named "mKey"; the throw below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mKey");
        throw null;
    }

    public final void search(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Text that is neither valid nor empty leaves the stored search text unchanged, but the
        // reload still happens.
        if (InputValidator.validateInput(requireContext(), text, null, 2, 36) || text.length() == 0) {
            ((CarListViewModel) getViewModel()).searchText = text;
        }
        getMainViewModel().setBoolSignal(true);
        CarListViewModel carListViewModel = (CarListViewModel) getViewModel();
        String key = getKey();
        ViewBinding obj = this.binding;
        Intrinsics.checkNotNull(obj);
        // Reloads the currently selected tab from page 1, ignoring any cached pages.
        carListViewModel.fetchPage(key, ((FragmentMyCarListBinding) obj).carListView.getSelectedTab(), true, new RefreshEndAction(this, 4));
    }
}

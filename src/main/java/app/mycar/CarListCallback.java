/*
 * Single Function1 that handles six different list-screen events, chosen by the action code fixed
 * at construction. Codes 0 to 2 receive a tab index from the car list view. Before loading, each
 * of them copies the search box text into the view model's search text, but only when it passes
 * InputValidator or is empty, and raises the main busy signal. Code 0 then loads that tab without
 * forcing a reload, code 1 launches LoadMoreAction for the next page, and code 2 forces a reload
 * of the tab. Code 3 applies a tab index pushed through the main view model. Code 4 runs a search
 * from the search icon, and every other code opens AllAucListActivity. Each of the loading paths
 * hands a RefreshEndAction so the busy signal is cleared again.
 */
package app.mycar;

import kotlinx.coroutines.BuildersKt;

import binding.FragmentMyCarListBinding;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.list.CarListView;
import kr.co.fenrelio.joinsauto.presentation.ui.main.home.all_auc_car.AllAucListActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.input.InputValidator;

import androidx.viewbinding.ViewBinding;

public final class CarListCallback implements Function1 {
    /**
     * Chosen at construction: 0 tab selected, 1 load more, 2 refresh, 3 tab index observer, 4
     * search icon click, any other value opens the all-auction list.
     */
    public final int action;
    public final CarListFragment fragment;

    public CarListCallback(CarListFragment carListFragment, int i) {
        this.action = i;
        this.fragment = carListFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.action) {
            case 0:
                int indexOf = ((Integer) p0).intValue();
                CarListFragment carListFragment = this.fragment;
                CarListViewModel carListViewModel = (CarListViewModel) carListFragment.getViewModel();
                // The binding must still exist; after the view is torn down this check throws.
                ViewBinding obj = carListFragment.binding;
                Intrinsics.checkNotNull(obj);
                String searchText = ((FragmentMyCarListBinding) obj).editText.getText().toString();
                Intrinsics.checkNotNullParameter(searchText, "searchText");
                // Text that fails validation and is not empty leaves the previous search text in
                // place, so the load uses the old filter.
                if (InputValidator.validateInput(carListFragment.requireContext(), searchText, null, 2, 36) || searchText.length() == 0) carListViewModel.searchText = searchText;
                // Raised before the load; RefreshEndAction with code 1 lowers it when the load
                // path calls back.
                carListFragment.getMainViewModel().setBoolSignal(true);
                ((CarListViewModel) carListFragment.getViewModel()).fetchPage(carListFragment.getKey(), indexOf, false, new RefreshEndAction(carListFragment, 1));
                break;
            case 1:
                int indexOf2 = ((Integer) p0).intValue();
                CarListFragment carListFragment2 = this.fragment;
                CarListViewModel carListViewModel22 = (CarListViewModel) carListFragment2.getViewModel();
                ViewBinding obj2 = carListFragment2.binding;
                Intrinsics.checkNotNull(obj2);
                String searchText2 = ((FragmentMyCarListBinding) obj2).editText.getText().toString();
                Intrinsics.checkNotNullParameter(searchText2, "searchText");
                if (InputValidator.validateInput(carListFragment2.requireContext(), searchText2, null, 2, 36) || searchText2.length() == 0) carListViewModel22.searchText = searchText2;
                carListFragment2.getMainViewModel().setBoolSignal(true);
                CarListViewModel carListViewModel3 = (CarListViewModel) carListFragment2.getViewModel();
                String key = carListFragment2.getKey();
                RefreshEndAction callback = new RefreshEndAction(carListFragment2, 0);
                // Unlike codes 0 and 2, load more goes straight to LoadMoreAction in the view
                // model scope, which picks the page after the tab's current one.
                BuildersKt.launch(ViewModelKt.getViewModelScope(carListViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMoreAction(carListViewModel3, indexOf2, callback, key, null));
                break;
            case 2:
                int indexOf3 = ((Integer) p0).intValue();
                CarListFragment carListFragment3 = this.fragment;
                CarListViewModel carListViewModel4 = (CarListViewModel) carListFragment3.getViewModel();
                ViewBinding obj3 = carListFragment3.binding;
                Intrinsics.checkNotNull(obj3);
                String searchText3 = ((FragmentMyCarListBinding) obj3).editText.getText().toString();
                Intrinsics.checkNotNullParameter(searchText3, "searchText");
                if (InputValidator.validateInput(carListFragment3.requireContext(), searchText3, null, 2, 36) || searchText3.length() == 0) carListViewModel4.searchText = searchText3;
                carListFragment3.getMainViewModel().setBoolSignal(true);
                ((CarListViewModel) carListFragment3.getViewModel()).fetchPage(carListFragment3.getKey(), indexOf3, true, new RefreshEndAction(carListFragment3, 2));
                break;
            case 3:
                Integer num = (Integer) p0;
                // -1 is the value this case ignores; any other index switches the filter pager.
                if (num == null || num.intValue() != -1) {
                    CarListFragment carListFragment4 = this.fragment;
                    ViewBinding obj4 = carListFragment4.binding;
                    Intrinsics.checkNotNull(obj4);
                    CarListView carListView = ((FragmentMyCarListBinding) obj4).carListView;
                    Intrinsics.checkNotNull(num);
                    int intValue = num.intValue();
                    carListView.binding.filterPager.setCurrentItem(intValue);
                    // After switching the pager, writes -1 back through setTabIndex.
                    carListFragment4.getMainViewModel().setTabIndex(-1);
                }
                return Unit.INSTANCE;
            case 4:
                View it = (View) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                CarListFragment carListFragment5 = this.fragment;
                ViewBinding obj5 = carListFragment5.binding;
                Intrinsics.checkNotNull(obj5);
                // Delegates to the fragment's search, which validates the text itself and reloads
                // the selected tab.
                carListFragment5.search(((FragmentMyCarListBinding) obj5).editText.getText().toString());
                break;
            default:
                Intrinsics.checkNotNullParameter((View) p0, "it");
                CarListFragment carListFragment6 = this.fragment;
                // Reached for code 5 and any other unlisted code.
                carListFragment6.requireContext().startActivity(new Intent(carListFragment6.requireContext(), (Class<?>) AllAucListActivity.class));
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Shows the auction car list screen: a car list with two tabs, a search field with an icon, and
 * paging, refresh and item-click hooks. Each BaseActivity hook handles one step: inflateBinding
 * checks the layout, setupViews wires search input, loadData configures tabs and requests the
 * first load, and setupObservers starts a lifecycle-bound coroutine that observes state. The
 * search path and the first load both call the same loadCars method on the shared view model. They
 * differ in the second argument, the boolean flag and the LoadCallback variant they pass.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.home.all_auc_car;

import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBinding;

import allauc.CarCardClickHandler;

import kotlinx.coroutines.BuildersKt;

import androidx.viewbinding.ViewBindings;

import app.ui.ViewUtils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.viewpager2.widget.ViewPager2;

import app.main.BaseActivity;

import allauc.ObserveStateCoroutine;
import allauc.ActivityLambda;
import allauc.AllAucListViewModel;
import allauc.ListenerAdapter;
import allauc.LoadCallback;

import kotlin.collections.ArraysKt;

import binding.CarListBinding;

import kotlin.Pair;

import app.sell.EditorActionHandler;

import kr.co.fenrelio.joinsauto.R;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.list.CarListView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.input.InputValidator;

public final class AllAucListActivity extends BaseActivity {
    /**
     * Passed in the second argument of loadCars, the slot where onSearchTextChanged passes the
     * selected tab.
     */
    public static final int INITIAL_PAGE = 0;

    /**
     * Created on the first getValue call. The ActivityLambda instances, told apart by their int
     * argument, supply the ViewModelStore and the factory that ViewModelLazy needs.
     */
    public final ViewModelLazy<AllAucListViewModel> viewModel =
        new ViewModelLazy(Reflection.getOrCreateKotlinClass(AllAucListViewModel.class),
            new ActivityLambda(this, 1),
            new ActivityLambda(this, 0));

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent, so the root must itself be a ConstraintLayout for the cast when
        // the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_all_auc_list, null, false);
        // Tracks the id of the first required child that is missing
        int missingId = R.id.searchIcon;
        // Children are checked in a fixed order, and missingId is moved forward before each check.
        // If searchIcon and carList exist but searchBox does not, missingId is still searchBox
        // when the chain falls through.
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.searchIcon);
        if (iconView != null) {
            missingId = R.id.carList;
            CarListView carListView = (CarListView) ViewBindings.findChildViewById(view, R.id.carList);
            if (carListView != null) {
                missingId = R.id.searchBox;
                // searchBox and headerView are only checked for presence; the binding keeps
                // neither.
                if ((RoundLinearLayout) ViewBindings.findChildViewById(view, R.id.searchBox) != null) {
                    missingId = R.id.searchInput;
                    EditText searchEdit = (EditText) ViewBindings.findChildViewById(view, R.id.searchInput);
                    if (searchEdit != null) {
                        missingId = R.id.headerView;
                        if ((CommonHeaderView) ViewBindings.findChildViewById(view, R.id.headerView) != null) {
                            return new CarListBinding((ConstraintLayout) view, iconView, carListView, searchEdit);
                        }
                    }
                }
            }
        }
        // Only reached when some check failed, so missingId names the first absent child.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void handlePendingNavigation() {
        // A missing extra defaults to 0. Only the value 1 moves the filter pager; 0, 2 or any
        // other value leaves it where it is.
        int pageNo = getIntent().getIntExtra("page_no", 0);
        if (pageNo == 1) {
            ((ViewPager2) ((CarListBinding) getBinding()).carList.binding.filterPager).setCurrentItem(pageNo);
        }
    }

    @Override
    public final void setupObservers() {
        // Runs in the activity's lifecycleScope, so the observer coroutine is cancelled when the
        // activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this),
            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveStateCoroutine(this, null));
    }

    @Override
    public final AllAucListViewModel getViewModel() {
        return (AllAucListViewModel) viewModel.getValue();
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    @Override
    public final void loadData() {
        CarListView carListView = ((CarListBinding) getBinding()).carList;
        // Two tabs, each a title paired with null. Tab order here fixes the index that
        // getSelectedTab returns.
        carListView.setTabNames(ArraysKt.asList(new Pair[]{
            new Pair(getString(R.string.tab_title_all_auc), null),
            new Pair(getString(R.string.tab_title_old_auc_car),
                null)}));
        carListView.setOnTabSelected(new ListenerAdapter(this, 1));
        carListView.setOnLoadMore(new ListenerAdapter(this, 2));
        carListView.setOnRefresh(new ListenerAdapter(this, 3));
        carListView.setOnItemClick(new CarCardClickHandler(4, this));
        // Runs after every listener is set, so tab events raised while the tabs are built already
        // have handlers.
        carListView.setupTabs();
        // The loading flag is raised before the request, and the LoadCallback passed below is the
        // only shown code that can clear it.
        getViewModel().setLoading(true);
        getViewModel().loadCars(getMemberKey(), INITIAL_PAGE, false,
            new LoadCallback(this, 0));
    }

    @Override
    public final void setupViews() {
        ((CarListBinding) getBinding()).searchInput.setOnEditorActionListener(
            new EditorActionHandler(1, this));
        ViewUtils.setClickAction(((CarListBinding) getBinding()).searchIcon,
            new ListenerAdapter(this, 0));
    }

    /**
     * Called with the submitted search text, and always triggers a reload of the selected tab.
     */
    public final void onSearchTextChanged(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The keyword is replaced only when InputValidator accepts the text with bounds 2 and 36,
        // or when the text is empty. Otherwise the previous keyword stays and the reload below
        // still runs with it.
        if (InputValidator.validateInput(this, text, null, 2, 36)
            || text.length() == 0) {
            getViewModel().keyword = text;
        }
        getViewModel().setLoading(true);
        // Unlike loadData, this passes the selected tab instead of INITIAL_PAGE, true instead of
        // false, and LoadCallback variant 2 instead of 0.
        getViewModel().loadCars(getMemberKey(),
            ((CarListBinding) getBinding()).carList
                .getSelectedTab(),
            true, new LoadCallback(this, 2));
    }
}

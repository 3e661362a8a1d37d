package kr.co.fenrelio.joinsauto.presentation.ui.main.home.all_auc_car;

import viewmodels.ViewModelLazy;

import viewbinding.ViewBinding;

import hosts.FragmentHost;

import coroutines.JobBuilders;

import Y2.b_2;

import app.ui.ViewUtils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Y_2;
import androidx.viewpager2.widget.ViewPager2;

import app.main.BaseActivity;

import allauc.ObserveStateCoroutine;
import allauc.ActivityLambda;
import allauc.AllAucListViewModel;
import allauc.ListenerAdapter;
import allauc.LoadCallback;

import arrays.ArrayUtils;

import binding.CarListBinding;

import common.IntentExtras;

import app.sell.EditorActionHandler;

import kr.co.fenrelio.joinsauto.R;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.list.CarListView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;

import runtime.Intrinsics;
import runtime.Reflection;

import app.download.InputValidator;

/**
 * Auction car list with two tabs, a search field and an icon action.
 */
public final class AllAucListActivity extends BaseActivity {
    public static final int INITIAL_PAGE = 0;

    public final ViewModelLazy viewModel =
        new ViewModelLazy(Reflection.a(AllAucListViewModel.class),
            new ActivityLambda(this, 1),
            new ActivityLambda(this, 0),
            new ActivityLambda(this, 2));

    @Override
    public final ViewBinding inflateBinding() {
        // Each required child is looked up in layout order, and missingId is set before each
        // lookup. The exception then names the first child that is absent instead of failing later
        // with a bare null.
        View view = getLayoutInflater().inflate(2131492892, null, false);
        // Tracks the id of the first required child that is missing
        int missingId = 2131296405;
        ImageView iconView = (ImageView) b_2.p(view, 2131296405);
        if (iconView != null) {
            missingId = 2131296414;
            CarListView carListView = (CarListView) b_2.p(view, 2131296414);
            if (carListView != null) {
                missingId = 2131296492;
                if ((RoundLinearLayout) b_2.p(view, 2131296492) != null) {
                    missingId = 2131296558;
                    EditText searchEdit = (EditText) b_2.p(view, 2131296558);
                    if (searchEdit != null) {
                        missingId = 2131296604;
                        if ((CommonHeaderView) b_2.p(view, 2131296604) != null) {
                            return new CarListBinding((ConstraintLayout) view, iconView, carListView, searchEdit);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void selectInitialPage() {
        // Only page 1 moves the pager. A missing extra gives 0, and it and any other value keep
        // the first tab.
        int pageNo = getIntent().getIntExtra("page_no", 0);
        if (pageNo == 1) {
            ((ViewPager2) ((CarListBinding) getBinding()).carListView.binding.viewPager).setCurrentItem(pageNo);
        }
    }

    @Override
    public final void observeState() {
        JobBuilders.launch(Y_2.e(this),
            null, new ObserveStateCoroutine(this, null), 3);
    }

    @Override
    public final AllAucListViewModel getViewModel() {
        return (AllAucListViewModel) viewModel.w();
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    @Override
    public final void initData() {
        CarListView carListView = ((CarListBinding) getBinding()).carListView;
        carListView.setTabNames(ArrayUtils.toList(new IntentExtras[]{
            new IntentExtras(getString(R.string.tab_title_all_auc), null),
            new IntentExtras(getString(R.string.tab_title_old_auc_car),
                null)}));
        carListView.setOnTabSelected(new ListenerAdapter(this, 1));
        carListView.setOnLoadMore(new ListenerAdapter(this, 2));
        carListView.setOnRefresh(new ListenerAdapter(this, 3));
        carListView.setOnItemClick(new FragmentHost(4, this));
        // Tab names and all listeners are set before setupTabs, so the tabs are built with their
        // titles and handlers already in place.
        carListView.setupTabs();
        // The loading flag is set before the first request for INITIAL_PAGE.
        getViewModel().setLoading(true);
        getViewModel().loadCars(getAccessToken(), INITIAL_PAGE, false,
            new LoadCallback(this, 0));
    }

    @Override
    public final void initViews() {
        ((CarListBinding) getBinding()).searchEdit.setOnEditorActionListener(
            new EditorActionHandler(1, this));
        ViewUtils.setOnClick(((CarListBinding) getBinding()).iconView,
            new ListenerAdapter(this, 0));
    }

    /**
     * Called with the current search text. It always triggers a reload of the selected tab.
     */
    public final void onSearchTextChanged(String text) {
        Intrinsics.e(text, "text");
        // The keyword is replaced only when the text passes validation or is empty. Empty text
        // clears the search. Rejected text leaves the previous keyword in place.
        if (InputValidator.validate(this, text, null, 2, 36)
            || text.length() == 0) {
            getViewModel().keyword = text;
        }
        // The reload runs even when the keyword was rejected, so it then repeats the previous
        // search on the tab that is currently selected.
        getViewModel().setLoading(true);
        getViewModel().loadCars(getAccessToken(),
            ((CarListBinding) getBinding()).carListView
                .getSelectedTab(),
            true, new LoadCallback(this, 2));
    }
}

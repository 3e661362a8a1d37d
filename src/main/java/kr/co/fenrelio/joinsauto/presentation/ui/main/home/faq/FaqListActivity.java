package kr.co.fenrelio.joinsauto.presentation.ui.main.home.faq;

import viewmodels.ViewModelLazy;

import app.dealer.list.ObserverFunctionWrapper;

import viewbinding.ViewBinding;

import binding.RecyclerListBinding;

import Y2.b_2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.E_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.BaseActivity;
import base.BaseViewModel;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;

import faq.FaqListAdapter;
import app.faq.FaqListCallback;
import faq.FaqLambda;
import faq.FaqListViewModel;

import app.sell.remote.RemoteCallCoroutine;

import runtime.Reflection;

/**
 * Single-screen FAQ list with a header and a recycler view.
 */
public final class FaqListActivity extends BaseActivity {
    public static final int INITIAL_PAGE = 0;

    public final ViewModelLazy viewModel =
        new ViewModelLazy(Reflection.a(FaqListViewModel.class),
            new FaqLambda(this, 1),
            new FaqLambda(this, 0),
            new FaqLambda(this, 2));

    @Override
    public final ViewBinding inflateBinding() {
        // The header is checked first and then the recycler, with missingId updated before each
        // lookup. The error therefore names the first absent child.
        View view = getLayoutInflater().inflate(2131492900, null, false);
        // Tracks the id of the first required child that is missing
        int missingId = 2131296604;
        if ((CommonHeaderView) b_2.p(view, 2131296604) != null) {
            missingId = 2131296827;
            RecyclerView recyclerView = (RecyclerView) b_2.p(view, 2131296827);
            if (recyclerView != null) {
                return new RecyclerListBinding((ConstraintLayout) view, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * This screen has no pages, so there is nothing to select.
     */
    @Override
    public final void selectInitialPage() { }

    @Override
    public final void observeState() {
        E_2 faqs =
            ((FaqListViewModel) viewModel.w()).faqs;
        // Callback variant 0 handles list updates and variant 1 handles adapter events. Swapping
        // the numbers changes which behaviour runs.
        FaqListCallback callback = new FaqListCallback(this, 0);
        faqs.e(this,
            new ObserverFunctionWrapper(callback, 7));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (FaqListViewModel) viewModel.w();
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    @Override
    public final void initData() {
        // The FAQs are requested once, when the data is set up. The result is written into
        // mutableFaqs.
        FaqListViewModel fab =
            (FaqListViewModel) viewModel.w();
        String token = getAccessToken();
        fab.launchRequest(fab.mutableFaqs,
            new RemoteCallCoroutine(fab,
                token, null, 1));
    }

    @Override
    public final void initViews() {
        ((RecyclerListBinding) getBinding()).recyclerView.setLayoutManager(
            new LinearLayoutManager(1));
        ((RecyclerListBinding) getBinding()).recyclerView.setAdapter(
            new FaqListAdapter(new FaqListCallback(this, 1)));
    }
}

/*
 * Shows a list of FAQ entries in a RecyclerView. loadData launches a remote request through the
 * view model, setupObservers forwards changes of the view model's faqs LiveData to a callback, and
 * setupViews attaches a FaqAdapter whose item events go to a second callback variant. The view
 * model is created lazily and shared by these hooks.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.home.faq;

import androidx.lifecycle.ViewModelLazy;

import app.dealer.list.ObserverFunctionWrapper;

import androidx.viewbinding.ViewBinding;

import binding.RecyclerListBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.BaseActivity;
import app.main.BaseViewModel;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;

import app.faq.FaqAdapter;
import app.faq.FaqListCallback;
import faq.FaqLambda;
import faq.FaqListViewModel;

import app.sell.remote.RemoteCallCoroutine;

import kotlin.jvm.internal.Reflection;
import kr.co.fenrelio.joinsauto.R;

public final class FaqListActivity extends BaseActivity {

    /**
     * Created on the first getValue call. The two FaqLambda variants supply the store and the
     * factory.
     */
    public final ViewModelLazy<FaqListViewModel> viewModel =
        new ViewModelLazy(Reflection.getOrCreateKotlinClass(FaqListViewModel.class),
            new FaqLambda(this, 1),
            new FaqLambda(this, 0));

    @Override
    public final ViewBinding inflateBinding() {
        // The root must be a ConstraintLayout because it is cast to one when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_faq_list, null, false);
        // Tracks the id of the first required child that is missing
        int missingId = R.id.headerView;
        // headerView is only checked for presence; the binding keeps just the RecyclerView. If it
        // is missing, the exception names headerView. If the header exists but the list does not,
        // it names recyclerView.
        if ((CommonHeaderView) ViewBindings.findChildViewById(view, R.id.headerView) != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                return new RecyclerListBinding((ConstraintLayout) view, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void handlePendingNavigation() { }

    @Override
    public final void setupObservers() {
        // Observed against this activity as lifecycle owner, so updates are delivered only while
        // the activity is active and stop after it is destroyed.
        MutableLiveData faqs =
            ((FaqListViewModel) viewModel.getValue()).faqs;
        FaqListCallback callback = new FaqListCallback(this, 0);
        faqs.observe(this,
            new ObserverFunctionWrapper(callback, 7));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (FaqListViewModel) viewModel.getValue();
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    @Override
    public final void loadData() {
        FaqListViewModel faqViewModel =
            (FaqListViewModel) viewModel.getValue();
        String memberKey = getMemberKey();
        // mutableFaqs is passed as the target of launchRequest. The remote call receives the
        // member key, null and variant 1.
        faqViewModel.launchRequest(faqViewModel.mutableFaqs,
            new RemoteCallCoroutine(faqViewModel,
                memberKey, null, 1));
    }

    @Override
    public final void setupViews() {
        ((RecyclerListBinding) getBinding()).recyclerView.setLayoutManager(
            new LinearLayoutManager(this));
        ((RecyclerListBinding) getBinding()).recyclerView.setAdapter(
            new FaqAdapter(new FaqListCallback(this, 1)));
    }
}

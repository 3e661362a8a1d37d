/*
 * Shows a list of notices in a vertical RecyclerView and, when launched with a notice id, opens
 * that notice's content screen straight away. The view model and the adapter are both created
 * lazily on their first getValue(), so every lifecycle hook works with the same two instances.
 * loadData asks the view model to fetch notices for the current member key. The notices LiveData
 * then pushes each result to a NoticeStateObserver bound to this activity.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.other.notice.list;

import androidx.lifecycle.ViewModelLazy;

import app.dealer.list.ObserverFunctionWrapper;

import androidx.viewbinding.ViewBinding;

import app.webview.ActionRunner;

import binding.RecyclerPageBinding;

import app.sell.remote.RemoteCallCoroutine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.BaseActivity;
import app.main.MainViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

import kr.co.fenrelio.joinsauto.R;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.notice.content.NoticeContentActivity;

import notice.NoticeListAdapter;
import notice.NoticeListViewModel;
import notice.NoticeStateObserver;
import notice.OwnerProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NoticeListActivity extends BaseActivity {
    /**
     * Built with the androidx ViewModelLazy(class, storeProducer, factoryProducer) constructor, so
     * OwnerProvider(this, 1) supplies the store and OwnerProvider(this, 0) the factory; the view
     * model is resolved only on first getValue().
     */
    public final ViewModelLazy viewModel;
    /**
     * Holds the NoticeListAdapter; kotlin lazy builds it once from the ActionRunner on first
     * access and reuses it afterwards.
     */
    public final Lazy adapter;
    /**
     * Set from the intent in handlePendingNavigation and never null after that; it is an empty
     * string when no id was passed.
     */
    public String noticeId;

    public NoticeListActivity() {
        OwnerProvider owner = new OwnerProvider(this, 0);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NoticeListViewModel.class), new OwnerProvider(this, 1), owner);
        ActionRunner action = new ActionRunner(15, this);
        this.adapter = LazyKt.lazy(action);
    }

    @Override
    public final ViewBinding inflateBinding() {
        LayoutInflater layoutInflater = this.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.lo_recycler_page, null, false);

        // Remember the id being checked so the error can name the missing view
        int id = R.id.headerView;
        if ((CommonHeaderView) ViewBindings.findChildViewById(view, R.id.headerView) != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                return new RecyclerPageBinding((ConstraintLayout) view, recyclerView);
            }
        }
        // Reached when either view is missing, and id still holds the one that failed, e.g. the
        // recycler id if the header was found. The header is only checked and is not kept in the
        // binding.
        String subject = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(subject));
    }

    @Override
    public final MainViewModel getViewModel() {
        return (NoticeListViewModel) this.viewModel.getValue();
    }

    @Override
    public final void setupObservers() {
        MutableLiveData livedata = ((NoticeListViewModel) this.viewModel.getValue()).notices;
        NoticeStateObserver function = new NoticeStateObserver(this, 1);
        // With this activity as the lifecycle owner, updates are delivered only while it is
        // active, and the observer is removed when it is destroyed.
        livedata.observe(this, new ObserverFunctionWrapper(function, 15));
    }

    @Override
    public final void closeScreen() {
        this.finish();
    }

    /**
     * The adapter is fetched through its lazy holder, so this call creates it if nothing has used
     * it yet.
     */
    @Override
    public final void setupViews() {
        ((RecyclerPageBinding) this.getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerPageBinding) this.getBinding()).recyclerView.setAdapter((NoticeListAdapter) this.adapter.getValue());
    }

    @Override
    public final void loadData() {
        NoticeListViewModel noticeViewModel = (NoticeListViewModel) this.viewModel.getValue();
        String memberKey = this.getMemberKey();
        noticeViewModel.launch(noticeViewModel.loadingState, new RemoteCallCoroutine(noticeViewModel, memberKey, null, 3));
    }

    @Override
    public final void handlePendingNavigation() {
        String stringExtra = this.getIntent().getStringExtra("notice_id");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.noticeId = stringExtra;

        // Open the requested notice directly when an id was passed in
        if (stringExtra.length() > 0) {
            Intent intent = new Intent(this, NoticeContentActivity.class);
            String valStr = this.noticeId;
            if (valStr == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noticeId");
                throw null;
            }

            // parseInt turns the string into the int extra the content screen reads, e.g. "42"
            // becomes 42; a non-numeric id throws NumberFormatException at this point.
            intent.putExtra("notice_id", Integer.parseInt(valStr));
            this.startActivity(intent);
        }
    }
}

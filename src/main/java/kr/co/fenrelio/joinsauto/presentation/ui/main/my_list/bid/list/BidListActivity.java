/*
 * Lists the bids for one trade, whose number comes from the "m_no" extra. loadData stores that
 * number in the activity and the view model, then starts the request that fills bidListState,
 * passing the member key. setupObservers forwards each bidList update to BidListClickHandler
 * variant 2, and setupViews sets up the RecyclerView with a ListItemAdapter that takes two more
 * handler variants. While the screen is resumed, a local broadcast receiver listens for
 * "ACTION_UPDATE_UI". It is unregistered on pause, so updates arrive only in the foreground.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.list;

import androidx.lifecycle.ViewModelLazy;

import app.dealer.list.ObserverFunctionWrapper;

import androidx.viewbinding.ViewBinding;

import app.sell.ListItemAdapter;

import app.messaging.MultiActionReceiver;

import androidx.viewbinding.ViewBindings;

import app.ui.ViewUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.IntentFilter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.BaseActivity;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;

import bidlist.BidListClickHandler;
import bidlist.BidListLoader;
import bidlist.BidListProvider;
import bidlist.BidListViewModel;

import binding.RecyclerBinding;

import kotlin.jvm.internal.Reflection;
import kr.co.fenrelio.joinsauto.R;

public final class BidListActivity extends BaseActivity {
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BidListViewModel.class), new BidListProvider(this, 1), new BidListProvider(this, 0));
    public int selectedNo;
    public ListItemAdapter adapter;
    /**
     * Created once and reused, so that onPause unregisters the same instance that onResume
     * registered.
     */
    public final MultiActionReceiver refreshReceiver;

    public BidListActivity() {
        this.refreshReceiver = new MultiActionReceiver(6, this);
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_bid_list, null, false);
        int missingId = R.id.headerView;
        // The header is only checked for presence. Only the RecyclerView is kept in the binding.
        if ((CommonHeaderView) ViewBindings.findChildViewById(view, R.id.headerView) != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                return new RecyclerBinding((ConstraintLayout) view, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
        int intExtra = getIntent().getIntExtra("m_no", -1);
        this.selectedNo = intExtra;
        // -1 means the extra was missing. The early return makes sure no request is started with
        // an invalid number.
        if (intExtra == -1) {
            BidListViewModel viewModel = getViewModel();
            viewModel.showMessage("\uc798\ubabb\ub41c \uc811\uadfc\uc785\ub2c8\ub2e4.");
            finish();
            return;
        }
        BidListViewModel viewModel2 = getViewModel();
        String userId = getMemberKey();
        // The chained assignment stores the trade number in the view model and passes it on to the
        // loader.
        int mNo = viewModel2.mNo = this.selectedNo;
        viewModel2.launchRequest(viewModel2.bidListState, new BidListLoader(viewModel2, userId, mNo, null, 0));
    }

    @Override
    public final void setupObservers() {
        LiveData liveData = getViewModel().bidList;
        BidListClickHandler clickHandler = new BidListClickHandler(this, 2);
        liveData.observe(this, new ObserverFunctionWrapper(clickHandler, 11));
    }

    @Override
    public final BidListViewModel getViewModel() {
        return (BidListViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.refreshReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps the registrations balanced
        // through each foreground period.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.refreshReceiver, new IntentFilter("ACTION_UPDATE_UI"));
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    @Override
    public final void handlePendingNavigation() {
    }

    @Override
    public final void setupViews() {
        RecyclerView recyclerView = ((RecyclerBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        BidListClickHandler callback = new BidListClickHandler(this, 0);
        BidListClickHandler bidListClickHandler = new BidListClickHandler(this, 1);
        // The adapter is kept in a field as well, so code outside this method can reach it after
        // setup.
        ListItemAdapter listItemAdapter = new ListItemAdapter(this, callback, bidListClickHandler);
        this.adapter = listItemAdapter;
        recyclerView.setAdapter(listItemAdapter);
        ViewUtils.addSpacing(recyclerView, this, 12, 2);
    }
}

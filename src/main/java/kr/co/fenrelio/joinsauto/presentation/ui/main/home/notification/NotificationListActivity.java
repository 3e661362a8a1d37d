/*
 * Shows the member's notifications in a paged RecyclerView, with an action button above the list.
 * Loading is driven from onResume rather than loadData: each resume resets the view model's page,
 * last-page flag and records, then launches a page loader in the view model scope. The
 * notifications LiveData is observed through NotificationEventHandler variant 0. The adapter, the
 * scroll listener and the action button use other handler variants. The view model is shared
 * state, read and reset from several of these hooks.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.home.notification;

import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.BuildersKt;

import app.sell.ListItemAdapter;

import app.webview.ActionRunner;

import binding.NotificationListBinding;

import app.dealer.list.ObserverFunctionWrapper;

import androidx.viewbinding.ViewBindings;

import app.ui.ViewUtils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.BaseActivity;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;

import app.notice.NotificationPageLoader;
import app.notice.NotificationEventHandler;
import app.notice.ActivityStateSupplier;
import app.notice.NotificationViewModel;

import kotlin.jvm.internal.Reflection;
import kr.co.fenrelio.joinsauto.R;

public final class NotificationListActivity extends BaseActivity {

    /**
     * Created lazily. The two ActivityStateSupplier variants provide the store and the factory.
     */
    public final ViewModelLazy<NotificationViewModel> viewModel =
        new ViewModelLazy(Reflection.getOrCreateKotlinClass(NotificationViewModel.class),
            new ActivityStateSupplier(this, 1),
            new ActivityStateSupplier(this, 0));

    /**
     * Null until setupViews assigns it.
     */
    public ListItemAdapter notificationAdapter;

    /**
     * Starts as true for each new activity instance.
     */
    public boolean isFirstLoad = true;

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_notification_list, null, false);
        // Tracks the id of the first required child that is missing
        int missingId = R.id.actionButton;
        // Checks run in a fixed order, and missingId advances before each check, so the exception
        // names the first absent view. headerView is checked but not stored in the binding.
        RoundLinearLayout actionButton = (RoundLinearLayout) ViewBindings.findChildViewById(view, R.id.actionButton);
        if (actionButton != null) {
            missingId = R.id.notificationContent;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.notificationContent);
            if (contentLayout != null) {
                missingId = R.id.headerView;
                if ((CommonHeaderView) ViewBindings.findChildViewById(view, R.id.headerView) != null) {
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        return new NotificationListBinding((ConstraintLayout) view, actionButton, contentLayout, recyclerView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void handlePendingNavigation() { }

    @Override
    public final void setupObservers() {
        MutableLiveData notifications = getViewModel().notifications;
        NotificationEventHandler handler =
            new NotificationEventHandler(this, 0);
        // Observed with this activity as lifecycle owner, so delivery stops when the activity is
        // destroyed.
        notifications.observe(this, new ObserverFunctionWrapper(handler, 8));
    }

    @Override
    public final NotificationViewModel getViewModel() {
        return (NotificationViewModel) viewModel.getValue();
    }

    /**
     * Paging state is reset on every resume, so returning to the screen always shows fresh data
     * from page 1.
     */
    @Override
    public final void onResume() {
        super.onResume();
        NotificationViewModel vm = getViewModel();
        // Paging restarts at 1 here, not 0.
        vm.page = 1;
        vm.isLastPage = false;
        // Cleared before the launch, so the first page is not appended to entries from a previous
        // visit.
        vm.records.clear();
        vm.setLoading(true);
        // Runs in viewModelScope, not the activity scope, so the load continues across
        // configuration changes and is cancelled only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new NotificationPageLoader(vm, getMemberKey(), 1, null));
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    @Override
    public final void loadData() { }

    @Override
    public final void setupViews() {
        RecyclerView recyclerView = ((NotificationListBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        notificationAdapter = new ListItemAdapter(this,
            new NotificationEventHandler(this, 2));
        recyclerView.setAdapter(notificationAdapter);
        // ActionRunner variant 10 receives this list's scroll events.
        ViewUtils.addScrollListener(recyclerView, new ActionRunner(10, this));
        ViewUtils.setClickAction(((NotificationListBinding) getBinding()).actionButton,
            new NotificationEventHandler(this, 1));
    }
}

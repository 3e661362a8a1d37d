/*
 * Shows a paged list of question-and-answer entries in a RecyclerView, with one button whose tap
 * goes to a separate click handler. A single QnaViewModel, created lazily, is shared by the
 * observer, getViewModel and the reload in onResume. Each time the screen resumes, the view
 * model's paging state is reset and a loader coroutine is launched with the current member key.
 * Observations of the view model's items go to a handler that receives this activity, and a scroll
 * listener action is attached to the list.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.other.qna.list;

import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.BuildersKt;

import androidx.viewbinding.ViewBindings;

import binding.QnaListBinding;

import app.ui.ViewUtils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.BaseActivity;
import app.main.BaseViewModel;

import com.google.android.material.button.MaterialButton;

import app.dealer.list.ObserverFunctionWrapper;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;

import app.webview.ActionRunner;

import ui.qna.QnaAdapter;
import ui.qna.QnaClickHandler;
import ui.qna.QnaSupplier;
import qna.QnaListLoader;
import ui.qna.QnaViewModel;

import kotlin.jvm.internal.Reflection;
import kr.co.fenrelio.joinsauto.R;

public final class QnaListActivity extends BaseActivity {

    public QnaAdapter qnaAdapter;
    /**
     * ViewModelLazy creates the QnaViewModel on the first getValue call and returns that same
     * instance afterwards, so every getValue in this class reaches one shared view model.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QnaViewModel.class), new QnaSupplier(this, 1), new QnaSupplier(this, 0));

    public boolean isFirstLoad = true;

    @Override
    public final ViewBinding inflateBinding() {
        // The view is inflated with no parent and attachToRoot false, and the root is later cast
        // to ConstraintLayout, so the layout's root must be of that type.
        View view = getLayoutInflater().inflate(R.layout.qna_list, null, false);
        // id always holds the view currently being looked up, so a failed lookup names that view;
        // a missing recyclerView, for example, gives a message ending in the resource name of
        // R.id.recyclerView.
        int id = R.id.nextButton;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.nextButton);
        if (button != null) {
            id = R.id.notificationContent;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.notificationContent);
            if (layout != null) {
                id = R.id.headerView;
                // The header is only checked for presence and is not passed into the binding.
                if ((CommonHeaderView) ViewBindings.findChildViewById(view, R.id.headerView) != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        return new QnaListBinding((ConstraintLayout) view, button, layout, recyclerView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Any missing view ends inflation here instead of leaving a null field in the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (QnaViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void handlePendingNavigation() {
    }

    /**
     * Loading happens in onResume instead, so the list is fetched again every time the screen
     * returns to the foreground, not only when it is created.
     */
    @Override
    public final void loadData() {
    }

    @Override
    public final void setupViews() {
        RecyclerView recyclerView = ((QnaListBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        qnaAdapter = new QnaAdapter(new QnaClickHandler(this, 0));
        recyclerView.setAdapter(qnaAdapter);
        ViewUtils.addScrollListener(recyclerView, new ActionRunner(16, this));

        ViewUtils.setClickAction(((QnaListBinding) getBinding()).button, new QnaClickHandler(this, 2));
    }

    /**
     * getViewModel is typed as BaseViewModel, so the lazy value is cast directly here to reach the
     * QnaViewModel items field.
     */
    @Override
    public final void setupObservers() {
        ((QnaViewModel) viewModelLazy.getValue()).items.observe(this, new ObserverFunctionWrapper(new QnaClickHandler(this, 1), 16));
    }

    @Override
    public final void onResume() {
        super.onResume();
        QnaViewModel viewModel = (QnaViewModel) viewModelLazy.getValue();
        String memberKey = getMemberKey();
        // restart the list from the first page
        viewModel.page = 1;
        // Clearing lastPage and itemList drops state from the previous visit, so the first page is
        // not appended after stale rows and paging is not blocked by an old end-of-list flag.
        viewModel.lastPage = false;
        viewModel.itemList.clear();
        // The loading indicator is turned on before the launch so it covers the whole request.
        viewModel.showLoading(true);
        // In viewModelScope, the coroutine is cancelled when the view model is cleared, not when
        // this activity pauses.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QnaListLoader(viewModel, memberKey, 1, null));
    }

    @Override
    public final void closeScreen() {
        finish();
    }
}

/*
 * Shows one notice. loadData reads a notice id from the intent and asks the view model to fetch
 * its detail, while setupObservers turns on loading and observes the view model's state.
 * setupViews prepares a WebView for the content and a vertical RecyclerView whose
 * NoticeFileAdapter is created lazily on first access. Without a notice id the screen shows an
 * error and finishes.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.other.notice.content;

import androidx.lifecycle.ViewModelLazy;

import app.dealer.list.ObserverFunctionWrapper;

import androidx.viewbinding.ViewBinding;

import app.webview.ActionRunner;

import binding.NoticeContentBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.BaseActivity;

import kr.co.fenrelio.joinsauto.R;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonHeaderView;

import app.notice.NoticeActivityProvider;
import app.notice.NoticeFileAdapter;
import app.notice.NoticeContentObserver;
import app.notice.NoticeContentViewModel;

import requests.NoticeDetailRequest;

import kotlin.jvm.internal.Reflection;

import app.ui.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NoticeContentActivity extends BaseActivity {
    /**
     * Created on first getViewModel. The provider with argument 1 is passed as store producer and
     * the one with argument 0 as factory producer.
     */
    public final ViewModelLazy viewModel;
    /**
     * Holds the file list adapter, built by the ActionRunner the first time getValue is called.
     */
    public final Lazy adapterHolder;

    public NoticeContentActivity() {

        NoticeActivityProvider factory = new NoticeActivityProvider(this, 0);
        NoticeActivityProvider owner = new NoticeActivityProvider(this, 1);
        NoticeActivityProvider store = new NoticeActivityProvider(this, 2);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NoticeContentViewModel.class), owner, factory);

        ActionRunner adapterFactory = new ActionRunner(14, this);
        this.adapterHolder = LazyKt.lazy(adapterFactory);
    }

    @Override
    public ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.notice_content, null, false);

        // id is reassigned inside each lookup, so a missing view is named in the exception.
        // content, date_msg, title and tvNoticeTitle are only checked for presence.
        int id = R.id.content;
        if (ViewBindings.findChildViewById(view, id) != null) {
            if (ViewBindings.findChildViewById(view, (id = R.id.date_msg)) != null) {
                ConstraintLayout loadingIndicator = (ConstraintLayout) ViewBindings.findChildViewById(view, (id = R.id.loadingIndicator));
                if (loadingIndicator != null) {
                    if ((CommonHeaderView) ViewBindings.findChildViewById(view, (id = R.id.title)) != null) {
                        RecyclerView noticeList = (RecyclerView) ViewBindings.findChildViewById(view, (id = R.id.rvNotice));
                        if (noticeList != null) {
                            TextView noticeDate = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tvNoticeDate));
                            if (noticeDate != null) {
                                if ((TextView) ViewBindings.findChildViewById(view, (id = R.id.tvNoticeTitle)) != null) {
                                    id = R.id.view_line;
                                    // view_line is looked up and stored as a TextView.
                                    TextView viewLine = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (viewLine != null) {
                                        WebView webView = (WebView) ViewBindings.findChildViewById(view, (id = R.id.webView));
                                        if (webView != null) {
                                            return new NoticeContentBinding((ConstraintLayout) view, loadingIndicator, noticeList, noticeDate, viewLine, webView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String str = view.getResources().getResourceName(id);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(str));
        throw npe;
    }

    @Override
    public void handlePendingNavigation() {}

    @Override
    public void setupObservers() {
        // Loading is switched on before the state observer is attached, which is bound to this
        // activity's lifecycle.
        getViewModel().setLoading(true);
        NoticeContentObserver observer = new NoticeContentObserver(this, 0);
        getViewModel().state.observe(this, new ObserverFunctionWrapper(observer, 14));
    }

    @Override
    public NoticeContentViewModel getViewModel() {
        return (NoticeContentViewModel) viewModel.getValue();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void loadData() {
        // -1 marks a missing extra, so a notice whose id really is -1 would be treated as missing
        // too.
        int noticeId = getIntent().getIntExtra("notice_id", -1);

        if (noticeId != -1) {
            NoticeContentViewModel viewModel = getViewModel();
            String sessionKey = getMemberKey();
            // The request carries the member key from getMemberKey and the notice id, and it is
            // passed to fetch together with noticeData.
            NoticeDetailRequest action = new NoticeDetailRequest(viewModel, sessionKey, noticeId, null, 1);
            viewModel.fetch(viewModel.noticeData, action);

        } else {
            // With no id there is nothing to load, so the error is shown and the screen closes.
            getViewModel().showError("게시글 정보를 불러올 수 없습니다");
            finish();
        }
    }

    @Override
    public void setupViews() {

        WebView webView = ((NoticeContentBinding) getBinding()).webView;
        // JavaScript is disabled. Wide viewport together with overview mode lays the page out to
        // fit the screen width.
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Zoom controls are off, both built-in and on-screen.
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);

        // A vertical list with spacing is set up, and then the adapter is attached. It is built
        // when this code reads the lazy holder, if nothing read it earlier.
        RecyclerView recyclerView = ((NoticeContentBinding) getBinding()).noticeList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ViewUtils.addSpacing(((NoticeContentBinding) getBinding()).noticeList, this, 2, 2);
        ((NoticeContentBinding) getBinding()).noticeList.setAdapter((NoticeFileAdapter) adapterHolder.getValue());
    }
}

/*
 * Each kind expects target to be one specific type and casts it unchecked, so a mismatched kind
 * and target fail with ClassCastException. Most branches return Unit. Kinds 1, 2, 11, 14 and 15
 * return a value instead, and kind 5 returns null. Kinds 8, 10 and 16 share one paging rule: the
 * first call only clears isFirstLoad, and later calls ask for more.
 */
package app.webview;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;


import android.app.Activity;
import android.os.Build;

import androidx.lifecycle.ViewModelKt;

import binding.CarInfoBinding;

import app.ui.ScrollIntoViewRunnable;

import app.feed.ItemListFragment;

import androidx.activity.ComponentActivity;

import app.joins.intent.IntentExtras;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kr.co.fenrelio.joinsauto.data.dto.response.my_list.CorpInfoDto;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;
import kr.co.fenrelio.joinsauto.presentation.ui.main.home.notification.NotificationListActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.corp.CorpInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.review.write.ReviewWriteActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.notice.content.NoticeContentActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.notice.list.NoticeListActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.qna.list.QnaListActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.qna.write.QnaWriteActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.web.WebViewActivity;

import app.main.BaseActivity;

import app.mainstate.StateCallback;
import app.mainstate.MainStateHolder;

import app.notice.NotificationPageLoader;
import app.notice.NotificationViewModel;

import app.notice.NoticeFileAdapter;
import app.notice.NoticeContentObserver;

import notice.NoticeListAdapter;
import notice.NoticeStateObserver;

import qna.QnaListLoader;
import ui.qna.QnaViewModel;

// Runs one of several bundled callbacks, chosen by kind.
public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    WebViewActivity activity = (WebViewActivity) target;
                    // Shows the cancellation message through the view model, then closes the web
                    // screen.
                    activity.getViewModel().showMessage("본인인증이 취소 되었습니다.");
                    activity.finish();
                    return unit;
                }
            case 1:
                {
                    // Calls the provider and falls back to an empty list when the peer certificate
                    // can't be verified; any other exception still propagates.
                    Function0 provider = (Function0) target;
                    List list;
                    try {
                        // Lets the checked exception be caught around the Kotlin function call.
                        if (false) {
                            throw (SSLPeerUnverifiedException) null;
                        }
                        list = (List) provider.invoke();
                    } catch (SSLPeerUnverifiedException e) {
                        list = EmptyList.INSTANCE;
                    }
                    return list;
                }
            case 2:
                // Returns the held list unchanged, so every call hands out the same instance.
                return (List) target;
            // Reports that the activity is fully drawn; unlike the other side-effect branches,
            // this one returns null rather than Unit.
            case 5:
                ((ComponentActivity) target).reportFullyDrawn();
                return null;
            case 6:
                {
                    CarInfoBinding binding = (CarInfoBinding) target;
                    // Fires the action button's click listener as if it had been tapped.
                    binding.actionButton.callOnClick();
                    return unit;
                }
            case 7:
                {
                    BaseActivity activity = (CarInfoActivity) target;
                    // Posting to the root view runs the scroll later on the UI thread rather than
                    // inside this call.
                    RoundLinearLayout roundLayout = ((CarInfoBinding) activity.getBinding()).reviewLayout;
                    ((CarInfoBinding) activity.getBinding()).rootView.post(new ScrollIntoViewRunnable(activity, 12, roundLayout));
                    return unit;
                }
            case 8:
                {
                    ItemListFragment fragment = (ItemListFragment) target;
                    // The first call only clears the flag without loading; from the second call
                    // on, onLoadMore runs if it is set.
                    if (fragment.isFirstLoad) {
                        fragment.isFirstLoad = false;
                    } else {
                        Function0 onLoadMore = fragment.onLoadMore;
                        if (onLoadMore != null) {
                            onLoadMore.invoke();
                        }
                    }
                    return unit;
                }
            case 9:
                {
                    StateCallback callback = ((MainStateHolder) target).stateCallback;
                    // With no StateCallback set, this kind does nothing.
                    if (callback != null) {
                        callback.trigger();
                    }
                    return unit;
                }
            case 10:
                {
                    NotificationListActivity activity = (NotificationListActivity) target;
                    if (activity.isFirstLoad) {
                        activity.isFirstLoad = false;
                    } else {
                        NotificationViewModel viewModel = activity.getViewModel();
                        String memberKey = activity.getMemberKey();
                        // Skips the request when the last page was reached or a load is already
                        // running. Loading is marked before the launch, not inside the coroutine.
                        // With page 2 loaded, the coroutine asks for page 3.
                        if (!viewModel.isLastPage && !viewModel.loading) {
                            int nextPage = viewModel.page + 1;
                            viewModel.setLoading(true);
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationPageLoader(viewModel, memberKey, nextPage, null));
                        }
                    }
                    return unit;
                }
            case 11:
                {
                    Activity activity = (CorpInfoActivity) target;
                    // API 33 and later read the extra through the typed helper; older versions use
                    // getParcelableExtra with the "dealer_info" key.
                    return Build.VERSION.SDK_INT >= 33 ? (CorpInfoDto) IntentExtras.getDealerInfoExtra(activity.getIntent())
                            : (CorpInfoDto) activity.getIntent().getParcelableExtra("dealer_info");
                }
            case 12:
                {
                    Activity activity = (ReviewWriteActivity) target;
                    activity.finish();
                    return unit;
                }
            case 14:
                {
                    NoticeContentActivity activity = (NoticeContentActivity) target;
                    // Builds a new file adapter on every call, tied back to this activity through
                    // a NoticeContentObserver.
                    return new NoticeFileAdapter(new NoticeContentObserver(activity, 1));
                }
            case 15:
                {
                    NoticeListActivity activity = (NoticeListActivity) target;
                    // Likewise builds a new list adapter, with a NoticeStateObserver tying it to
                    // the activity.
                    return new NoticeListAdapter(new NoticeStateObserver(activity, 0));
                }
            case 16:
                {
                    QnaListActivity activity = (QnaListActivity) target;
                    if (activity.isFirstLoad) {
                        activity.isFirstLoad = false;
                    } else {
                        QnaViewModel viewModel = (QnaViewModel) activity.viewModelLazy.getValue();
                        String memberKey = activity.getMemberKey();
                        // Follows the same paging rule as kind 10, but loading is read through
                        // getValue(). A null value counts as not loading, since only Boolean.TRUE
                        // blocks the request.
                        if (!viewModel.lastPage && !Intrinsics.areEqual(viewModel.loading.getValue(), Boolean.TRUE)) {
                            int nextPage = viewModel.page + 1;
                            viewModel.setLoading(true);
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QnaListLoader(viewModel, memberKey, nextPage, null));
                        }
                    }
                    return unit;
                }
            default:
                {
                    // Every kind not matched above lands here, so its target must be a
                    // QnaWriteActivity.
                    Activity activity = (QnaWriteActivity) target;
                    activity.finish();
                    return unit;
                }
        }
    }
}

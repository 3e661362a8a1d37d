/*
 * Serves as one of three callbacks for the Q&A list screen, chosen by the type given at
 * construction. Type 0 toggles selection of a tapped entry, type 1 reacts to load results, and any
 * other type opens the write screen when a view is clicked. Each branch that uses the adapter
 * reads the activity's qnaAdapter field, which must be set before the callback runs, and every
 * branch returns Unit.
 */
package ui.qna;

import binding.QnaListBinding;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.VisibilityRunnable;

import kotlin.Unit;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kr.co.fenrelio.joinsauto.data.dto.response.notice.JoinsCom0501Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.qna.list.QnaListActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.qna.write.QnaWriteActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class QnaClickHandler implements Function1 {
    /**
     * Chooses the branch in invoke; the argument must match it: an Integer for 0, a RequestState
     * for 1, a View for any other value.
     */
    public final int type;
    public final QnaListActivity activity;

    public QnaClickHandler(QnaListActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        QnaListActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                Integer selected = (Integer) obj;
                int intValue = selected;
                QnaAdapter adapter = activity.qnaAdapter;
                if (adapter == null) {
                    // Raises Kotlin's uninitialized-property exception when qnaAdapter is unset;
                    // the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("qnaAdapter");
                    throw null;
                }
                // tapping the open entry closes it
                Integer current = adapter.selectedId;
                // Example: with selectedId 5, tapping 5 passes null to selectItem and tapping 7
                // passes 7; with nothing selected, the tapped id is passed.
                if (current != null && current.intValue() == intValue) {
                    selected = null;
                }
                QnaAdapter selectAdapter = activity.qnaAdapter;
                if (selectAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("qnaAdapter");
                    throw null;
                }
                RecyclerView recyclerView = ((QnaListBinding) activity.getBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                selectAdapter.selectItem(selected, recyclerView);
                return unit;
            }
            case 1: {
                app.ui.RequestState event = (app.ui.RequestState) obj;
                // Loaded carries the list of entries; Error posts its message through the view
                // model and closes the screen; any other state is ignored.
                if (event instanceof app.ui.Loaded) {
                    QnaAdapter adapter = activity.qnaAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("qnaAdapter");
                        throw null;
                    }
                    Object data = ((app.ui.Loaded) event).data;
                    List list = (List) data;
                    adapter.submitList(list);
                    View recyclerView = ((QnaListBinding) activity.getBinding()).recyclerView;
                    // Both views get a posted VisibilityRunnable, the list with whether the data
                    // is non-empty and the empty view with whether it is empty, so exactly one of
                    // the two flags is true.
                    boolean hasItems = !((Collection) data).isEmpty();
                    int index = 0;
                    recyclerView.post(new VisibilityRunnable(recyclerView, hasItems, false));
                    View emptyView = ((QnaListBinding) activity.getBinding()).emptyView;
                    boolean empty = list.isEmpty();
                    emptyView.post(new VisibilityRunnable(emptyView, empty, false));
                    // open the entry passed in by the launching intent
                    String stringExtra = activity.getIntent().getStringExtra("uid");
                    // A missing uid extra is treated as -1, meaning there is nothing to open; a
                    // non-numeric extra makes Integer.parseInt throw NumberFormatException.
                    int parseInt = Integer.parseInt(stringExtra == null ? "-1" : stringExtra);
                    if (parseInt != -1) {
                        QnaAdapter listAdapter = activity.qnaAdapter;
                        if (listAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("qnaAdapter");
                            throw null;
                        }
                        List currentList = listAdapter.getCurrentList();
                        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                        // Linear search for the position whose uid matches; index ends at that
                        // position, or at -1 when nothing matches. Example: uids [3, 8, 12] with
                        // uid 8 give index 1.
                        Iterator iterator = currentList.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (((JoinsCom0501Dto) iterator.next()).getUId() == parseInt) {
                                break;
                            }
                            index++;
                        }
                        // Selecting and scrolling happen only when the entry is in the current
                        // list, so an unknown uid leaves the list as it is.
                        if (index != -1) {
                            QnaAdapter selectAdapter = activity.qnaAdapter;
                            if (selectAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("qnaAdapter");
                                throw null;
                            }
                            selectAdapter.selectItem(parseInt, ((QnaListBinding) activity.getBinding()).recyclerView);
                            ((QnaListBinding) activity.getBinding()).recyclerView.scrollToPosition(index);
                            return unit;
                        }
                        return unit;
                    }
                } else if (event instanceof app.ui.Error) {
                    ((QnaViewModel) activity.viewModelLazy.getValue()).postText(((app.ui.Error) event).message);
                    activity.finish();
                }
                return unit;
            }
            // Any other type treats the argument as the clicked view, which must be non-null, and
            // starts QnaWriteActivity.
            default: {
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                activity.startActivity(new Intent(activity, QnaWriteActivity.class));
                return unit;
            }
        }
    }
}

/*
 * Applies a selection only once the RecyclerView's running item animations have finished, because
 * it runs as an ItemAnimatorFinishedListener. It finds the stored id in the adapter's current
 * list, sets the adapter's selectedId and notifies only that position. Both adapter types follow
 * the same search-then-notify steps.
 */
package app.notice;

import app.sell.ListItemAdapter;

import app.adapter.BaseItemAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

import kr.co.fenrelio.joinsauto.data.dto.response.notice.JoinsCom0501Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.user.NotificationRecord;

import ui.qna.QnaAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selects one record in a list adapter and redraws only that row. kind picks the adapter type. 0
 * treats target as a ListItemAdapter and matches NotificationRecord.getNo(). Any other value
 * treats it as a QnaAdapter and matches JoinsCom0501Dto.getUId().
 */
public final class ScrollToRecordAction implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    public final int kind;
    /**
     * When this is null, neither arm does anything, so the previous selection stays.
     */
    public final Integer recordId;
    /**
     * Cast to ListItemAdapter or QnaAdapter according to kind. A mismatched kind makes the cast
     * throw.
     */
    public final BaseItemAdapter target;

    public ScrollToRecordAction(Integer num, BaseItemAdapter baseItemAdapter, int i) {
        this.kind = i;
        this.recordId = num;
        this.target = baseItemAdapter;
    }

    // Marks the item with the given id as selected and refreshes its row, if it is in the list.
    @Override
    public final void onAnimationsFinished() {
        switch (this.kind) {
            case 0:
                ListItemAdapter listItemAdapter = (ListItemAdapter) this.target;
                Integer num = this.recordId;
                if (num != null) {
                    List currentList = listItemAdapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    Iterator it = currentList.iterator();
                    // Linear search for the record number. For example, numbers [4, 8, 15] with id
                    // 15 give i = 2, and an absent id gives -1.
                    int i = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i = -1;
                            break;
                        } else if (((NotificationRecord) it.next()).getNo() == num.intValue()) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    if (i != -1) {
                        // The id is set before notifyItemChanged, so the rebound row sees the new
                        // selection.
                        listItemAdapter.selectedId = num;
                        listItemAdapter.notifyItemChanged(i);
                        return;
                    }
                    // An id no longer in the list leaves both selectedId and the rows untouched.
                    return;
                }
                return;
            default:
                QnaAdapter qnaAdapter = (QnaAdapter) this.target;
                Integer num2 = this.recordId;
                if (num2 != null) {
                    List currentList2 = qnaAdapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList2, "getCurrentList(...)");
                    Iterator it2 = currentList2.iterator();
                    // Same search as the other arm, but it matches question uids instead of record
                    // numbers.
                    int i2 = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            i2 = -1;
                            break;
                        } else if (((JoinsCom0501Dto) it2.next()).getUId() == num2.intValue()) {
                            break;
                        } else {
                            i2++;
                        }
                    }
                    if (i2 != -1) {
                        // As in the first arm, the selection is written before the single-row
                        // refresh.
                        qnaAdapter.selectedId = num2;
                        qnaAdapter.notifyItemChanged(i2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

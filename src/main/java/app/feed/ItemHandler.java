/*
 * Handles a one-argument callback in two modes. Mode 0 passes a clicked list item and this index
 * to a car list view's item-click listener. Any other mode treats the argument as a clicked view
 * and opens a confirmation dialog on the bid info screen. The dialog is given a DeferredAction in
 * its request mode with the same index.
 */
package app.feed;

import android.view.KeyEvent;
import android.view.View;

import app.common.dialog.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.list.CarListView;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.info.BidInfoActivity;

public final class ItemHandler implements Function1 {
    public final int mode;
    public final KeyEvent.Callback target;
    public final int index;

    public ItemHandler(KeyEvent.Callback target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        KeyEvent.Callback callback = this.target;
        switch (this.mode) {
            case 0: {
                CarListView ctx = (CarListView) callback;
                ListItem item = (ListItem) value;
                // Rejects a null item with an exception before the listener is looked up; an unset
                // listener makes the click a no-op.
                Intrinsics.checkNotNullParameter(item, "item");
                Function2 selectionListener = ctx.getOnItemClick();
                if (selectionListener != null) {
                    selectionListener.invoke(index, item);
                }
                return unit;
            }
            default: {
                BidInfoActivity activity = (BidInfoActivity) callback;
                View it = (View) value;
                Intrinsics.checkNotNullParameter(it, "it");

                // Nothing is sent here. The DeferredAction built with mode 1 and this index is
                // handed to the dialog, and that action builds the trade request when it runs.
                new ConfirmDialog(
                        activity,
                        "이 폐차장에 거래를 요청하시겠습니까?",
                        null, null,
                        "확인",
                        "취소",
                        true,
                        false,
                        null,
                        new DeferredAction(activity, index, 1),
                        null,
                        1420
                ).show();

                return unit;
            }
        }
    }
}

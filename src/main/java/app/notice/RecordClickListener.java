/*
 * Per-row click callback bound to one NotificationRecord. On invoke it rejects a null view, then
 * passes the record's number to the adapter's clickListener, cast to NotificationEventHandler.
 * Both switch arms do the same thing.
 */
package app.notice;

import app.sell.ListItemAdapter;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kr.co.fenrelio.joinsauto.data.dto.response.user.NotificationRecord;

import kotlin.jvm.functions.Function1;

public final class RecordClickListener implements Function1 {
    public final int kind;
    public final ListItemAdapter adapter;
    public final NotificationRecord record;

    public RecordClickListener(ListItemAdapter adapter, NotificationRecord record, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                ((NotificationEventHandler) this.adapter.clickListener).invoke(this.record.getNo());
                return Unit.INSTANCE;
            default:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                ((NotificationEventHandler) this.adapter.clickListener).invoke(this.record.getNo());
                return Unit.INSTANCE;
        }
    }
}

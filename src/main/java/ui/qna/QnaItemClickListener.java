/*
 * QnaAdapter.bind creates one of these for the expand arrow (type 0) and one for the whole row
 * (type 1). A tap forwards the bound entry's uid to the adapter's handler, which decides what to
 * expand.
 */
package ui.qna;

import android.view.View;

import kotlin.Unit;

import kr.co.fenrelio.joinsauto.data.dto.response.notice.JoinsCom0501Dto;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both type values do the same thing: they pass the item's uid to the adapter's handler. The
 * clicked view must be non-null.
 */
public final class QnaItemClickListener implements Function1 {
    public final int type;
    public final QnaAdapter adapter;
    public final JoinsCom0501Dto item;

    public QnaItemClickListener(QnaAdapter noticeAdapter, JoinsCom0501Dto joinsCom0501Dto, int i) {
        this.type = i;
        this.adapter = noticeAdapter;
        this.item = joinsCom0501Dto;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The item is fixed when the listener is made, and bind makes a new listener each
                // time, so a rebound row reports its current entry.
                this.adapter.handler.invoke(this.item.getUId());
                return Unit.INSTANCE;
            default:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.adapter.handler.invoke(this.item.getUId());
                return Unit.INSTANCE;
        }
    }
}

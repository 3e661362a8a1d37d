package app.bid;

import app.sell.ListItemAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kr.co.fenrelio.joinsauto.data.dto.response.my_list.JoinsCus0106Dto;

/**
 * A bid row's clicks, chosen by kind: 0 the row (the adapter's clickListener), 1 its review count
 * (the adapter's second handler, kept in selectedId); both receive the row's bid.
 */
public final class BidClickListener implements Function1 {
    public final ListItemAdapter adapter;
    public final JoinsCus0106Dto dto;
    public final int kind;

    public BidClickListener(ListItemAdapter adapter, JoinsCus0106Dto dto, int kind) {
        this.adapter = adapter;
        this.dto = dto;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        Function1 handler = kind == 0 ? adapter.clickListener : (Function1) adapter.selectedId;
        handler.invoke(dto);
        return Unit.INSTANCE;
    }
}

package app.action;

import app.sell.ListItemAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Adapter clicks chosen by kind. Kind 2: the photo strip's add tile runs the adapter's host (the
 * screen's add-photo action).
 */
public final class AdapterClickAction implements Function1 {
    public final int kind;
    public final ListItemAdapter adapter;

    public AdapterClickAction(int kind, ListItemAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object view) {
        ((Function0) adapter.host).invoke();
        return Unit.INSTANCE;
    }
}

package app.sell;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for one attachment entry. Kinds 0 and 1 call the adapter's clickListener, and any
 * other kind calls selectedId. Both are Function1s of the attachment adapter.
 */
public final class ItemClickListener implements Function1 {
    public final int kind;
    public final ListItemAdapter adapter;
    public final ListItem item;

    public ItemClickListener(ListItemAdapter adapter, ListItem item, int type) {
        this.kind = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Object invoke(Object view) {
        View v = (View) view;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(v, "it");
                ((Function1) adapter.clickListener).invoke(item);
                break;
                
            case 1:
                Intrinsics.checkNotNullParameter(v, "it");
                ((Function1) adapter.clickListener).invoke(item);
                break;
                
            default:
                Intrinsics.checkNotNullParameter(v, "it");
                ((Function1) adapter.selectedId).invoke(item);
                break;
        }
        return Unit.INSTANCE;
    }
}

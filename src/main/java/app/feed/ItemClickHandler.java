/*
 * bindContent creates one per bound row, with a variant per layout. invoke ignores its click
 * argument and returns Unit.
 */
package app.feed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

// Forwards a click on an item's root view to the adapter's listener.
public final class ItemClickHandler implements Function1 {
    public final int variant;
    public final ItemAdapter adapter;
    public final ListItem item;

    public ItemClickHandler(ItemAdapter itemAdapter, ListItem listItem, int i) {
        this.variant = i;
        this.adapter = itemAdapter;
        this.item = listItem;
    }

    @Override
    public final Object invoke(Object obj) {
        // All three branches make the same call, so the variant does not change the behaviour.
        switch (this.variant) {
            case 0:
                adapter.clickListener.invoke(this.item);
                break;
            case 1:
                adapter.clickListener.invoke(this.item);
                break;
            default:
                adapter.clickListener.invoke(this.item);
                break;
        }
        return Unit.INSTANCE;
    }
}

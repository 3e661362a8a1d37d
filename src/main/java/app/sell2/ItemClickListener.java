package app.sell2;

import android.view.View;

/**
 * Click handler for one attachment entry. Kinds 0 and 1 call the adapter's clickListener, and any
 * other kind calls selectedId. Both are cast to Scheduler, so this works only with the attachment
 * adapter.
 */
public final class ItemClickListener implements w4.l_2 {
    public final int kind;
    public final ListItemAdapter adapter;
    public final ListItem item;

    public ItemClickListener(ListItemAdapter adapter, ListItem item, int type) {
        this.kind = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Object j(Object view) {
        View v = (View) view;
        switch (kind) {
            case 0:
                x4.i_2.e(v, "it");
                ((Scheduler) adapter.clickListener).j(item);
                break;
                
            case 1:
                x4.i_2.e(v, "it");
                ((Scheduler) adapter.clickListener).j(item);
                break;
                
            default:
                x4.i_2.e(v, "it");
                ((Scheduler) adapter.selectedId).j(item);
                break;
        }
        return j4.j_2.a;
    }
}

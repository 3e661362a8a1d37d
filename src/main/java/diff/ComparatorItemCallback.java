package diff;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.functions.Function2;

/**
 * The item callback of the app's list adapters: the comparator (a DiffComparator kind) tells whether
 * two rows are the same item, and equals whether its content changed.
 */
public final class ComparatorItemCallback extends DiffUtil.ItemCallback<Object> {

    public final Function2 comparator;

    public ComparatorItemCallback(Function2 comparator) {
        this.comparator = comparator;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return (Boolean) comparator.invoke(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}

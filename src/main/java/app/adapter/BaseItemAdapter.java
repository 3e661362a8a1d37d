package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;

/**
 * The list adapter the screens' adapters extend: the items are diffed with the given callback, each
 * row's binding comes from createBinding and is filled by bind.
 */
public abstract class BaseItemAdapter extends ListAdapter<Object, ViewHolder> {

    public BaseItemAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent);

    public abstract void bind(ViewBinding binding, Object item);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(createBinding(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bind(holder.binding, getItem(position));
    }
}

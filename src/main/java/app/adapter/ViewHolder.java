package app.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** A list row: the holder keeps the row's binding. */
public final class ViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public ViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

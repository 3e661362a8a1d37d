/*
 * Collects the views of one tab page so list code can fill the grid, show the empty state and
 * update the count through typed fields. Everything is passed in already built, including
 * emptyLayout as a nested SwitchLayoutBinding, and getRoot returns rootLayout.
 */
package binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One tab page of car cards (layout view_item_list): the pull-to-refresh root, the empty state, the grid and the count.
 */
public final class ItemListBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootLayout;

    @NonNull
    public final SwitchLayoutBinding emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView countText;

    /**
     * refreshLayout and rootLayout are separate parameters of the same type, and nothing requires
     * them to be one instance, so refresh calls act on whatever was passed for refreshLayout.
     */
    public ItemListBinding(
            @NonNull SwipeRefreshLayout rootLayout,
            @NonNull SwitchLayoutBinding emptyLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView countText) {
        this.rootLayout = rootLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.countText = countText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}

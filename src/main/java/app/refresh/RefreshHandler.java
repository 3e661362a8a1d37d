package app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.feed.ItemListFragment;

import kotlin.jvm.functions.Function1;

/**
 * Pull to refresh of an ItemListFragment page: reloads that page's tab through onRefresh with
 * the page's position. kind tells the call sites apart.
 */
public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final ItemListFragment fragment;

    public RefreshHandler(int kind, ItemListFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        Function1 onRefresh = fragment.onRefresh;
        if (onRefresh != null) {
            onRefresh.invoke(fragment.position);
        }
    }
}

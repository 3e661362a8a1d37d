/*
 * Scroll listener that, in mode 0, runs a load-more callback when a forward scroll brings the last
 * visible item within the final two positions; other modes ignore scroll events. target is only
 * cast to Function0 on that path.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * Mode 0 calls the Function0 in target when scrolling nears the list end. Other modes do nothing
 * here (RecyclerView's fast-scroller modes are in ScrollBoundaryListener.library.java).
 */
public final class ScrollBoundaryListener extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int mode;

    public ScrollBoundaryListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                // dy <= 0 means an upward scroll or no vertical movement, which never triggers
                // loading.
                if (dy <= 0) {
                    break;
                } else {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int itemCount = layoutManager.getItemCount();
                        int lastVisible;
                        if (layoutManager instanceof LinearLayoutManager) {
                            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        } else {
                            if (!(layoutManager instanceof GridLayoutManager)) {
                                // Any other layout manager has no last-visible lookup here, so it
                                // is ignored.
                                return;
                            }
                            lastVisible = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                        }
                        // Request more items when scrolled near the end of the list
                        if (lastVisible >= itemCount - 2) {
                            ((Function0) obj).invoke();
                            break;
                        }
                    }
                }
                break;
        }
    }
}

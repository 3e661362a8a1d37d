/*
 * Decides for each gesture whether the ViewPager2's parent may take a drag. A press records its
 * start point and blocks the parent. Later horizontal moves keep the parent blocked unless the
 * drag pushes beyond the first or last page, which hands the gesture back to the parent. The
 * listener never consumes events itself.
 */
package app.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class PagerSwipeListener implements RecyclerView.OnItemTouchListener {
    public final ViewPager2 pager;
    /**
     * Press position from the last ACTION_DOWN; each move is measured against it.
     */
    public float startX;
    public float startY;

    public PagerSwipeListener(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        int action = e.getAction();
        // All actions other than ACTION_DOWN and ACTION_MOVE leave the parent's
        // interception state as it was.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_MOVE) {
                float dx = Math.abs(e.getX() - startX);
                float dy = Math.abs(e.getY() - startY);
                // A tie (dx == dy) counts as vertical and leaves the parent's state unchanged.
                if (dx > dy) {
                    int currentItem = pager.getCurrentItem();
                    RecyclerView.Adapter adapter = pager.getAdapter();
                    // Let the parent scroll only when swiping past the first or last page
                    boolean pastLastPage = currentItem == (adapter != null ? adapter.getItemCount() : 0) - 1 && e.getX() - startX < 0.0f;
                    boolean beforeFirstPage = currentItem == 0 && e.getX() - startX > 0.0f;
                    if (!beforeFirstPage && !pastLastPage) {
                        pager.getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        pager.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        } else {
            startX = e.getX();
            startY = e.getY();
            pager.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}

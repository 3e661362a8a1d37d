package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import s0.U_2;
import s0.r_2;

/**
 * Mode 0 calls the w4.a_2 in target when scrolling nears the list end. Other modes refresh the
 * scrollbar fields of the r_2 in target.
 */
public final class ScrollBoundaryListener extends U_2 {
    public final Object target;
    public final int mode;

    public ScrollBoundaryListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // s0.U_2
    public final void b(RecyclerView recyclerView, int dx, int dy) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                // Only downward scrolls (dy > 0) can trigger loading. Upward or zero scrolls do
                // nothing.
                if (dy <= 0) {
                    break;
                } else {
                    androidx.recyclerview.widget.a_2 layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        // For example, with 20 items, a last visible index of 18 or more fires the
                        // callback. It fires again on every further downward scroll event while
                        // that stays true.
                        int itemCount = layoutManager.Q();
                        int lastVisible;
                        // GridLayoutManager extends LinearLayoutManager, so this branch also
                        // catches grids. Any other layout manager returns without loading.
                        if (layoutManager instanceof LinearLayoutManager) {
                            lastVisible = ((LinearLayoutManager) layoutManager).a1();
                        } else {
                            if (!(layoutManager instanceof GridLayoutManager)) {
                                return;
                            }
                            lastVisible = ((GridLayoutManager) layoutManager).a1();
                        }
                        // Request more items when scrolled near the end of the list
                        if (lastVisible >= itemCount - 2) {
                            ((w4.a_2) obj).a();
                            break;
                        }
                    }
                }
                break;
            default:
                r_2 scroller = (r_2) obj;
                int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                int verticalOffset = recyclerView.computeVerticalScrollOffset();
                int threshold = scroller.a;
                int verticalRange = scroller.s.computeVerticalScrollRange();
                // A thumb is shown only when the content range exceeds the view extent (r
                // vertical, q horizontal) and that extent is at least the threshold a.
                scroller.t = verticalRange - scroller.r > 0 && scroller.r >= threshold;
                int horizontalRange = scroller.s.computeHorizontalScrollRange();
                scroller.u = horizontalRange - scroller.q > 0 && scroller.q >= threshold;
                boolean verticalEnabled = scroller.t;
                if (!verticalEnabled && !scroller.u) {
                    // When nothing can scroll, the state is reset to 0, but only if it isn't
                    // already 0.
                    if (scroller.v != 0) {
                        scroller.i(0);
                        break;
                    }
                } else {
                    if (verticalEnabled) {
                        int height = scroller.r;
                        float f = height;
                        // For example, height 1000, range 4000 and offset 1000 give l = (500 +
                        // 1000) * 1000 / 4000 = 375 and k = min(1000, 1000000 / 4000) = 250.
                        scroller.l = (int) (((f / 2.0f) + verticalOffset) * f / verticalRange);
                        scroller.k = Math.min(height, (height * height) / verticalRange);
                    }
                    if (scroller.u) {
                        int width = scroller.q;
                        float f2 = width;
                        scroller.o = (int) (((f2 / 2.0f) + horizontalOffset) * f2 / horizontalRange);
                        scroller.n = Math.min(width, (width * width) / horizontalRange);
                    }
                    int state = scroller.v;
                    // States 0 and 1 move to 1. Any other state is left unchanged.
                    if (state == 0 || state == 1) {
                        scroller.i(1);
                        break;
                    }
                }
                break;
        }
    }
}

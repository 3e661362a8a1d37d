package app.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class PagerSwipeListener implements RecyclerView.OnItemTouchListener {
    public final ViewPager2 pager;
    public float startX;
    public float startY;

    public PagerSwipeListener(ViewPager2 viewPager) {
        this.pager = viewPager;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        int action = e.getAction();
        ViewPager2 viewPager = pager;
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. All other actions leave the parent's
        // interception state as it was.
        if (action != 0) {
            if (action == 2) {
                float fAbs = Math.abs(e.getX() - startX);
                float fAbs2 = Math.abs(e.getY() - startY);
                // Only horizontal-dominant moves change the decision. Mostly vertical drags keep
                // whatever was last requested.
                if (fAbs > fAbs2) {
                    int currentItem = viewPager.getCurrentItem();
                    RecyclerView.Adapter adapter = viewPager.getAdapter();
                    // Let the parent scroll only when swiping past the first or last page
                    boolean z = currentItem == (adapter != null ? adapter.getItemCount() : 0) - 1 && e.getX() - startX < 0.0f;
                    boolean z2 = currentItem == 0 && e.getX() - startX > 0.0f;
                    if (!z2 && !z) {
                        viewPager.getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        viewPager.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        } else {
            startX = e.getX();
            startY = e.getY();
            // On down, the pager claims the gesture until the move direction is known.
            viewPager.getParent().requestDisallowInterceptTouchEvent(true);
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

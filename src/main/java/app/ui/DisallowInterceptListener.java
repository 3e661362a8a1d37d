/*
 * Keeps a RecyclerView's parent from taking over its gestures: each intercept check asks the
 * parent not to intercept, then returns false so the RecyclerView still scrolls and handles the
 * touch itself.
 */
package app.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DisallowInterceptListener implements RecyclerView.OnItemTouchListener {
    public final RecyclerView recyclerView;

    public DisallowInterceptListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Sent again on every event because the parent clears this flag at the start and end of
        // each gesture.
        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView view, MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}

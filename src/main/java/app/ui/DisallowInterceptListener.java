package app.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import s0.T_2;

import x4.i_2;

public final class DisallowInterceptListener implements T_2 {
    public final RecyclerView recyclerView;

    public DisallowInterceptListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final boolean a(RecyclerView view, MotionEvent e) {
        i_2.e(e, "e");
        // Every touch that reaches this list stops the parent from intercepting, so nested
        // scrolling keeps the gesture. Returning false leaves event handling to the RecyclerView.
        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }

    @Override
    public final void b(RecyclerView view, MotionEvent e) {
        i_2.e(e, "e");
    }
}

package kr.co.fenrelio.joinsauto.presentation.ui.main.parts;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout manager whose canScrollVertically() always returns false. The orientation is passed through.
 */
public final class NonScrollingLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    public NonScrollingLinearLayoutManager(android.content.Context context, int orientation) {
        super(context, orientation, false);
    }
}

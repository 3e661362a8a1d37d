package kr.co.fenrelio.joinsauto.presentation.ui.main.parts;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout manager whose p() override always returns false. The orientation is passed through.
 */
public final class RecentHistoryFragment$initView$1 extends LinearLayoutManager {
    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    public RecentHistoryFragment$initView$1(android.content.Context context, int i) {
        super(context, i, false);
    }
}

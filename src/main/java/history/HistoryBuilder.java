package history;

import kr.co.fenrelio.joinsauto.presentation.ui.main.parts.RecentHistoryFragment;
import ui.parts.PartsViewModel;

/** Builds the recent-search view of the parts tab. */
public final class HistoryBuilder {
    private HistoryBuilder() {
    }

    /** mask: the arguments the caller left at their defaults (none of them is read). */
    public static RecentHistoryFragment create(String title, String subtitle, PartsViewModel viewModel, int mask) {
        return new RecentHistoryFragment(title, subtitle, viewModel);
    }
}

package tabs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab setup for pagers whose tabs are plain dots (the home banner, index 13): a tab gets no text
 * or icon.
 */
public final class TabConfigurer implements TabLayoutMediator.TabConfigurationStrategy {
    public final int index;

    public TabConfigurer(int index) {
        this.index = index;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }
}

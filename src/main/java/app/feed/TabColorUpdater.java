/*
 * A Runnable with two modes, fixed by which constructor built it. The holder constructor sets mode
 * 0, which recolours the text of one tab. The loader constructor sets mode 1, which passes index
 * and payload to the loader's error handler. target and payload are stored as Object and cast back
 * in run, so each mode relies on the constructor that set it.
 */
package app.feed;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.secure.asset.SecureAssetLoader;
import app.tabs.TabLayoutHolder;

import kotlin.jvm.internal.Intrinsics;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.list.CarListView;

public final class TabColorUpdater implements Runnable {
    public final int mode;
    public final Object target;
    public final Object payload;
    public final int index;

    public TabColorUpdater(TabLayoutHolder holder, CarListView carListView, int index) {
        mode = 0;
        target = holder;
        payload = carListView;
        this.index = index;
    }

    public TabColorUpdater(SecureAssetLoader loader, int index, Object payload) {
        mode = 1;
        target = loader;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object param = this.payload;
        int idx = this.index;
        Object callback = this.target;
        switch (mode) {
            case 0:
                TabLayoutHolder holder = (TabLayoutHolder) callback;
                CarListView carListView = (CarListView) param;
                int i = CarListView.ZERO;

                // 탭 뷰의 1번 자식이 TextView일 때만 색을 바꾼다
                View child = holder.tabLayout.getChildAt(1);
                TextView tabText = null;
                if (child instanceof TextView) {
                    tabText = (TextView) child;
                }

                // A colour stored as the second value of the tab's name pair overrides the
                // selection colours. get(idx) throws if idx is outside the tab list.
                if (carListView.getTabNames().get(idx).getSecond() != null) {
                    if (tabText != null) {
                        Object obj = carListView.getTabNames().get(idx).getSecond();
                        Intrinsics.checkNotNull(obj);

                        tabText.setTextColor(((Number) obj).intValue());
                    }
                    return;
                }

                // currentItem = 현재 viewpager 선택 index
                if (idx != carListView.binding.filterPager.getCurrentItem()) {
                    // For example, with idx 2 while the pager shows page 0, the tab gets the
                    // unselected colour. Only the tab at the current page gets the selected colour
                    // below.
                    if (tabText != null) {
                        tabText.setTextColor(carListView.unselectedColor);
                    }
                    return;
                }

                if (tabText != null) {
                    tabText.setTextColor(carListView.selectedColor);
                }
                return;

            default:
                // Mode 1 only forwards idx and payload; the handler decides what is done with
                // them.
                SecureAssetLoader.ErrorHandler handler = ((SecureAssetLoader) callback).errorHandler;
                handler.handle(idx, param);
                return;
        }
    }
}

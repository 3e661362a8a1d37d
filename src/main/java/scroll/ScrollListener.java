package scroll;

import android.graphics.Rect;

import androidx.core.widget.NestedScrollView;

import app.ui.ViewUtils;

import binding.CarInfoBinding;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;

/**
 * Scroll listeners chosen by kind. Kind 9 (car detail with a review): the bottom action ("view
 * review") is shown only while the review block is out of sight.
 */
public final class ScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final CarInfoBinding binding;
    public final int kind;
    public final CarInfoActivity activity;

    public ScrollListener(CarInfoBinding binding, int kind, CarInfoActivity activity) {
        this.binding = binding;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Rect visible = new Rect();
        view.getHitRect(visible);
        ViewUtils.setVisibilityDeferred(binding.actionContainer, !binding.reviewLayout.getLocalVisibleRect(visible), false);
    }
}

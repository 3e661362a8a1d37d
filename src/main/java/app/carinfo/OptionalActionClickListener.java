package app.carinfo;

import android.view.View;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CommonTopView;

/**
 * Both kinds behave the same. They differ only in which constant is read before the callback runs.
 */
public final class OptionalActionClickListener implements w4.l_2 {
  public final int kind;
  public final w4.a_2 callback;

  public OptionalActionClickListener(w4.a_2 actionCallback, int i) {
    this.kind = i;
    this.callback = actionCallback;
  }

  @Override
  public Object j(Object obj) {
    int kind = this.kind;
    j4.j_2 unit = j4.j_2.a;
    w4.a_2 actionCallback = this.callback;
    View view = (View) obj;
    switch (kind) {
      case 0:
        int i = CarInfoActivity.DEFAULT_INT;
        x4.i_2.e(view, "it");
        // A null callback makes the click do nothing, and the listener still returns unit.
        if (actionCallback != null) {
          actionCallback.a();
        }
        break;
      default:
        int i2 = CommonTopView.DEFAULT_FLAGS;
        x4.i_2.e(view, "it");
        if (actionCallback != null) {
          actionCallback.a();
        }
        break;
    }
    return unit;
  }
}

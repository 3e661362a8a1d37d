/*
 * Turns an optional no-argument callback into a View click handler. The clicked view is checked
 * for null, and then the callback runs if one was given, so a null callback makes the click do
 * nothing. Kind 0 and every other value take the same steps, and invoke returns Unit.
 */
package app.carinfo;

import android.view.View;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;

public final class OptionalActionClickListener implements kotlin.jvm.functions.Function1 {
  public final int kind;
  public final kotlin.jvm.functions.Function0 callback;

  public OptionalActionClickListener(kotlin.jvm.functions.Function0 actionCallback, int i) {
    this.kind = i;
    this.callback = actionCallback;
  }

  @Override
  public Object invoke(Object obj) {
    int kind = this.kind;
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    kotlin.jvm.functions.Function0 actionCallback = this.callback;
    View view = (View) obj;
    switch (kind) {
      case 0:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        if (actionCallback != null) {
          actionCallback.invoke();
        }
        break;
      default:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        if (actionCallback != null) {
          actionCallback.invoke();
        }
        break;
    }
    return unit;
  }
}

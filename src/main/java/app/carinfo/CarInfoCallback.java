/*
 * Acts as both the car-info screen's pull-to-refresh listener and the receiver of a Boolean
 * activity result.
 */
package app.carinfo;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;

public final class CarInfoCallback implements androidx.activity.result.ActivityResultCallback, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
  public final CarInfoActivity activity;

  public CarInfoCallback(CarInfoActivity carInfoActivity) {
    this.activity = carInfoActivity;
  }

  @Override
  public void onRefresh() {
    CarInfoActivity carInfoActivity = this.activity;
    // Refreshes are ignored while the screen still flags its first load.
    if (carInfoActivity.isInitialLoad) {
      return;
    }
    CarInfoViewModel viewModel = carInfoActivity.getViewModel();
    String carId = carInfoActivity.getMemberKey();
    String viewMode = carInfoActivity.viewMode;
    // viewMode must be set before any refresh. If it is null, Kotlin's uninitialized-property
    // exception is thrown, so the trailing throw is never reached.
    if (viewMode == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewMode");
      throw null;
    }
    CarInfoViewModel.reload(viewModel, carId, viewMode);
  }

  @Override
  public void onActivityResult(Object obj) {
    boolean booleanValue = ((Boolean) obj).booleanValue();
    CarInfoActivity carInfoActivity = this.activity;
    // true runs the screen's pending action. false posts a message saying storage permission is
    // needed for file download.
    if (booleanValue) {
      carInfoActivity.handlePendingAction();
    } else {
      carInfoActivity.getViewModel().postText("파일 다운로드를 위해 저장소 권한이 필요합니다.");
    }
  }
}

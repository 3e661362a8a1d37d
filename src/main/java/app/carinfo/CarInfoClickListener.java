/*
 * Handles clicks on the car-info screen as a one-argument function that receives the clicked View.
 * kind picks the action: 0 opens the image list with the car's images and number, and 1 dials the
 * company phone or reports that none is available. Any other value opens the buyer's company-info
 * screen. Of the two constructors, the one taking a MaterialButton ignores the button and fixes
 * kind at 1.
 */
package app.carinfo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.main.MainViewModel;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import kr.co.fenrelio.joinsauto.R;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.image.CarImageListActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.corp.CorpInfoActivity;

public final class CarInfoClickListener implements kotlin.jvm.functions.Function1 {
  public final int kind;
  public final CarInfo carInfo;
  public final CarInfoActivity activity;

  public CarInfoClickListener(CarInfo carInfo, MaterialButton button, CarInfoActivity carInfoActivity) {
    this.kind = 1;
    this.carInfo = carInfo;
    this.activity = carInfoActivity;
  }

  public CarInfoClickListener(CarInfoActivity carInfoActivity, CarInfo carInfo, int i) {
    this.kind = i;
    this.activity = carInfoActivity;
    this.carInfo = carInfo;
  }

  @Override
  public Object invoke(Object obj) {
    int kind = this.kind;
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    CarInfo carInfo = this.carInfo;
    CarInfoActivity carInfoActivity = this.activity;
    View view = (View) obj;
    switch (kind) {
      case 0:
        // Each branch rejects a null view first, even though the view is not used afterwards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        Intent intent = new Intent(carInfoActivity, CarImageListActivity.class);
        // putStringArrayListExtra needs an ArrayList, so the image names are copied into a new
        // one.
        intent.putStringArrayListExtra("car_images", new ArrayList<>(carInfo.imageNames));
        intent.putExtra("car_number", carInfo.carNumber);
        carInfoActivity.startActivity(intent);
        break;
      case 1:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");

        String str = carInfo.corpTel;
        if (str != null) {
          // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
          // For example, corpTel "123" becomes tel:123.
          carInfoActivity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:".concat(str))));
        } else {
          // A null corpTel posts the no_available_phone string through the view model instead.
          MainViewModel viewModel = carInfoActivity.getViewModel();
          String string = carInfoActivity.getString(R.string.no_available_phone);
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
          viewModel.postText(string);
        }
        break;
      default:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        Intent intent2 = new Intent(carInfoActivity, CorpInfoActivity.class);
        intent2.putExtra("dealer_info", carInfo.buyerInfo);
        carInfoActivity.startActivity(intent2);
        break;
    }
    return unit;
  }
}

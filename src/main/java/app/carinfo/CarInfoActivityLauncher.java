/*
 * Opens a follow-up screen from the car-info screen when invoked as a no-argument function, with
 * the target chosen by kind. Kinds 0 and 1 start the bid list for this car's number. Any other
 * kind starts the review-writing screen with the buyer info and the whole CarInfo, which can
 * travel as an extra because it is Parcelable.
 */
package app.carinfo;

import android.content.Context;
import android.content.Intent;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.list.BidListActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.review.write.ReviewWriteActivity;

public final class CarInfoActivityLauncher implements kotlin.jvm.functions.Function0 {
  public final int kind;
  public final CarInfoActivity activity;
  public final CarInfo carInfo;

  public CarInfoActivityLauncher(CarInfoActivity carInfoActivity, CarInfo carInfo, int i) {
    this.kind = i;
    this.activity = carInfoActivity;
    this.carInfo = carInfo;
  }

  @Override
  public Object invoke() {
    int kind = this.kind;
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    CarInfo carInfo = this.carInfo;
    Context context = this.activity;
    // kind is fixed at construction, so one instance always opens the same screen. invoke returns
    // Unit whichever branch runs.
    switch (kind) {
      case 0:
        Intent intent = new Intent(context, BidListActivity.class);
        intent.putExtra("m_no", carInfo.number);
        context.startActivity(intent);
        break;
      case 1:
        Intent intent2 = new Intent(context, BidListActivity.class);
        intent2.putExtra("m_no", carInfo.number);
        context.startActivity(intent2);
        break;
      default:
        Intent intent3 = new Intent(context, ReviewWriteActivity.class);
        intent3.putExtra("bid_info", carInfo.buyerInfo);
        intent3.putExtra("car_info", carInfo);
        context.startActivity(intent3);
        break;
    }
    return unit;
  }
}

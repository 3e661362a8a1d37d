/*
 * Produces navigation or data for the bid info screen by kind: kind 0 starts CarInfoActivity and
 * returns Unit, while any other kind returns the dealer detail carried in the activity's launching
 * intent.
 */
package app.bidinfo;

import android.content.Intent;
import android.os.Build;

import app.joins.intent.IntentExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kr.co.fenrelio.joinsauto.data.dto.response.my_list.JoinsCus0106Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.info.BidInfoActivity;

public final class BidInfoLauncher implements Function0 {

  public final int kind;
  public final BidInfoActivity activity;

  public BidInfoLauncher(BidInfoActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        Intent intent = new Intent(activity, CarInfoActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        return Unit.INSTANCE;
      }
      default:
        // API 33 and above read the extra through IntentExtras; older versions use the untyped
        // getParcelableExtra under the key "dealer_info", which gives null when the extra is
        // missing.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? (JoinsCus0106Dto) IntentExtras.getDealerDetail(activity.getIntent())
            : (JoinsCus0106Dto) activity.getIntent().getParcelableExtra("dealer_info");
    }
  }
}

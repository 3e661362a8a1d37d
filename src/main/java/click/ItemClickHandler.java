package click;

import android.content.Intent;

import app.feed.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.parts.dealer_info.DealerInfoActivity;

/**
 * A tapped car of a list (tab index, item). Kind 6: a dealer's car on the dealer info screen opens
 * the car detail in parts mode, with the dealer's phone number.
 */
public final class ItemClickHandler implements Function2 {
    public final int kind;
    public final DealerInfoActivity activity;

    public ItemClickHandler(int kind, DealerInfoActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object tab, Object item) {
        Intent intent = new Intent(activity, CarInfoActivity.class);
        intent.putExtra("m_no", ((ListItem) item).id);
        intent.putExtra("mode", "parts");
        intent.putExtra("corp_tel", activity.getViewModel().dealerInfo.getCorpTel());
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}

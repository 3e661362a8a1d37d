package allauc;

import android.content.Context;
import android.content.Intent;

import app.feed.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;

/**
 * A car card tapped in a tabbed car list (kind 4: the all-auction list): opens the car's detail
 * with its number under "m_no". Gets the tab index and the card's ListItem.
 */
public final class CarCardClickHandler implements Function2 {
    public final int kind;
    public final Context context;

    public CarCardClickHandler(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object tab, Object item) {
        context.startActivity(new Intent(context, CarInfoActivity.class).putExtra("m_no", ((ListItem) item).id));
        return Unit.INSTANCE;
    }
}

package searchresult;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;

import kr.co.fenrelio.joinsauto.data.dto.response.sell.JoinsCus0101Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.main.sell.search_result.SellCarSearchResultActivity;

/**
 * The search result screen's values from its intent: kind 0 the car number, 1 the searched car as
 * JSON, 2 that car parsed (null when the extra is absent).
 */
public final class LazyProvider implements Function0 {
    public final SellCarSearchResultActivity activity;
    public final int kind;

    public LazyProvider(SellCarSearchResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getIntent().getStringExtra("car_number");
            case 1:
                return activity.getIntent().getStringExtra("car_info_dto");
            default:
                String json = (String) activity.carInfoJson.getValue();
                return json == null ? null : new Gson().fromJson(json, JoinsCus0101Dto.class);
        }
    }
}

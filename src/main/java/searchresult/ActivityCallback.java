package searchresult;

import android.content.Intent;

import app.ui.Error;
import app.ui.Loading;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kr.co.fenrelio.joinsauto.data.dto.response.sell.JoinsCus0101Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.main.sell.input_data.SellCarInputDataActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.sell.search_result.SellCarSearchResultActivity;

/**
 * Kind 0 observes the view model's uiEvent: the loading overlay while Loading, the message of an
 * Error. Kind 1 is the next button: it opens the data input step with the car's cs_no as a String.
 */
public final class ActivityCallback implements Function1 {
    public final SellCarSearchResultActivity activity;
    public final int kind;

    public ActivityCallback(SellCarSearchResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (kind == 0) {
            activity.getViewModel().setLoading(arg instanceof Loading);
            if (arg instanceof Error) {
                activity.getViewModel().showMessage(((Error) arg).message);
            }
            return Unit.INSTANCE;
        }
        JoinsCus0101Dto carDetail = (JoinsCus0101Dto) activity.carDetail.getValue();
        if (carDetail != null) {
            Intent intent = new Intent(activity, SellCarInputDataActivity.class);
            // The later steps read cs_no with getStringExtra.
            intent.putExtra("cs_no", String.valueOf(carDetail.getCsNo()));
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}

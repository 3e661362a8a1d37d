package sellinput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kr.co.fenrelio.joinsauto.presentation.ui.main.sell.input_data.SellCarInputDataActivity;

/**
 * Kind 0 reads the "cs_no" extra, kind 1 (the top bar's back) asks before leaving, kind 2 (the
 * exit dialog's leave button) closes the screen.
 */
public final class SellInputAction implements Function0 {
    public final SellCarInputDataActivity activity;
    public final int kind;

    public SellInputAction(SellCarInputDataActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getIntent().getStringExtra("cs_no");
            case 1:
                activity.confirmExit();
                return Unit.INSTANCE;
            default:
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}

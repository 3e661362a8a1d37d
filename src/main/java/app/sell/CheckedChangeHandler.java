package app.sell;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.info.BidInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.sell.last_step.SellCarLastStepActivity;

/**
 * kind decides the target's type: 0 expects SellCarLastStepActivity and 1 expects BidInfoActivity
 * (the Chip kind is in CheckedChangeHandler.library.java). A mismatched target throws ClassCastException on the first
 * change.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    // 실행할 동작 종류
    public final int kind;
    public final KeyEvent.Callback target;

    public CheckedChangeHandler(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {

            case 0:
                // SellCarLastStepActivity 컨텍스트의 람다
                SellCarLastStepActivity sellActivity = (SellCarLastStepActivity)target;
                Intrinsics.checkNotNullParameter(button, "<unused var>");
                // The new checked state goes straight into agreeChecked.
                sellActivity.getViewModel().agreeChecked.setValue(isChecked);
                break;
            case 1:
                BidInfoActivity bidActivity = (BidInfoActivity)target;
                Intrinsics.checkNotNullParameter(button, "<unused var>");
                bidActivity.updateSubmitButton();
                break;
        }
    }
}

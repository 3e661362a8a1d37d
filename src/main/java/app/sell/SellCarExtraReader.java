/*
 * Defines a no-argument callback whose kind picks one action on SellCarLastStepActivity. Kinds 0
 * and 4 to 9 return one string extra from the launching Intent, or null when the extra is absent.
 * Kinds 1, 2 and 3 act on the activity (confirm exit, open the image source sheet, finish) and
 * return Unit. Any kind outside 0 to 9 falls to the default branch and reads the over_age_flag
 * extra.
 */
package app.sell;

import app.main.PermissionPickAction;
import app.main.SelectPutImageFragment;

import androidx.fragment.app.DialogFragment;

import app.ui.sheet.ContentSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kr.co.fenrelio.joinsauto.presentation.ui.main.sell.last_step.SellCarLastStepActivity;
import kr.co.fenrelio.joinsauto.R;

public final class SellCarExtraReader implements Function0 {
    // 실행할 동작 종류
    public final int kind;
    public final SellCarLastStepActivity activity;

    public SellCarExtraReader(SellCarLastStepActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SellCarLastStepActivity target = this.activity;
        switch (kind) {
            case 0:
                return target.getIntent().getStringExtra("cs_no");
            case 1:
                target.confirmExit();
                return unit;
            case 2:
                // Handler kind 4 is installed before the sheet opens, so picked Uris reach the
                // step that adds UploadingItems within the attachment limit.
                target.onImagesPicked = new SellCarLastStepHandler(target,4);
                // The sheet is built only on the first call and reused afterwards. Its two pick
                // actions are PermissionPickAction kinds 1 and 2 on the same activity.
                if (target.selectPutImageDialog == null) {
                    String title = target.getString(R.string.select_image_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    target.selectPutImageDialog = new ContentSheetDialogFragment(title, null, new SelectPutImageFragment(new PermissionPickAction(target,1), new PermissionPickAction(target,2)));
                }

                DialogFragment selectDialog = target.selectPutImageDialog;
                if (selectDialog == null) {
                    // The field was just assigned if it was null, so this throw cannot trigger
                    // after the block above.
                    Intrinsics.throwUninitializedPropertyAccessException("selectPutImageDialog");
                    throw null;
                }

                selectDialog.show(target.getSupportFragmentManager(), "selectPutImageDialog");
                return unit;
            case 3:
                target.finish();
                return unit;
            case 4:
                return target.getIntent().getStringExtra("area_sido");
            case 5:
                return target.getIntent().getStringExtra("area_sigungu");
            case 6:
                return target.getIntent().getStringExtra("ap_flag");
            case 7:
                return target.getIntent().getStringExtra("drive_flag");
            case 8:
                return target.getIntent().getStringExtra("non_drive_detail");
            case 9:
                return target.getIntent().getStringExtra("early_s_crap_flag");
            default:
                return target.getIntent().getStringExtra("over_age_flag");
        }
    }
}

/*
 * Five callbacks of the sell input screen share one Function1 class, and kind picks the branch.
 * Picking a region (kind 1) clears the district and calls loadSigungu. The states of that request
 * then reach kind 0, which switches loading and fills the district picker. Picking a district
 * (kind 2) stores it. Kinds 0, 1 and 2 all write the same sigunguPicker list and selection, so the
 * order of these events decides what the sheet holds.
 */
package sellinput;

import java.util.ArrayList;
import java.util.List;

import app.ui.Error;
import app.ui.Loading;
import app.ui.Loaded;

import binding.SellCarInputBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kr.co.fenrelio.joinsauto.data.dto.response.main.JoinsCom0001Sub2Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.main.sell.input_data.SellCarInputDataActivity;

/**
 * Kind 0 observes the district list request and fills the district sheet; 1 a region picked in
 * its sheet (resets the district and asks for that region's districts); 2 a district picked; 3 and
 * 4 open the region and district sheets.
 */
public final class SellInputClick implements Function1 {
    public final SellCarInputDataActivity activity;
    public final int kind;

    public SellInputClick(SellCarInputDataActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        SellCarInputBinding binding = (SellCarInputBinding) activity.getBinding();
        switch (kind) {
            case 0:
                // Only a Loading state turns loading on, so both Loaded and Error turn it off.
                activity.getViewModel().setLoading(arg instanceof Loading);
                if (arg instanceof Loaded) {
                    ArrayList names = new ArrayList();
                    // The loaded data is a list of JoinsCom0001Sub2Dto, and each dto adds its
                    // gugun, so the names keep the server's order.
                    for (Object dto : (List) ((Loaded) arg).data) {
                        names.add(((JoinsCom0001Sub2Dto) dto).getGugun());
                    }
                    activity.sigunguPicker.items = names;
                    // The sheet is refreshed only once the picker has a binding; before that, only
                    // its items are replaced.
                    if (activity.sigunguPicker.binding != null) {
                        activity.sigunguPicker.refresh();
                    }
                } else if (arg instanceof Error) {
                    activity.getViewModel().showMessage(((Error) arg).message);
                }
                break;
            case 1:
                binding.sidoView.setText((String) arg);
                // The district text, list and selection are cleared before the new request, so a
                // district from the previous region can't stay shown or selected while the new
                // list loads.
                binding.sigunguView.setText("시/군/구 선택");
                activity.sigunguPicker.items = new ArrayList();
                activity.sigunguPicker.selectedItem = null;
                activity.sidoSheet.dismiss();
                // The answer lands in the view model's resultState, which is the request kind 0
                // observes.
                activity.getViewModel().loadSigungu(activity.getMemberKey(), (String) arg);
                break;
            case 2:
                binding.sigunguView.setText((String) arg);
                // This selection stays until kind 1 clears it on the next region change.
                activity.sigunguPicker.selectedItem = (String) arg;
                activity.sigunguSheet.dismiss();
                break;
            case 3:
                activity.showAreaSelect(true);
                break;
            default:
                activity.showAreaSelect(false);
                break;
        }
        return Unit.INSTANCE;
    }
}

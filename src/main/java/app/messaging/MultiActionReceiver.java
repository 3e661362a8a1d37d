package app.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import bidlist.BidListLoader;
import bidlist.BidListViewModel;
import app.carinfo.CarInfo;
import app.carinfo.CarInfoViewModel;

import kotlin.jvm.internal.Intrinsics;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.list.BidListActivity;

// actionType selects what onReceive does; target is the object that branch works on.
public final class MultiActionReceiver extends BroadcastReceiver {
    /**
     * 1 is the car detail's refresh. Any other value falls to the bid-list branch, so target must
     * be the type that branch casts to. (The library's kinds stand in MultiActionReceiver.library.java.)
     */
    public final int actionType;
    public Object target;

    public MultiActionReceiver(int actionType, Object target) {
        super();
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.actionType) {
            case 1: {
                String message = intent != null ? intent.getStringExtra("extra_message") : null;
                if (message != null) {
                    String viewMode = ((CarInfoActivity) this.target).viewMode;
                    // An unset viewMode throws UninitializedPropertyAccessException rather than
                    // being skipped.
                    if (viewMode == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewMode");
                        throw null;
                    }
                    if (viewMode.equals("sell")) {
                        // Element 0 must be "refreshCarInfoView". Element 1 is read only after
                        // that, and it needs at least two elements.
                        List<String> parts = kotlin.text.StringsKt.split(message, new String[]{"/"}, false, 0);
                        if (Intrinsics.areEqual(parts.get(0), "refreshCarInfoView")) {
                            String carNumber = parts.get(1);
                            CarInfo carInfo = (CarInfo)((CarInfoActivity) this.target).getViewModel().publicState.getValue();
                            // The comparison is done as strings. For example, car number 1234
                            // matches "1234". With no car info loaded, the right side is "null".
                            if (Intrinsics.areEqual(carNumber, String.valueOf(carInfo != null ? Integer.valueOf(carInfo.number) : null))) {

                                CarInfoActivity carInfoActivity = (CarInfoActivity) this.target;

                                CarInfoViewModel carInfoViewModel = carInfoActivity.getViewModel();
                                String memberKey = carInfoActivity.getMemberKey();
                                String currentViewMode = carInfoActivity.viewMode;

                                if (currentViewMode == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewMode");
                                    throw null;
                                }

                                // Reloads using the member key and the activity's current viewMode, then
                                // shows the new-bid message.
                                CarInfoViewModel.reload(carInfoViewModel, memberKey, currentViewMode);
                                ((CarInfoActivity) this.target).getViewModel().showMessage("새로운 업체가 입찰하였습니다.");
                            }
                        }
                    }
                }
                return;
            }
            // Here target must be a BidListActivity. For example, "refreshBidListView/42" triggers
            // a reload only when mNo is 42.
            default: {
                String message = intent != null ? intent.getStringExtra("extra_message") : null;
                if (message != null) {
                    BidListActivity bidListActivity = (BidListActivity) this.target;
                    // Because of the short-circuit, element 1 is read only when element 0 matches.
                    if (Intrinsics.areEqual(kotlin.text.StringsKt.split(message, new String[]{"/"}, false, 0).get(0), "refreshBidListView")
                            && Intrinsics.areEqual(kotlin.text.StringsKt.split(message, new String[]{"/"}, false, 0).get(1), String.valueOf(bidListActivity.getViewModel().mNo))) {
                        BidListViewModel viewModel = bidListActivity.getViewModel();
                        String memberKey = bidListActivity.getMemberKey();
                        int mNo = viewModel.mNo;
                        // Reloads with the member key and the view model's mNo,
                        // then shows the new-bid message.
                        viewModel.launchRequest(viewModel.bidListState, new BidListLoader(viewModel, memberKey, mNo, null, 0));
                        bidListActivity.getViewModel().showMessage("새로운 입찰이 발생했습니다.");
                    }
                }
                return;
            }
        }
    }
}

/*
 * Serves two callbacks for the dealer list screen, picked by kind: kind 0 takes a list of dealers
 * and submits it to the activity's adapter, and any other kind takes one dealer and opens its
 * detail screen. Both paths return Unit, since the Function1 result carries nothing here.
 */
package app.dealer.list;

import android.content.Intent;

import kotlin.Unit;

import java.util.List;

import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0204Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.main.parts.dealer_info.DealerInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.parts.dealer_list.DealerListActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DealerListCallback implements Function1 {
    public final DealerListActivity activity;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                List<JoinsCom0204Dto> dealers = (List) obj;
                ((DealerAdapter) this.activity.adapterLazy.getValue()).submitList((List) dealers);
                return unit;
            }
            default: {
                JoinsCom0204Dto dealer = (JoinsCom0204Dto) obj;
                Intrinsics.checkNotNullParameter(dealer, "dealer");
                DealerListActivity dealerListActivity = this.activity;
                Intent intent = new Intent(dealerListActivity, DealerInfoActivity.class);
                // The whole dealer record is passed along under dealer_info, next to bo_no.
                intent.putExtra("dealer_info", dealer);
                DealerListViewModel viewModel = dealerListActivity.getViewModel();
                // boNo comes from the ViewModel and must be set before a click; when it is null
                // the screen is not started and an UninitializedPropertyAccessException is thrown
                // instead.
                String boNo = viewModel.boNo;
                if (boNo != null) {
                    intent.putExtra("bo_no", boNo);
                    dealerListActivity.startActivity(intent);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("boNo");
                throw null;
            }
        }
    }

    public DealerListCallback(DealerListActivity dealerListActivity, int kind) {
        this.kind = kind;
        this.activity = dealerListActivity;
    }
}

/*
 * Runs a deferred no-argument action in one of two modes. Mode 0 asks a car list view to load more
 * items from index. Any other mode builds a trade request on the bid info screen and hands it to
 * the view model. The target is cast to the type its mode expects, so a mismatched pairing throws
 * a ClassCastException. In the request path the view model first shows a message and enters
 * loading. Then the phone number, stored user name, selected type, chosen period and the loaded
 * record's number go into one request, together with index.
 */
package app.feed;

import binding.ActivityBidInfoBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import app.bidinfo.BidInfoViewModel;
import app.bidinfo.BidRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kr.co.fenrelio.joinsauto.R;
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.JoinsCus0106Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.list.CarListView;
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.info.BidInfoActivity;

public final class DeferredAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 for the load-more path, any other value for the request
     * path.
     */
    public final int mode;
    public final KeyEvent.Callback target;
    public final int index;

    public DeferredAction(KeyEvent.Callback target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The listener is optional; when it is unset the branch does nothing but still
                // returns Unit.
                Function1 function1 = ((CarListView) target).getOnLoadMore();
                if (function1 != null) {
                    function1.invoke(index);
                }
                return unit;
            default:
                BidInfoActivity activity = (BidInfoActivity) target;
                BidInfoViewModel viewModel;

                viewModel = activity.getViewModel();
                viewModel.showMessage("거래를 요청합니다.");
                viewModel.setLoading(true);

                String enteredHp = activity.getSavedHp();

                Context context = activity.context;
                Intrinsics.checkNotNullParameter(context, "context");

                SharedPreferences sharedPreferences = context.getSharedPreferences("joinsauto_prefs", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                String savedUserName = sharedPreferences.getString("USER_NAME", null);
                String userName;
                // A missing name and an empty stored name both become an empty string, so the
                // request never carries null for the user name.
                if (savedUserName == null || savedUserName.length() == 0) {
                    userName = "";
                } else {
                    userName = savedUserName;
                }

                viewModel = activity.getViewModel();
                String selectedType = activity.getSelectedType();
                int checkedId = ((ActivityBidInfoBinding) activity.getBinding()).radioGroup.getCheckedRadioButtonId();
                String selectedDate;
                // Any checked id other than the first two buttons falls to the third period label,
                // including -1 when nothing is checked.
                if (checkedId == R.id.periodButton1) {
                    selectedDate = "바로진행";
                } else if (checkedId == R.id.periodButton2) {
                    selectedDate = "5일 이내";
                } else {
                    selectedDate = "10일 이내";
                }

                JoinsCus0106Dto dto = (JoinsCus0106Dto) activity.dtoLoader.getValue();
                // Throws if the loader holds no record, so the request path requires the record to
                // be loaded first.
                Intrinsics.checkNotNull(dto);

                int bdNo = dto.getBdNo();

                viewModel.observeLiveData(viewModel.mutableEvent, new BidRequest(viewModel, selectedType, selectedDate, bdNo, index, enteredHp, userName, null));

                return unit;
        }
    }
}

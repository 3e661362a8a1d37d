package callback;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import binding.ActivityBidInfoBinding;

import prefs.PrefsUtils;

import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.info.BidInfoActivity;

/**
 * Activity results, chosen by kind. Kind 20: the phone verification page of the trade request
 * returned the verified name and phone; they are kept as USER_NAME and USER_HP and the phone
 * block and submit button are brought up to date.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final BidInfoActivity activity;

    public ResultCallback(int kind, BidInfoActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        String phone = data.getStringExtra("phone");
        if (phone == null || phone.length() == 0) {
            return;
        }
        PrefsUtils.putValue(activity, "USER_HP", phone);
        String name = data.getStringExtra("name");
        if (name != null) {
            PrefsUtils.putValue(activity, "USER_NAME", name);
        }
        ((ActivityBidInfoBinding) activity.getBinding()).hpText.setText(phone);
        activity.refreshViews();
        activity.updateSubmitButton();
    }
}

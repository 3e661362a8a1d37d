/*
 * Handles radio-group changes in three cases chosen by kind. Kinds 0 and 1 show or hide a field of
 * a SellCarInputBinding through a posted VisibilityRunnable, and any other kind asks the
 * BidInfoActivity target to refresh its submit button.
 */
package listener

import binding.SellCarInputBinding
import app.ui.VisibilityRunnable
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import kr.co.fenrelio.joinsauto.R
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.info.BidInfoActivity

class SellInputRadioListener(val kind: Int, val target: Any?): RadioGroup.OnCheckedChangeListener {
  override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) { when(kind) {
    // The cast is unchecked, so target must be a SellCarInputBinding for kinds 0 and 1, or a
    // ClassCastException is thrown.
    0 -> (target as SellCarInputBinding).run { val etDriveReason = nonDriveDetail
      etDriveReason.post(VisibilityRunnable(etDriveReason, checkedId == R.id.drive_no, false))     // 주행불가 사유 보기/숨기기
      if(checkedId != R.id.drive_no) {    // 키보드 내리기 및 포커스 해제
        val inputMethodManager = etDriveReason.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(etDriveReason.windowToken, 0)
        etDriveReason.clearFocus()
      }
    }
    1 -> (target as SellCarInputBinding).run {
      tvScrapInfo.post(VisibilityRunnable(tvScrapInfo, checkedId == R.id.early_s_crap_yes, false))   // 폐차정보 보기/숨기기
    }
    else ->
      (target as BidInfoActivity).updateSubmitButton()
  } }
}

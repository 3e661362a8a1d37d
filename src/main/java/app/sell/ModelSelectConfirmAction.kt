/*
 * Handles the confirm button of the series-choice dialog. It reads which radio button is checked
 * in the filter layout and takes its tag as the series number. It then starts a series submit
 * through the fragment's view model, together with the DTO's csNo and tsKey. mode picks the
 * screen: 0 for a sell screen, any other value for a parts screen.
 */
package app.sell

import android.widget.RadioButton
import android.widget.RadioGroup
import app.common.dialog.ConfirmDialog
import app.main.BaseMainFragment
import binding.FilterLayoutBinding
import kr.co.fenrelio.joinsauto.R
import kr.co.fenrelio.joinsauto.data.dto.response.sell.JoinsCus0101Dto
import ui.parts.PartsFragment
import ui.parts.PartsViewModel

class ModelSelectConfirmAction(
    private val binding: FilterLayoutBinding,
    private val fragment: BaseMainFragment,
    private val dto: JoinsCus0101Dto,
    private val dialog: ConfirmDialog,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        val selectedId = (binding.radioGroup as RadioGroup).checkedRadioButtonId
        // RadioGroup reports -1 when nothing is checked; in that case the dialog stays open and
        // only the error text is posted.
        if(selectedId != -1) {
            val radioButton = binding.radioGroup.findViewById<RadioButton>(selectedId)
            // The tag was set from seriesNo when the button was built, so it must be a String or
            // this cast throws.
            val selectedTag = radioButton.tag as String

            if(mode == 0) {
                // With mode 0 the fragment must be a SellFragment; any other fragment makes this
                // cast throw.
                val viewModel = (fragment as SellFragment).viewModel as SellViewModel
                val csNo = dto.csNo
                val tsKey = dto.tsKey
                viewModel.observeLiveData(viewModel.submitState, suspend { sellPartsSubmit(viewModel, csNo, tsKey, selectedTag) } as Function1<*, *>)
            }
            else {
                val viewModel = (fragment as PartsFragment).viewModel as PartsViewModel
                val csNo = dto.csNo
                val tsKey = dto.tsKey
                viewModel.observeLiveData(viewModel.result, suspend { partsPartsSubmit(viewModel, csNo, tsKey, selectedTag) } as Function1<*, *>)
            }

            dialog.dismiss()
        }
        else {
            fragment.mainViewModel.postText(fragment.getString(R.string.err_select_item))
        }
    }
}

/*
 * The fragment builds one instance per kind, and the class implements both the no-argument and the
 * one-argument function type. A search click (kind 0) calls searchCar, and the resulting states
 * reach kinds 2 and 3. Their Loaded data goes to onCarFound, which either asks for the car's
 * details at once or first lets the user pick a series. The car-info state (kind 5) opens the
 * result screen when loaded. A row of the recent-search sheet (the else branch) searches that car
 * again and closes the sheet.
 */
package ui.parts

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.common.dialog.ConfirmDialog
import app.joins.intent.CallbackTask
import app.sell.ModelSelectConfirmAction
import app.ui.Error
import app.ui.Loading
import app.ui.Loaded
import app.ui.sheet.ContentSheetDialogFragment
import binding.FilterLayoutBinding
import binding.PartsBinding
import com.google.gson.Gson
import kr.co.fenrelio.joinsauto.R
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0201Dto
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0202Dto
import kr.co.fenrelio.joinsauto.data.dto.response.sell.JoinsCus0101Dto
import kr.co.fenrelio.joinsauto.presentation.ui.main.parts.search_result.PartsCarSearchResultActivity

/**
 * The parts tab's actions: 0 search click, 1 recent-search button (opens the sheet), 2 search
 * state, 3 series-choice state, 4 the view model of the recent searches (partsViewModelLazy), 5 car-info state
 * (opens the result screen), 6 a recent-search row (searches that car again).
 */
class PartsCallback(
    private val fragment: PartsFragment,
    private val kind: Int
) : () -> Any?, (Any?) -> Any? {

    /**
     * This form ignores kind, so any instance returns the fragment's view model; it serves as the
     * lazy's producer.
     */
    override fun invoke(): Any? = fragment.viewModel

    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> fragment.searchCar()
            // Nothing opens while historyView is null, and the sheet takes historyView itself as
            // its content.
            1 -> fragment.historyView?.let { ContentSheetDialogFragment(it.title, it.subtitle, it).show(fragment.childFragmentManager, null) }
            // Kinds 2, 3 and 5 share the Loading and Error handling; only the Loaded branch
            // differs.
            2, 3, 5 -> when (param) {
                is Loading -> {
                    (fragment.binding as PartsBinding).ownerNameInput.apply {
                        // When loading starts, the keyboard is hidden from the owner-name input
                        // and the input loses focus.
                        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(windowToken, 0)
                        clearFocus()
                    }
                    fragment.setLoading(true)
                }
                is Loaded -> {
                    fragment.setLoading(false)
                    // Kind 5 carries a JoinsCom0202Dto, while kinds 2 and 3 carry a
                    // JoinsCus0101Dto.
                    if (kind == 5) showResult(param.data as JoinsCom0202Dto) else onCarFound(param.data as JoinsCus0101Dto)
                }
                is Error -> fragment.showError(param)
            }
            else -> {
                // Every kind not named above lands here, and param must be a JoinsCom0201Dto row.
                // The row goes to CallbackTask with kind 8, and the sheet is dismissed only when
                // historyView's parent is a DialogFragment.
                CallbackTask(fragment, 8, param as JoinsCom0201Dto).invoke()
                (fragment.historyView?.parentFragment as? DialogFragment)?.dismiss()
            }
        }
        // Unit is returned for every kind, including the states that are not handled.
        return Unit
    }

    /** A model list means the user picks a series first; else the car's details are asked. */
    private fun onCarFound(res: JoinsCus0101Dto) {
        val viewModel = fragment.viewModel as PartsViewModel
        // With no model list, the car's details are requested straight away by its csNo.
        if (res.modellist == null) {
            viewModel.loadCarInfo(res.csNo)
            return
        }
        val binding = FilterLayoutBinding.inflate(LayoutInflater.from(fragment.context))
        val params = binding.scrollView.layoutParams as ConstraintLayout.LayoutParams
        // The list's height is capped at half the screen height; for example, a 2001 px screen
        // gives 1000 px, since toInt truncates 1000.5.
        params.matchConstraintMaxHeight = (fragment.resources.displayMetrics.heightPixels * 0.5).toInt()
        binding.scrollView.layoutParams = params
        // Every model adds one radio button for each of its series, with the series name as text
        // and the seriesNo as tag.
        res.modellist.forEach { model ->
            model.seriesList.forEach { series ->
                val radioButton = LayoutInflater.from(fragment.context).inflate(R.layout.rv_filter_item, binding.radioGroup, false) as RadioButton
                radioButton.text = series.seriesName
                radioButton.tag = series.seriesNo
                binding.radioGroup.addView(radioButton)
            }
        }
        val dialog = ConfirmDialog(
            context = fragment.requireContext(),
            customView = binding.root as ConstraintLayout,
            confirmText = "선택확인",
            cancelable = false
        )
        // The primary button runs ModelSelectConfirmAction with kind 1, which gets the filled
        // radio group's binding, the response and the dialog.
        dialog.onPrimaryClick = ModelSelectConfirmAction(binding, fragment, res, dialog, 1)
        dialog.show()
    }

    private fun showResult(dto: JoinsCom0202Dto) {
        val intent = Intent(fragment.requireContext(), PartsCarSearchResultActivity::class.java)
        // The whole dto travels as a JSON string, with the car number and boNo also sent as
        // separate string extras.
        intent.putExtra("car_info_dto", Gson().toJson(dto))
        intent.putExtra("car_number", dto.carInfo.carNo)
        intent.putExtra("bo_no", dto.carInfo.boNo.toString())
        fragment.startActivity(intent)
    }
}

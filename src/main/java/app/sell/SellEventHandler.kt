/*
 * Reacts to a sell screen's events. Mode 0 receives request states from the car search and drives
 * the loading state, a series-choice dialog, the result screen or an error dialog; any other mode
 * just calls the fragment's submit. On Loaded, a non-null modellist means a series must be chosen,
 * so each series becomes a radio button and ModelSelectConfirmAction takes over on confirm.
 * Otherwise the DTO goes straight to SellCarSearchResultActivity. setLoading is switched on at
 * Loading and off again on both Loaded and Error.
 */
package app.sell

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.dialog.ConfirmDialog
import binding.FilterLayoutBinding
import binding.SellBinding
import kr.co.fenrelio.joinsauto.R
import kr.co.fenrelio.joinsauto.data.dto.response.sell.JoinsCus0101Dto
import kr.co.fenrelio.joinsauto.presentation.ui.main.sell.search_result.SellCarSearchResultActivity
import com.google.gson.Gson
import app.ui.Error
import app.ui.Loading
import app.ui.Loaded
import app.ui.RequestState

class SellEventHandler(
    private val fragment: SellFragment,
    private val mode: Int
) : Function1<Any, Unit> {

    override fun invoke(param: Any): Unit {
        when (mode) {
            0 -> {
                // The cast throws if mode 0 receives anything other than a RequestState; states
                // other than Loading, Loaded and Error fall through to the empty branch.
                val event = param as RequestState
                when (event) {
                    is Loading -> {
                        (fragment.binding as SellBinding).carOwnerInput.apply {
                            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(windowToken, 0) // 키보드 숨기기
                            clearFocus()
                        }

                        fragment.setLoading(true)
                    }
                    is Loaded -> {
                        // Loaded data must be a JoinsCus0101Dto; the cast throws otherwise.
                        val res = event.data as JoinsCus0101Dto

                        fragment.setLoading(false)

                        if (res.modellist != null) {
                            val binding = FilterLayoutBinding.inflate(LayoutInflater.from(fragment.context)).apply {
                                scrollView.apply {
                                    val height = fragment.resources.displayMetrics.heightPixels
                                    val params = layoutParams as ConstraintLayout.LayoutParams
                                    // Sets matchConstraintMaxHeight to half the screen height in pixels, for
                                    // example 1200 on a 2400-pixel screen.
                                    params.matchConstraintMaxHeight = (height * 0.5).toInt()
                                    layoutParams = params
                                }

                                // Buttons are added in model order, then in series order, so a car
                                // with two models of three series each gets six buttons. Each tag
                                // holds seriesNo, which ModelSelectConfirmAction reads back as the
                                // series to submit.
                                res.modellist.forEach { dto ->
                                    dto.seriesList.forEach { series ->
                                        val radioButton = LayoutInflater.from(fragment.context).inflate(R.layout.rv_filter_item, radioGroup, false) as RadioButton
                                        radioButton.apply {
                                            text = series.seriesName
                                            tag = series.seriesNo
                                        }

                                        radioGroup.addView(radioButton)
                                    }
                                }
                            }

                            // The dialog is built with cancelable false and is dismissed by
                            // ModelSelectConfirmAction only once a button is checked.
                            val dialog = ConfirmDialog(
                                context = fragment.requireContext(),
                                customView = binding.root as ConstraintLayout,
                                confirmText = "선택확인",
                                cancelable = false
                            )
                            // Mode 0 makes the action use the SellFragment's view model and
                            // sellPartsSubmit.
                            dialog.onPrimaryClick = ModelSelectConfirmAction(binding, fragment, res, dialog, 0)
                            dialog.show()
                        } else {
                            val intent = Intent(fragment.requireContext(), SellCarSearchResultActivity::class.java)
                            intent.apply {
                                // The result activity receives the DTO as JSON, plus the
                                // car number and the owner text as typed at this moment.
                                putExtra("car_info_dto", Gson().toJson(res))
                                putExtra("car_number", res.csCarNum)
                                putExtra("owner", (fragment.binding as SellBinding).carOwnerInput.text.toString())
                            }
                            fragment.startActivity(intent)
                        }
                    }
                    is Error -> {
                        fragment.setLoading(false)
                        // Codes 100004 and 100030 get dialogs with fixed resource texts; any other
                        // code shows the error's own message as the title.
                        val dialog = when (event.code) {
                            100004 -> {
                                ConfirmDialog(
                                    context = fragment.requireContext(),
                                    title = fragment.getString(R.string.sell_output_msg_1)
                                )
                            }
                            100030 -> {
                                ConfirmDialog(
                                    context = fragment.requireContext(),
                                    title = fragment.getString(R.string.label_sell_model_select_title),
                                    message = fragment.getString(R.string.label_sell_model_select_desc),
                                    confirmText = fragment.getString(R.string.alert_check)
                                )
                            }
                            else -> {
                                ConfirmDialog(
                                    context = fragment.requireContext(),
                                    title = event.message
                                )
                            }
                        }
                        // Every error dialog just closes on its primary button; no new request is
                        // started.
                        dialog.onPrimaryClick = { dialog.dismiss() }
                        dialog.show()
                    }
                    else -> {}
                }
            }
            // click listener on the search button
            else -> fragment.submit()
        }
    }
}

/*
 * Runs one request and sets Loading and then Loaded or Error on a MutableLiveData. Code 1402 calls
 * triggerReset and leaves Loading in place, but unlike the channel variant every other failure,
 * including code 1001, becomes Error. Toast and dialog flags are forwarded after the value is set,
 * and exceptions become Error values with fixed messages.
 */
package app.main

import androidx.lifecycle.MutableLiveData
import app.dialog.DialogEvent
import app.ui.Error
import app.ui.Loading
import app.ui.Loaded
import kr.co.fenrelio.joinsauto.data.dto.response.BaseResponse
import java.util.concurrent.TimeoutException

internal class SendRequestWithResponse(
    private val owner: MutableLiveData<Any?>,
    private val request: suspend () -> BaseResponse<*>,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke() {
        // LiveData.setValue throws unless called on the main thread, so the calling coroutine must
        // run there.
        owner.setValue(Loading)
        try {
            val response = request()
            // Checked before success, so even a successful 1402 response resets without a result.
            if (response.code == 1402) {
                viewModel.triggerReset()
                return
            }

            owner.setValue(
                if (response.success) {
                    Loaded(response.data)
                } else {
                    Error(response.message, response.code)
                }
            )

            if (response.toast) {
                viewModel.postText(response.message)
            }

            if (response.showDialog) {
                viewModel.alertFlow.value = DialogEvent()
                return
            }
        } catch (timeoutException: TimeoutException) {
            // The exception text is logged but not put in the message: timeouts get code 400 and
            // all other exceptions get 500.
            BaseViewModel.logExceptionAsync(timeoutException)
            owner.setValue(
                Error(
                    message = "네트워크 오류 (code=400)",
                    code = 400
                )
            )
        } catch (e: Exception) {
            BaseViewModel.logExceptionAsync(e)
            owner.setValue(
                Error(
                    message = "네트워크 오류 (code=500)",
                    code = 500
                )
            )
        }
    }
}

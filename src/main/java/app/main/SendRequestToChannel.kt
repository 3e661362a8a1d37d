/*
 * Runs one request and publishes Loading and then Loaded or Error into a flow that must be a
 * MutableStateFlow. Code 1402, or a failed response with code 1001, calls triggerReset instead of
 * publishing a result, so Loading stays the last state. After a state is published, the response's
 * toast and dialog flags go to the view model. Exceptions are logged and published as Error with
 * code 400 for timeouts or 500 otherwise.
 */
package app.main

import app.dialog.DialogEvent
import app.ui.Error
import app.ui.Loading
import app.ui.Loaded
import app.ui.RequestState
import kr.co.fenrelio.joinsauto.data.dto.response.BaseResponse
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class SendRequestToChannel(
    private val channel: Flow<*>,
    private val request: suspend () -> BaseResponse<*>,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke() {
        (channel as MutableStateFlow<Any?>).tryEmit(Loading)
        try {
            val response = request()
            // Checked before success, so code 1402 resets even on a successful response.
            if (response.code == 1402) {
                viewModel.triggerReset()
                return
            }

            val event: RequestState = if (response.success) {
                Loaded(response.data)
            } else if (response.code != 1001) {
                Error(
                    message = response.message,
                    code = response.code
                )
            } else {
                viewModel.triggerReset()
                return
            }
            (channel as MutableStateFlow<Any?>).tryEmit(event)

            when (response.toast) {
                true -> viewModel.postText(response.message)
                else -> {}
            }

            when (response.showDialog) {
                true -> {
                    viewModel.alertFlow.value = DialogEvent()
                    return
                }

                else -> {}
            }
        } catch (timeoutException: TimeoutException) {
            // TimeoutException must be caught before Exception, which would otherwise take it.
            BaseViewModel.logExceptionAsync(timeoutException)
            (channel as MutableStateFlow<Any?>).tryEmit(Error("네트워크 타임아웃: ${timeoutException.message}", 400))
        } catch (exception: Exception) {
            BaseViewModel.logExceptionAsync(exception)
            (channel as MutableStateFlow<Any?>).tryEmit(Error("네트워크 오류: ${exception.message}", 500))
        }
    }
}

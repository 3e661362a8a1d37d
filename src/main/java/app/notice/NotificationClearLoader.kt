/*
 * Clears a member's notifications and reports on the view model's events: code 1402 takes the
 * session-expired path, success posts an empty Loaded list, and other failures post nothing.
 */
package app.notice

import app.ui.Error
import app.ui.Loaded
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.util.concurrent.TimeoutException

class NotificationClearLoader(
    private val viewModel: NotificationViewModel,
    private val memberKey: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = viewModel.getPageLoader().clearNotifications(memberKey)
            // Code 1402 is tested before success, so an expiry never also posts Loaded.
            if (response.code == 1402) { viewModel.onSessionExpired() } else { if (response.success) { viewModel.getEvents().value = Loaded(emptyList<Any>()) } }
        } catch (e: TimeoutException) {
            viewModel.getEvents().value = Error("네트워크 타임아웃: ${e.message}", 400)
        } catch (e: Exception) {
            viewModel.getEvents().value = Error("네트워크 오류: ${e.message}", 500)
        } finally {
            // The loading overlay is cleared on every outcome, exceptions included.
            viewModel.setLoading(false)
        }
    }
}

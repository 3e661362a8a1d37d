package app.notice

import app.ui.Error
import app.ui.Loaded
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kr.co.fenrelio.joinsauto.data.dto.response.user.JoinsCom0300Dto
import java.util.concurrent.TimeoutException

class NotificationPageLoader(
    private val viewModel: NotificationViewModel,
    private val memberKey: String,
    private val page: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read by the list's scroll end (ActionRunner 10), so a page is asked for once.
        viewModel.loading = true
        try {
            val response = viewModel.getPageLoader().loadNotifications(memberKey)
            if (response.code == 1402) { viewModel.onSessionExpired() } else {
                if (!response.success) { viewModel.getEvents().value = Error(response.message, response.code) } else {
                    val pageInfo = response.page_info
                    // Without page_info the requested page is kept and the list counts as the
                    // last page.
                    viewModel.setPage(pageInfo?.current_page ?: page)
                    val pageInfo2 = response.page_info
                    viewModel.setLastPage(pageInfo2 == null || !pageInfo2.has_next_page)
                    // The first page replaces the records loaded so far
                    if (page == 1) { viewModel.getRecords().clear() }
                    viewModel.getRecords().addAll((response.data as JoinsCom0300Dto).notificationRecord)
                    // toList emits a snapshot, so later appends to the records do not alter an
                    // already emitted list.
                    viewModel.getEvents().value = Loaded(viewModel.getRecords().toList())
                }
            }
        } catch (e: TimeoutException) {
            // Timeouts map to code 400 and other exceptions to 500; the TimeoutException catch
            // must come first.
            viewModel.getEvents().value = Error("네트워크 타임아웃: ${e.message}", 400)
        } catch (e: Exception) {
            viewModel.getEvents().value = Error("네트워크 오류: ${e.message}", 500)
        } finally {
            viewModel.loading = false
            viewModel.setLoading(false)
        }
    }
}

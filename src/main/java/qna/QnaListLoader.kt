/*
 * Runs one page request through the view model's loader and updates the paging fields and the item
 * LiveData. Rows accumulate in itemList across calls, and setLoading(false) runs on every path
 * through finally.
 */
package qna

import app.ui.Error
import app.ui.Loaded
import kotlinx.coroutines.CoroutineScope
import kr.co.fenrelio.joinsauto.data.dto.response.notice.JoinsCom0501Dto
import ui.qna.QnaViewModel
import kotlin.coroutines.Continuation

/**
 * Loads one page of the member's questions into the view model's list and publishes the whole
 * list; a page shorter than PAGE_SIZE is the last.
 */
class QnaListLoader(
    private val viewModel: QnaViewModel,
    private val key: String,
    private val page: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = viewModel.loader.loadQnaPage(key, page, PAGE_SIZE)
            // Code 1402 is checked before success. It ends the load through triggerReset without
            // touching the list, though finally still clears loading.
            if (response.code == 1402) {
                viewModel.triggerReset()
                return
            }
            if (response.success) {
                val rows = response.data ?: emptyList<JoinsCom0501Dto>()
                viewModel.page = page
                // With PAGE_SIZE 20, a page of 20 rows is not the last and a page of 7 is. A total
                // that is an exact multiple of 20 needs one more, empty, request before lastPage
                // turns true.
                viewModel.lastPage = rows.size < PAGE_SIZE
                viewModel.itemList.addAll(rows)
                // A copy is published, so later addAll calls don't alter a list already handed to
                // observers.
                viewModel._items.value = Loaded(ArrayList(viewModel.itemList))
            } else {
                viewModel._items.value = Error(response.message, response.code)
            }
        } catch (e: Exception) {
            // Any thrown exception becomes an Error with code 0.
            viewModel._items.value = Error("네트워크 오류", 0)
        } finally {
            viewModel.setLoading(false)
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}

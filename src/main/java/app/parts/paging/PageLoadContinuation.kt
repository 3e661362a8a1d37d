package app.parts.paging

import app.feed.PagingState
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadPage(
    vm: DealerInfoViewModel,
    query: String,
    page: Int,
    sort: Int,
    remaining: PagingState,
    updatedPages: Map<Int, PagingState>,
) {
    try {
    val localPageType = when (page) {
        0 -> 7
        1 -> 13
        else -> 14
    }
    val response = vm.loader.fetchPage(query, vm.boNo, vm.dealerInfo.corpId, localPageType, sort, 20)
    // The tabs as they stand now, not at launch: another tab may have loaded meanwhile.
    val updatedPages = vm.itemsByPage.value as Map<Int, PagingState>
    // Code 1402 resets instead of storing anything for this page.
    if (response.code == 1402) {
        vm.triggerReset()
        return
    }
    if (!response.success) return
    val incoming = response.data.orEmpty()
    // The first request replaces the list, later ones append to it
    val combined = if (sort == 1) incoming else remaining.items + incoming
    val pi = response.page_info ?: return
    DealerInfoViewModel.putPage(vm, page, updatedPages, ArrayList(combined), sort, pi.has_next_page, pi.total_item_count)
        return
    } catch (e: Exception) {
        vm.showError("네트워크 오류 (code=500)")
        val updatedPages = vm.itemsByPage.value as Map<Int, PagingState>
        // On failure the page keeps its previous items, marked as loaded once, and updatedPages is
        // copied rather than changed.
        vm.itemsByPage.setValue(
            if (updatedPages.isEmpty()) Collections.singletonMap(
                page, PagingState.withLoadedOnce(
                    remaining
                )
            )
            else LinkedHashMap(updatedPages).also {
                it[page] = PagingState.withLoadedOnce(
                    remaining
                )
            }
        )
    } finally {
        // Runs on every exit, including the early returns and failures, so the signal is always
        // cleared.
        vm.setBoolSignal(false)
    }
}

/** The launch block of DealerInfoViewModel.loadPage: one page of a tab. */
class PageLoadContinuation(
    private val vm: DealerInfoViewModel,
    private val query: String,
    private val page: Int,
    private val sort: Int,
    private val remaining: PagingState,
    private val updatedPages: Map<Int, PagingState>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadPage(vm, query, page, sort, remaining, updatedPages)
}

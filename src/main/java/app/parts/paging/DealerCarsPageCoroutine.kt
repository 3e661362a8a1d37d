package app.parts.paging

import app.feed.PagingState
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadPage(
    vm: DealerInfoViewModel,
    memberKey: String,
    tabIndex: Int,
    page: Int,
    pagingState: PagingState,
    pages: Map<Int, PagingState>,
) {
    try {
    val type = when (tabIndex) {
        0 -> 7
        1 -> 13
        else -> 14
    }
    val response = vm.loader.fetchPage(memberKey, vm.boNo, vm.dealerInfo.corpId, type, page, 20)
    // The tabs as they stand now, not at launch: another tab may have loaded meanwhile.
    val currentPages = vm.itemsByPage.value as Map<Int, PagingState>
    // Code 1402 resets instead of storing anything for this tabIndex.
    if (response.code == 1402) {
        vm.triggerReset()
        return
    }
    if (!response.success) return
    val incoming = response.data.orEmpty()
    // The first request replaces the list, later ones append to it
    val combined = if (page == 1) incoming else pagingState.items + incoming
    val pi = response.page_info ?: return
    DealerInfoViewModel.putPage(vm, tabIndex, currentPages, ArrayList(combined), page, pi.has_next_page, pi.total_item_count)
        return
    } catch (e: Exception) {
        vm.showError("네트워크 오류 (code=500)")
        val currentPages = vm.itemsByPage.value as Map<Int, PagingState>
        // On failure the tabIndex keeps its previous items, marked as loaded once, and the map is
        // copied rather than changed.
        vm.itemsByPage.setValue(
            if (currentPages.isEmpty()) Collections.singletonMap(
                tabIndex, PagingState.withLoadedOnce(
                    pagingState
                )
            )
            else LinkedHashMap(currentPages).also {
                it[tabIndex] = PagingState.withLoadedOnce(
                    pagingState
                )
            }
        )
    } finally {
        // Runs on every exit, including the early returns and failures, so the signal is always
        // cleared.
        vm.setBoolSignal(false)
    }
}

/** The launch block of DealerInfoViewModel.loadPage: one tabIndex of a tab. */
class DealerCarsPageCoroutine(
    private val vm: DealerInfoViewModel,
    private val memberKey: String,
    private val tabIndex: Int,
    private val page: Int,
    private val pagingState: PagingState,
    private val pages: Map<Int, PagingState>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadPage(vm, memberKey, tabIndex, page, pagingState, pages)
}

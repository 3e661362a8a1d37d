package allauc

import androidx.lifecycle.viewModelScope
import app.feed.PagingState
import app.main.MainViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kr.co.fenrelio.joinsauto.data.dto.response.home.JoinsCom0103Sub2Dto

/**
 * The all-auction list: per tab (0 cars on auction, 1 past auctions) the pages loaded so far, and
 * the search keyword every tab is filtered by.
 */
class AllAucListViewModel : MainViewModel() {
    @JvmField
    var keyword: String = ""

    /** Tab index to its paging state; AllAucListActivity shows the current tab's entry. */
    val pages = MutableStateFlow<Map<Int, PagingState>>(emptyMap())

    /**
     * Loads page 1 of the tab. A tab already loaded is only shown again unless reload is set;
     * done runs when nothing is requested, and the loading overlay clears when a request ends.
     */
    fun loadCars(key: String, tab: Int, reload: Boolean, done: () -> Unit) {
        if (!reload && pages.value[tab]?.hasLoadedOnce == true) {
            done()
            return
        }
        load(key, tab, 1)
    }

    /** The tab's next page, unless its last page is in or no page is yet. */
    fun loadMore(key: String, tab: Int) {
        val state = pages.value[tab] ?: return
        if (state.isLastPage || !state.hasLoadedOnce) return
        setLoading(true)
        load(key, tab, state.currentPage + 1)
    }

    private fun load(key: String, tab: Int, page: Int) {
        viewModelScope.launch {
            val old = pages.value[tab] ?: PagingState()
            try {
                val response = loader.loadAllAucList(key, tab, page, keyword)
                if (response.code == 1402) {
                    triggerReset()
                } else if (!response.success) {
                    showMessage(response.message)
                } else {
                    val rows: List<JoinsCom0103Sub2Dto> = response.data ?: emptyList()
                    val items = if (page == 1) rows else old.items + rows
                    val info = response.page_info
                    pages.value = pages.value + (tab to PagingState(items, info?.current_page ?: page,
                        info == null || !info.has_next_page, true, info?.total_item_count ?: items.size))
                }
            } catch (e: Exception) {
                showMessage("네트워크 오류: ${e.message}")
                pages.value = pages.value + (tab to PagingState.withLoadedOnce(old))
            } finally {
                setLoading(false)
            }
        }
    }
}

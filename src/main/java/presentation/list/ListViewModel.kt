/*
 * Loads a paged list: load() resets the paging state and fetches page 1, while fetchPage() emits
 * the merged list on a replayed flow and advances page only after a successful response.
 */
package presentation.list

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.main.BaseViewModel
import app.api.PageLoader
import app.json.PageLoaderFactory
import app.feed.ListItemMapper
import app.feed.ListItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ListViewModel : BaseViewModel() {

    private val repository: PageLoader = PageLoaderFactory.create()

    /**
     * A replay of one lets new collectors and replayCache see the latest list.
     */
    private val mutableItems: MutableSharedFlow<List<ListItem>> = MutableSharedFlow(1)
    val items: SharedFlow<List<ListItem>> = mutableItems

    internal var page: Int = 1

    var totalCount: Int = 0
        private set

    @JvmField
    var lastPageReached: Boolean = false

    fun load(context: Context, memberKey: String, buyerMId: String) {
        page = 1
        lastPageReached = false
        viewModelScope.launch {
            fetchPage(context, memberKey, buyerMId, page, emptyList())
        }
    }

    internal suspend fun fetchPage(
            context: Context,
            memberKey: String,
            buyerMId: String,
            pageNumber: Int,
            currentList: List<ListItem>
    ) {
        setBoolSignal(true)
        try {
            val response = repository.loadPage(memberKey, buyerMId, pageNumber, 20)
            // Code 1402 calls triggerReset and returns without emitting, and the finally block
            // still runs.
            if (response.code == 1402) { triggerReset(); return }
            if (response.success) {
                val newItems = response.data.orEmpty().map { ListItemMapper.toOrderItem(it, context) }
                // For example, page 3 with 40 current items and 20 new ones emits 60 items, while
                // page 1 replaces the list.
                mutableItems.emit(if (pageNumber == 1) newItems else currentList + newItems)
                totalCount = response.page_info?.total_item_count ?: 0
                // A missing page_info leaves the flag unchanged.
                if (response.page_info?.has_next_page == false) lastPageReached = true
                page = pageNumber
            }
        } catch (_: Exception) {
            // On failure the existing list is emitted again and page stays unchanged.
            mutableItems.emit(currentList)
        } finally {
            setBoolSignal(false)
        }
    }
}

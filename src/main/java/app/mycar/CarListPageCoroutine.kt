/*
 * Loads one page of the car list for a tab and publishes the updated paging state through the view
 * model. The tab picks a sort code. A response with code 1402 triggers a reset. A successful
 * response replaces or extends the tab's items and is emitted with its page info. Any exception
 * instead stores the tab's state marked as loaded once. The boolean signal is cleared on every
 * path.
 */
package app.mycar

import app.feed.PagingState
import kotlinx.coroutines.CoroutineScope
import kr.co.fenrelio.joinsauto.data.dto.response.home.JoinsCom0103Sub2Dto

class CarListPageCoroutine(
    private val viewModel: CarListViewModel,
    private val memberKey: String,
    private val tabIndex: Int,
    private val page: Int,
    private val pageState: PagingState,
    private val pages: Map<Int?, PagingState>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Tabs 0 to 4 each get their own code, and any other index, including a negative one,
            // gets the last code.
            val sortCode = when (tabIndex) {
                0 -> "2-1"
                1 -> "2-2"
                2 -> "2-6"
                3 -> "2-3"
                4 -> "2-4"
                else -> "2-5"
            }

            val sort = viewModel.sortOrder.value.toInt()

            val response = viewModel.pageLoader.fetchList(memberKey, sortCode, sort, page, viewModel.searchText
            )
            when {
                // Code 1402 is checked before success, so in that case no page is emitted.
                response.code == 1402 -> viewModel.triggerReset()
                response.success -> {
                    val rawList = response.data as List<JoinsCom0103Sub2Dto?>?

                    // only the first page replaces the list, later pages are appended
                    val list = if (page != 1) {
                        pageState.items + rawList!!
                    } else {
                        rawList
                    }

                    // Without page_info, nothing is emitted for a successful response.
                    response.page_info?.let {
                        CarListViewModel.emitPage(
                            viewModel, tabIndex, pages, list, page,
                            it.has_next_page, response.page_info.total_item_count
                        )
                    }
                }
            }
        } catch (ignore: Exception) {

            val errorState = PagingState.withLoadedOnce(pageState)
            // An empty cache gives a map holding only this tab's error state.
            val updatedCache: Map<Int?, PagingState> = if (pages.isEmpty()) {
                mapOf(tabIndex to errorState)
            } else {
                // A copy keeps pages' insertion order and leaves the passed map unchanged.
                LinkedHashMap(pages).apply {
                    put(tabIndex, errorState)
                }
            }
            viewModel.pageFlow.emit(updatedCache)
        } finally {
            // This runs after a success, a reset or an error alike.
            viewModel.setBoolSignal(false)
        }
    }
}

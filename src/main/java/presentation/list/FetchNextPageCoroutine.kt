package presentation.list

import android.content.Context

class FetchNextPageCoroutine(

    private val viewModel: ListViewModel,

    private val context: Context,

    private val keyword: String,

    private val buyerMId: String

) {

    suspend operator fun invoke() {

        // Asks for the page after the last loaded one. If nothing has been emitted yet, new items
        // go onto an empty list.
        viewModel.fetchPage(
            context = context,
            keyword = keyword,
            buyerMId = buyerMId,
            pageNumber = viewModel.page + 1,
            currentList = viewModel.items.replayCache.lastOrNull() ?: emptyList()
        )

    }

}

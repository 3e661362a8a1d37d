/*
 * Suspend lambda that asks the view model for the page after its current one, appending the
 * results to the last emitted list.
 */
package presentation.list

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchNextPageCoroutine(

    private val viewModel: ListViewModel,

    private val context: Context,

    private val memberKey: String,

    private val buyerMId: String

) : suspend (CoroutineScope) -> Unit {
    /**
     * This extra constructor accepts a continuation and discards it.
     */
    constructor(viewModel: ListViewModel, context: Context, memberKey: String, buyerMId: String, completion: Continuation<*>?) : this(viewModel, context, memberKey, buyerMId)

    override suspend fun invoke(scope: CoroutineScope) {

        viewModel.fetchPage(
            context = context,
            memberKey = memberKey,
            buyerMId = buyerMId,
            pageNumber = viewModel.page + 1,
            currentList = viewModel.items.replayCache.lastOrNull() ?: emptyList()
        )

    }

}

package app.sell

import faqdetail.FaqDetailViewModel
import kotlin.coroutines.Continuation
import ui.parts.PartsViewModel

suspend fun sellFetch(viewModel: SellViewModel, carNum: String, owner: String): Any? {
    // The same searchCar call as partsFetch, differing only in the empty last argument.
    return viewModel.repository.searchCar(viewModel.mKey, carNum, owner, "")
}

suspend fun faqFetch(viewModel: FaqDetailViewModel, board: String, uid: String): Any? {
    return viewModel.loader.getFaqDetail(board, uid)
}

suspend fun partsFetch(viewModel: PartsViewModel, carNum: String, owner: String): Any? {
    return viewModel.repository.searchCar(viewModel.mKey, carNum, owner, "parts")
}

/**
 * The request block the view models hand to observeLiveData: kind 0 sellFetch, 1 faqFetch, any
 * other partsFetch, each with the view model and its two strings.
 */
class RemoteFetchCoroutine(
    private val viewModel: Any,
    private val first: String,
    private val second: String,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        0 -> sellFetch(viewModel as SellViewModel, first, second)
        1 -> faqFetch(viewModel as FaqDetailViewModel, first, second)
        else -> partsFetch(viewModel as PartsViewModel, first, second)
    }
}

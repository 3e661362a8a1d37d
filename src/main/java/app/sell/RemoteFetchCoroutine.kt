package app.sell

import faqdetail.FaqDetailViewModel
import kotlin.coroutines.Continuation
import ui.parts.PartsViewModel

suspend fun sellFetch(viewModel: SellViewModel, csKey: String, tsKey: String): Any? {
    // The same searchCar call as partsFetch, differing only in the empty last argument.
    return viewModel.repository.searchCar(viewModel.mKey, csKey, tsKey, "")
}

suspend fun faqFetch(viewModel: FaqDetailViewModel, carType: String, programKey: String): Any? {
    return viewModel.loader.getFaqDetail(carType, programKey)
}

suspend fun partsFetch(viewModel: PartsViewModel, csKey: String, tsKey: String): Any? {
    return viewModel.repository.searchCar(viewModel.mKey, csKey, tsKey, "parts")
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

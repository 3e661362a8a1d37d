package app.dealer.list

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Loads the next page of dealers; failures are ignored and the loading state is always reset.
suspend fun fetchNextPageCoroutine(viewModel: DealerListViewModel, memberKey : String){
    try {
        val response = viewModel.pageLoader.fetchDealers(
            memberKey,
            viewModel.boNo,
            viewModel.corpArea,
            viewModel.page,
            20
        )

        // Code 1402 skips both the append and the page advance, yet the finally block still clears
        // the loading state.
        if (response.code == 1402) {
            viewModel.triggerReset()
            return
        }

        if (response.success) {
            viewModel.dealerList.addAll(response.data.orEmpty())
            viewModel.mutableDealers.value = viewModel.dealerList.toList()
            // The page advances only after a successful append, so a failed or thrown request
            // retries the same page next time.
            viewModel.page++
        }
    } catch (e: Exception) {
    } finally {
        viewModel.loading = false
        viewModel.setBoolSignal(false)
    }
}

/** The launch block of DealerListViewModel.loadData: one page of dealers. */
class FetchNextPageCoroutine(
    private val viewModel: DealerListViewModel,
    private val memberKey: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchNextPageCoroutine(viewModel, memberKey)
}

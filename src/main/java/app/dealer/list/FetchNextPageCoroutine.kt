package app.dealer.list

// Loads the next page of dealers; failures are ignored and the loading state is always reset.
suspend fun fetchNextPageCoroutine(viewModel: DealerListViewModel, searchKeyword : String){
    try {
        val response = viewModel.pageLoader.fetchDealers(
            searchKeyword,
            viewModel.boNo,
            viewModel.corpArea,
            viewModel.page,
            20
        )

        // Code 1402 skips both the append and the page advance, yet the finally block still clears
        // the loading state.
        if (response.code == 1402) {
            viewModel.onSessionExpired()
            return
        }

        if (response.success) {
            viewModel.dealerList.addAll(response.data)
            viewModel.mutableDealers.g(viewModel.dealerList.toList())
            // The page advances only after a successful append, so a failed or thrown request
            // retries the same page next time.
            viewModel.page++
        }
    } catch (e: Exception) {
    } finally {
        viewModel.loading = false
        viewModel.showProgress(false)
    }
}

package app.mainstate

/** 항목 상태 플로우를 HomeStateCollector(4)로 수집 */
class QuinaryFlowCollector(private val viewModel: HomeFragment) {

    /**
     * Unlike the others, collects itemStateAlias directly rather than a holder's flow.
     */
    suspend fun collect() {
        viewModel.mainViewModel.itemStateAlias.collect(HomeStateCollector(viewModel, 4))
    }
}

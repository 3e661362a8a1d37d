package app.mainstate

/** 구매 진행 현황 플로우를 HomeStateCollector(4)로 수집 */
class PurchaseCountsCollector(private val fragment: HomeFragment) {

    /**
     * Unlike the others, collects purchaseCounts directly rather than a holder's flow.
     */
    suspend fun collect() {
        fragment.mainViewModel.purchaseCounts.collect(HomeStateCollector(fragment, 4))
    }
}

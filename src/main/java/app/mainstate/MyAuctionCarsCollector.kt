package app.mainstate

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** 내 경매 차량 플로우를 HomeStateCollector(1)로 수집 */
class MyAuctionCarsCollector(private val fragment: HomeFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    /**
     * Suspends until the my auction cars flow ends; builds a new collector per call.
     */
    suspend fun collect() {
        fragment.mainViewModel.myAuctionCars.flow.collect(HomeStateCollector(fragment, 1))
    }
}

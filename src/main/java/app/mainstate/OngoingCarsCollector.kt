package app.mainstate

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** 진행 중 경매 차량 플로우를 HomeStateCollector(0)으로 수집 */
class OngoingCarsCollector(private val fragment: HomeFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    /**
     * Suspends until the ongoing cars flow ends; builds a new collector per call.
     */
    suspend fun collect() {
        fragment.mainViewModel.ongoingCars.flow.collect(HomeStateCollector(fragment, 0))
    }
}

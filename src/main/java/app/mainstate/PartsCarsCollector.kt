package app.mainstate

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** 부품 차량 플로우를 HomeStateCollector(2)로 수집 */
class PartsCarsCollector(private val fragment: HomeFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    /**
     * Suspends until the parts cars flow ends; builds a new collector per call.
     */
    suspend fun collect() {
        fragment.mainViewModel.partsCars.flow.collect(HomeStateCollector(fragment, 2))
    }
}

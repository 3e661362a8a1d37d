package app.mainstate

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** 차량 상태 플로우를 HomeStateCollector(2)로 수집 */
class TertiaryFlowCollector(private val viewModel: HomeFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    /**
     * Suspends until the car flow ends; builds a new collector per call.
     */
    suspend fun collect() {
        viewModel.mainViewModel.carStateHolder.flow.collect(HomeStateCollector(viewModel, 2))
    }
}

package app.mainstate

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** 부품 상태 플로우를 HomeStateCollector(3)으로 수집 */
class QuaternaryFlowCollector(private val viewModel: HomeFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    /**
     * Suspends until the part flow ends; builds a new collector per call.
     */
    suspend fun collect() {
        viewModel.mainViewModel.partStateHolder.flow.collect(HomeStateCollector(viewModel, 3))
    }
}

package app.mainstate

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** 브랜드 상태 플로우를 HomeStateCollector(0)으로 수집 */
class PrimaryFlowCollector(private val viewModel: HomeFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    /**
     * Suspends until the brand flow ends; builds a new collector per call.
     */
    suspend fun collect() {
        viewModel.mainViewModel.brandStateHolder.flow.collect(HomeStateCollector(viewModel, 0))
    }
}

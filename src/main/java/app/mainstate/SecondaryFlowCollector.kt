package app.mainstate

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** 모델 상태 플로우를 HomeStateCollector(1)로 수집 */
class SecondaryFlowCollector(private val viewModel: HomeFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    /**
     * Suspends until the model flow ends; builds a new collector per call.
     */
    suspend fun collect() {
        viewModel.mainViewModel.modelStateHolder.flow.collect(HomeStateCollector(viewModel, 1))
    }
}

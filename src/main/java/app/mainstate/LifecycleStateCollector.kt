package app.mainstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** 프래그먼트의 생명주기에 묶어 항목 상태 플로우를 수집 */
class LifecycleStateCollector(private val viewModel: HomeFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Each run of the block builds a fresh QuinaryFlowCollector and suspends.
        viewModel.repeatOnLifecycle(Lifecycle.State.STARTED) {
            QuinaryFlowCollector(viewModel).collect()
        }
    }
}

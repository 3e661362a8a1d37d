package app.mainstate

import androidx.lifecycle.Y_2

/** 프래그먼트의 생명주기에 묶어 항목 상태 플로우를 수집 */
class LifecycleStateCollector(private val viewModel: HomeFragment) {

    suspend fun collect() {
        // Each run of the block builds a fresh QuinaryFlowCollector and suspends.
        Y_2.h(viewModel) {
            QuinaryFlowCollector(viewModel).collect()
        }
    }
}

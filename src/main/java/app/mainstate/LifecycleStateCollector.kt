package app.mainstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** 프래그먼트의 생명주기에 묶어 항목 상태 플로우를 수집 */
class LifecycleStateCollector(private val fragment: HomeFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Each run of the block builds a fresh PurchaseCountsCollector and suspends.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            PurchaseCountsCollector(fragment).collect()
        }
    }
}

package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class CollectErrorState(
    private val owner: BaseMainFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Error handling lives in ErrorStateCollector, created anew for each invoke.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, ErrorStateCollector(owner))
    }
}

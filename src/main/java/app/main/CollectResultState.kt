package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class CollectResultState(
    private val owner: FragmentHost
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Result handling lives in ResultStateCollector, created anew for each invoke.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, ResultStateCollector(owner))
    }
}

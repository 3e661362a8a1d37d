package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class CollectErrorState(
    private val owner: FragmentHost
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Error handling lives in ErrorStateCollector, created anew for each invoke.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, ErrorStateCollector(owner))
    }
}

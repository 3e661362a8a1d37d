package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class CollectErrorState(
    private val owner: FragmentHost
) {
    suspend operator fun invoke() {
        // Error handling lives in ErrorStateCollector, created anew for each invoke.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, ErrorStateCollector(owner))
    }
}

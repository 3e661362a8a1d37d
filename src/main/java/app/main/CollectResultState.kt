package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class CollectResultState(
    private val owner: FragmentHost
) {
    suspend operator fun invoke() {
        // Result handling lives in ResultStateCollector, created anew for each invoke.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, ResultStateCollector(owner))
    }
}

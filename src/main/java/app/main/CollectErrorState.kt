package app.main

import androidx.lifecycle.Y_2

internal class CollectErrorState(
    private val owner: FragmentHost
) {
    suspend operator fun invoke() {
        // Error handling lives in ErrorStateCollector, created anew for each invoke.
        Y_2.h(owner, ErrorStateCollector(owner))
    }
}

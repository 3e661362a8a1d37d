package app.main

import androidx.lifecycle.Y_2

internal class CollectResultState(
    private val owner: FragmentHost
) {
    suspend operator fun invoke() {
        // Result handling lives in ResultStateCollector, created anew for each invoke.
        Y_2.h(owner, ResultStateCollector(owner))
    }
}

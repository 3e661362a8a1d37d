package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class CollectResetSignal(
    private val owner: BaseMainFragment
) {
    suspend operator fun invoke() {
        // Result handling lives in ResetSignalRelay, created anew for each invoke.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, ResetSignalRelay(owner))
    }
}

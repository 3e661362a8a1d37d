package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class CollectMessages(
    private val owner: BaseMainFragment
) {
    suspend operator fun invoke() {
        // Error handling lives in MessageRelay, created anew for each invoke.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, MessageRelay(owner))
    }
}

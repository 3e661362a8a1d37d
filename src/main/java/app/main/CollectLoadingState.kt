/*
 * Runs EmitLoadingEvent for the owner fragment only while it is at least STARTED.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class CollectLoadingState(
    private val owner: BaseMainFragment
) {
    suspend operator fun invoke() {
        // The collecting block is cancelled below STARTED and relaunched on return, so invoke
        // suspends until the fragment's lifecycle is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { EmitLoadingEvent(owner)() }
    }
}

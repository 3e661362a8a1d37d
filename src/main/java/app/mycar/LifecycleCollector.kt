/*
 * Collects the fragment's page flow only while its view lifecycle is at least STARTED, and starts
 * collecting again each time it returns to STARTED.
 */
package app.mycar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleCollector(private val owner: CarListFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            PageFlowCollector(owner).collect()
        }
    }
}

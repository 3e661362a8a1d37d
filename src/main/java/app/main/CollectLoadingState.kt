package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class CollectLoadingState(
    private val owner: FragmentHost
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Builds a fresh EmitLoadingEvent for the same owner on every call.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { EmitLoadingEvent(owner)() }
    }
}

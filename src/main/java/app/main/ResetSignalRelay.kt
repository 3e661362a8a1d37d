package app.main

import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope

/** Relays the tab's session-reset signal to the main screen's model, whose activity goes back to the splash. */
class ResetSignalRelay(private val owner: BaseMainFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.getViewModel().resetSignal.asFlow().collect { owner.mainViewModel.resetSignal.value = it }
    }
}

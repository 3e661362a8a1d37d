package ui.parts

import androidx.lifecycle.Observer
import app.sell.CoroutineAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The parts tab's collector of the recent searches (the main view model's partsHistory): each
 * value goes to CoroutineAction (list, sheet, remaining count), then the sheet, when shown, is
 * refreshed.
 */
class PartsHistoryCollector(
    private val fragment: PartsFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val action = CoroutineAction(9, fragment)
        // The remaining count needs the member's info too: when that comes after the list, the list is shown again.
        fragment.mainViewModel.userInfo.observe(fragment.viewLifecycleOwner, Observer<Any?> {
            scope.launch { action.emit((fragment.mainViewModel.partsHistory as StateFlow<*>).value) }
        })
        (fragment.mainViewModel.partsHistory as StateFlow<*>).collect {
            action.emit(it)
            @Suppress("UNCHECKED_CAST")
            scope.launch(block = HistoryRefreshJob(fragment, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}

package app.main

import kotlinx.coroutines.CoroutineScope

/** Relays the tab's messages (a failed request's text among them) to the main screen, which shows them. */
class MessageRelay(private val owner: BaseMainFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.getViewModel().messages.collect { owner.mainViewModel.postText(it as String) }
    }
}

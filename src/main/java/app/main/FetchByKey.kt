package app.main

class PostTextCoroutine(
    private val viewModel: BaseViewModel,
    private val key: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Passes the key unchanged, without filtering empty or duplicate keys.
        viewModel.stateFlow.emit(key)
    }
}

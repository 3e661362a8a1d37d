package app.main

internal class FetchByKey(
    private val viewModel: BaseViewModel,
    private val key: String
) {
    suspend operator fun invoke() {
        // Passes the key unchanged, without filtering empty or duplicate keys.
        viewModel.stateFlow.emit(key)
    }
}

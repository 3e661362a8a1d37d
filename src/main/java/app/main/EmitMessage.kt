/*
 * Emits key into viewModel.messageFlow each time it is invoked.
 */
package app.main

internal class EmitMessage(
    private val viewModel: BaseViewModel,
    private val key: String
) {
    suspend operator fun invoke() {
        viewModel.messageFlow.emit(key)
    }
}

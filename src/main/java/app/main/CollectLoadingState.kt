package app.main

import androidx.lifecycle.Y_2

internal class CollectLoadingState(
    private val owner: FragmentHost
) {
    suspend operator fun invoke() {
        // Builds a fresh EmitLoadingEvent for the same owner on every call.
        Y_2.h(owner) { EmitLoadingEvent(owner)() }
    }
}

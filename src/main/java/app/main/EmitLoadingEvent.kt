package app.main

internal class EmitLoadingEvent(
    private val owner: FragmentHost
) {
    /**
     * Copies each loading value into the shared LoadingEvent.isVisible flag.
     */
    suspend operator fun invoke() {
        val vm = owner.getViewModel()
        (vm.loadingEvents.flow as J4.n_2).t { loading ->
            LoadingEvent.isVisible.set(loading)
        }
    }
}

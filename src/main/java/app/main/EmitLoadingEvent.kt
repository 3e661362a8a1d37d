/*
 * Forwards each value of the fragment view model's boolSignal to LoadingEvent.isVisible and to the
 * main view model's boolSignal.
 */
package app.main

import androidx.lifecycle.asFlow

internal class EmitLoadingEvent(
    private val owner: BaseMainFragment
) {
    suspend operator fun invoke() {
        val vm = owner.getViewModel()
        vm.boolSignal.asFlow().collect { loading ->
            LoadingEvent.isVisible.set(loading as Boolean)
            owner.mainViewModel.boolSignal.value = loading
        }
    }
}

/*
 * Collects the list view model's page state, passing each value to a CoroutineAction built with
 * the fragment.
 */
package app.mycar

import app.sell.CoroutineAction

class PageFlowCollector(private val owner: CarListFragment) {

    suspend fun collect() {
        (owner.viewModel as CarListViewModel).pageState.collect(
            CoroutineAction(
                7,
                owner
            )
        )
    }
}

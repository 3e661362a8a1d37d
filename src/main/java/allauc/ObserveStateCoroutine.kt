package allauc

import app.sell.CoroutineAction
import kotlinx.coroutines.CoroutineScope
import kr.co.fenrelio.joinsauto.presentation.ui.main.home.all_auc_car.AllAucListActivity
import kotlin.coroutines.Continuation

/** Shows each new set of the view model's tab pages on the screen's current tab. */
class ObserveStateCoroutine(
    private val activity: AllAucListActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.value.pages.collect(CoroutineAction(6, activity))
    }
}

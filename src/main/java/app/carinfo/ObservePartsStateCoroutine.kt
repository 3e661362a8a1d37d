/*
 * Collects the view model's parts-state flow into a CarInfoResultHandler given 1, where the
 * sell-state observer passes 0. The call suspends until the flow ends or the scope is cancelled.
 */
package app.carinfo

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity

internal class ObservePartsStateCoroutine(
    private val activity: CarInfoActivity
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: CarInfoActivity, completion: Continuation<*>?) : this(activity)
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.viewModel as CarInfoViewModel).partsStateFlow.collect(CarInfoResultHandler(activity, 1))
    }
}

/*
 * Collects the view model's sell-state flow into a CarInfoResultHandler given 0; the cast to
 * CarInfoViewModel throws ClassCastException if the activity holds another view model type.
 */
package app.carinfo

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity

internal class ObserveSellStateCoroutine(
    private val activity: CarInfoActivity
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: CarInfoActivity, completion: Continuation<*>?) : this(activity)
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.viewModel as CarInfoViewModel).sellStateFlow.collect(CarInfoResultHandler(activity, 0))
    }
}

package app.carinfo

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity

internal class ObserveOptionsCoroutine(
    private val activity: CarInfoActivity
) {
    suspend fun invoke() {
        // Suspends while the flow emits; 1 tells the shared handler these are option results.
        activity.viewModel.options.p.collect(CarInfoResultHandler(activity, 1))
    }
}

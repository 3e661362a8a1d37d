package app.carinfo

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity

internal class ObserveMenuCoroutine(
    private val activity: CarInfoActivity
) {
    suspend fun invoke() {
        // Suspends for as long as the flow keeps emitting; 0 tells the handler these are menu
        // results.
        activity.viewModel.menu.p.collect(CarInfoResultHandler(activity, 0))
    }
}

/*
 * Collects the main activity's userInfo LiveData as a flow, handing each value to CoroutineAction
 * kind 5 until cancelled.
 */
package app.main

import androidx.lifecycle.asFlow
import app.sell.CoroutineAction
import kr.co.fenrelio.joinsauto.presentation.ui.main.MainActivity

/** 지역 상태 플로우를 수집해 CoroutineAction(5)으로 넘긴다 */
class UserInfoCollector(private val activity: MainActivity) {

    suspend fun collect() {
        activity.viewModel.userInfo.asFlow().collect(CoroutineAction(5, activity))
    }
}

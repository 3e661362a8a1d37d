package app.mainstate

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** 알림 플로우를 HomeStateCollector(3)으로 수집 */
class NotificationsCollector(private val fragment: HomeFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    /**
     * Suspends until the notifications flow ends; builds a new collector per call.
     */
    suspend fun collect() {
        fragment.mainViewModel.notifications.flow.collect(HomeStateCollector(fragment, 3))
    }
}

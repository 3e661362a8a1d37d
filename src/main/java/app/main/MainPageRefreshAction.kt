/*
 * Waits a fixed delay, then sends a local broadcast with action MAIN_PAGE_REFRESH from the
 * activity's application context; invoke ignores its scope and runs refresh.
 */
package app.main

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kr.co.fenrelio.joinsauto.presentation.ui.main.MainActivity

class MainPageRefreshAction(
    private val delayMillis: Long,
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    /** The shape CoroutineAction launches it in: (delay, activity, completion). */
    constructor(delayMillis: Long, activity: MainActivity, completion: Continuation<*>?) : this(delayMillis, activity)

    override suspend fun invoke(scope: CoroutineScope) = refresh()

    suspend fun refresh() {
        // delay is cancellable, so cancelling the coroutine during the wait means no broadcast is
        // sent.
        delay(delayMillis)
        val intent = Intent("MAIN_PAGE_REFRESH")
        // Only receivers registered with LocalBroadcastManager in this process get the intent.
        LocalBroadcastManager.getInstance(activity.applicationContext)
            .sendBroadcast(intent)
    }
}

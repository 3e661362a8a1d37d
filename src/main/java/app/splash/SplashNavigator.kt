package app.splash

import android.content.Intent
import app.runner.DispatchRunnable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kr.co.fenrelio.joinsauto.presentation.ui.main.MainActivity
import kr.co.fenrelio.joinsauto.presentation.ui.splash.SplashActivity

/**
 * Starts the background task, waits for the given delay and then opens
 * MainActivity with the "code" and "v1" extras before finishing the splash screen.
 */
class SplashNavigator(
    private val activity: SplashActivity,
    private val delayMillis: Long,
) : suspend (CoroutineScope) -> Unit {

    /** The shape SplashActivity launches it in: (delay, activity, completion). */
    constructor(delayMillis: Long, activity: SplashActivity, completion: Continuation<*>?) : this(activity, delayMillis)

    override suspend fun invoke(scope: CoroutineScope) = navigate()

    suspend fun navigate() {
        // The background task runs on its own thread and is never joined, so navigation goes ahead
        // whether or not it has finished.
        Thread(DispatchRunnable(8, activity)).start()
        // A zero or negative delay skips the wait.
        if (delayMillis > 0) delay(delayMillis)

        val intent = Intent(activity, MainActivity::class.java).apply {
            putExtra("code", activity.pushCode.value as String?)
            putExtra("v1", activity.pushV1.value as String?)
        }
        activity.startActivity(intent)
        // Finishing after startActivity takes the splash screen off the back stack, so Back from
        // MainActivity does not return to it.
        activity.finish()
    }

}

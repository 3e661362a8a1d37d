package app.main

import java.util.concurrent.atomic.AtomicBoolean

/** Whether a tab's request is loading, as the tab last relayed it. */
object LoadingEvent {
    @JvmField
    val isVisible = AtomicBoolean()
}

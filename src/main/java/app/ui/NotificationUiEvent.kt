package app.ui

/**
 * The state of one request as the view models publish it: Loading, then the payload or an Error.
 * NotificationIdle is the state before any request.
 */
sealed class NotificationUiEvent

object NotificationIdle : NotificationUiEvent()

object Loading : NotificationUiEvent()

data class NotificationLoadedEvent(@JvmField val data: Any?) : NotificationUiEvent()

data class Error(@JvmField val message: String, @JvmField val code: Int) : NotificationUiEvent()

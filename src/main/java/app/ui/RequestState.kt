package app.ui

/**
 * The state of one request as the view models publish it: Loading, then the payload or an Error.
 * Idle is the state before any request.
 */
sealed class RequestState

object Idle : RequestState()

object Loading : RequestState()

data class Loaded(@JvmField val data: Any?) : RequestState()

data class Error(@JvmField val message: String, @JvmField val code: Int) : RequestState()

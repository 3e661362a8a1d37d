package app.coroutines

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps [block] and its [param] into a coroutine body that ignores its scope and
 * returns whatever [block] returns for [param].
 */
internal fun <P, R> blockContinuation(
    block: suspend (P) -> R,
    param: P
): suspend CoroutineScope.() -> R = {
    block(param)
}

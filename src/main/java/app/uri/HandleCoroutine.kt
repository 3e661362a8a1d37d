/*
 * Suspending callable that forwards to the holder's current handler's handle().
 */
package app.uri

class HandleCoroutine(private val source: UriHandlerHolder) {

    suspend operator fun invoke() = source.handler.handle()
}

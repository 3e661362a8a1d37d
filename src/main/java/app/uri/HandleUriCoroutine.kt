/*
 * Suspending callable that hands its stored Uri to the holder's handler.
 */
package app.uri

import android.net.Uri

class HandleUriCoroutine(

    private val source: UriHandlerHolder,

    private val uri: Uri

) {

    suspend operator fun invoke() {

        source.handler.handleUri(uri)

    }

}

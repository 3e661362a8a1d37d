/*
 * Suspending callable that passes its stored Uri and InputEvent to the holder's handler through
 * handleWithEvent.
 */
package app.uri

import android.net.Uri
import android.view.InputEvent

class HandleInputCoroutine(

    private val source: UriHandlerHolder,

    private val uri: Uri,

    private val inputEvent: InputEvent

) {

    suspend operator fun invoke() {

        source.handler.handleWithEvent(uri, inputEvent)

    }

}

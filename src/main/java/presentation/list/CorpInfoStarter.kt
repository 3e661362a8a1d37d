/*
 * Suspend lambda that, while the activity is at least STARTED, collects the list view model's
 * emitted items into the activity's collector.
 */
package presentation.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.bid.corp.CorpInfoActivity
import app.sell.CoroutineAction

class CorpInfoStarter(private val activity: CorpInfoActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored, so both constructors build the same object.
     */
    constructor(activity: CorpInfoActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {

        // Collection is cancelled when the activity drops below STARTED and restarts when it
        // returns.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Case 8 of the collector handles each emitted list for this activity.
            (activity.viewModel as ListViewModel).items.collect(CoroutineAction(8, activity))
        }

    }

}

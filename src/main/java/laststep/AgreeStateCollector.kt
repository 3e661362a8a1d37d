package laststep

import app.main.BaseActivity
import app.sell.AttachmentViewModel
import app.sell.CoroutineAction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kr.co.fenrelio.joinsauto.presentation.ui.main.sell.last_step.SellCarLastStepActivity

/** Keeps the last step's agree box in step with the view model's agree state. */
class AgreeStateCollector(
    private val activity: SellCarLastStepActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ((activity as BaseActivity).viewModel as AttachmentViewModel).agreeState.collect(CoroutineAction(0, activity))
    }
}

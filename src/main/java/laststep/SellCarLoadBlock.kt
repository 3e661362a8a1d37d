package laststep

import app.main.BaseActivity
import app.sell2.AttachmentViewModel
import app.sell2.CoroutineAction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kr.co.fenrelio.joinsauto.presentation.ui.main.sell.last_step.SellCarLastStepActivity

/** Keeps the last step's agree box in step with the view model's agree state. */
class SellCarLoadBlock(
    private val activity: SellCarLastStepActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ((activity as BaseActivity).viewModel as AttachmentViewModel).uploader.collect(CoroutineAction(0, activity))
    }
}

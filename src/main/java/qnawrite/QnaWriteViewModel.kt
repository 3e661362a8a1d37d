package qnawrite

import androidx.lifecycle.MutableLiveData
import app.main.MainViewModel
import app.ui.Idle

/** The question being posted: the submit lands in submitter, the same LiveData the screen observes as items. */
class QnaWriteViewModel : MainViewModel() {
    @JvmField
    val items = MutableLiveData<Any?>(Idle)

    @JvmField
    val submitter = items

    fun submit(liveData: MutableLiveData<*>, request: Function1<*, *>) = observeLiveData(liveData, request)
}

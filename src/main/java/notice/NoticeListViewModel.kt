package notice

import androidx.lifecycle.MutableLiveData
import app.main.MainViewModel
import app.ui.Idle

/** The notice list: the request lands in loadingState, the same LiveData the screen observes as notices. */
class NoticeListViewModel : MainViewModel() {
    @JvmField
    val notices = MutableLiveData<Any?>(Idle)

    @JvmField
    val loadingState = notices

    fun launch(liveData: MutableLiveData<*>, request: Function1<*, *>) = observeLiveData(liveData, request)
}

package app.notice

import androidx.lifecycle.MutableLiveData
import app.main.MainViewModel
import app.ui.Idle

/** One notice: the request lands in noticeData, the same LiveData the screen observes as state. */
class NoticeContentViewModel : MainViewModel() {
    @JvmField
    val state = MutableLiveData<Any?>(Idle)

    @JvmField
    val noticeData = state

    fun fetch(liveData: MutableLiveData<*>, request: Function1<*, *>) = observeLiveData(liveData, request)
}

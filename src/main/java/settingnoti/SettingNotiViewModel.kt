package settingnoti

import androidx.lifecycle.MutableLiveData
import app.main.MainViewModel
import app.ui.NotificationIdle

/**
 * The notification settings: the server's settings and every saved change land in settings, the
 * same LiveData the screen observes as items.
 */
class SettingNotiViewModel : MainViewModel() {
    @JvmField
    val items = MutableLiveData<Any?>(NotificationIdle)

    @JvmField
    val settings = items

    fun execute(liveData: MutableLiveData<*>, request: Function1<*, *>) = observeLiveData(liveData, request)

    /** Sends one switch: alarm 1..5, flag 1 on / 0 off; the server answers with all settings. */
    fun save(key: String, alarm: Int, flag: Int) =
        observeLiveData(settings, suspend { loader.saveSetting(key, alarm, flag) } as Function1<*, *>)
}

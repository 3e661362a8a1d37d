package settingnoti

import androidx.lifecycle.MutableLiveData
import app.main.MainViewModel

/**
 * The notification settings: the server's settings and every saved change land in settings, the
 * same LiveData the screen observes as items.
 */
class SettingNotiViewModel : MainViewModel() {
    /** No value until the first request: the screen's observer reads any other state as loading. */
    @JvmField
    val items = MutableLiveData<Any?>()

    @JvmField
    val settings = items

    fun execute(liveData: MutableLiveData<*>, request: Function1<*, *>) = observeLiveData(liveData, request)

    /** Sends one switch: alarm 1..5, flag 1 on / 0 off; the server answers with all settings. */
    fun save(key: String, alarm: Int, flag: Int) =
        observeLiveData(settings, suspend { loader.saveSetting(key, alarm, flag) } as Function1<*, *>)
}

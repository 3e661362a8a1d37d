package app.settings

import androidx.lifecycle.MutableLiveData
import app.main.MainViewModel
import app.main.ContentPrefetcher
import app.ui.Idle
import kr.co.fenrelio.joinsauto.data.dto.response.BaseResponse

/**
 * The OTHER tab's requests: the notification settings ("noti_info"), the member's profile
 * (memerFlag) and the withdrawal.
 */
class SettingsViewModel : MainViewModel() {

    /** JoinsCom0300: the notification settings the settings screen is opened with. */
    val notiInfoState = MutableLiveData<Any?>(Idle)

    /** JoinsCus0003: the member's profile, read for memerFlag before a withdrawal. */
    val profileState = MutableLiveData<Any?>(Idle)

    /** JoinsCus0002: the withdrawal's result, MB_FLAG. */
    val withdrawState = MutableLiveData<Any?>(Idle)

    private var memberKey = ""

    fun load(key: String) {
        memberKey = key
        observeLiveData(notiInfoState, suspend { loader.loadNotifications(key) } as Function1<*, *>)
        observeLiveData(profileState, suspend { loader.loadMain(key) } as Function1<*, *>)
    }

    /** Reloads the settings through the prefetcher (its default kind reads JoinsCom0300). */
    fun launchWith(state: MutableLiveData<Any?>, prefetcher: ContentPrefetcher) {
        observeLiveData(state, suspend { prefetcher.prefetch(-1) as BaseResponse<*> } as Function1<*, *>)
    }

    fun withdrawUser() {
        observeLiveData(withdrawState, suspend { loader.withdrawUser(memberKey, "") } as Function1<*, *>)
    }

    /** After a withdrawal the app starts over from the splash. */
    fun finishWithdraw() = triggerReset()
}

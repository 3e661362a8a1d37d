/*
 * Holds one suspend request block per screen. RemoteCallCoroutine stores an owner, a key and a
 * kind. Its invoke casts the owner to the type that kind expects, runs the matching call and
 * returns that call's result untyped. A mismatched owner and kind fail with a ClassCastException
 * only when invoke runs, not at construction.
 */
package app.sell.remote

import faq.FaqListViewModel
import app.settings.SettingsFragment
import notice.NoticeListViewModel
import settingnoti.SettingNotiViewModel
import kotlin.coroutines.Continuation

suspend fun remoteAreaCountsCall(viewModel: CarSearchViewModel, key: String): Any? {
    val repo = viewModel.repository
    val boNo = viewModel.boNo
    // boNo is read from the view model at call time, so it reflects the value current when invoke
    // runs.
    return repo.loadAreaDealerCounts(key, boNo)
}

suspend fun remoteFaqCall(viewModel: FaqListViewModel, key: String): Any? {
    return viewModel.loader.loadBoard(key, "faq")
}

suspend fun remoteSettingsCall(fragment: SettingsFragment, key: String): Any? {
    return fragment.loader.loadNotifications(key)
}

suspend fun remoteNoticeCall(viewModel: NoticeListViewModel, key: String): Any? {
    return viewModel.loader.loadBoard(key)
}

suspend fun remoteProfileCall(viewModel: SettingNotiViewModel, key: String): Any? {
    return viewModel.loader.loadNotifications(key)
}

/**
 * The request block the screens hand to their view model: kind 0 remoteAreaCountsCall, 1 remoteFaqCall,
 * 2 remoteSettingsCall, 3 remoteNoticeCall, any other remoteProfileCall, with the owner and the key.
 */
class RemoteCallCoroutine(
    private val owner: Any,
    private val key: String,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        0 -> remoteAreaCountsCall(owner as CarSearchViewModel, key)
        1 -> remoteFaqCall(owner as FaqListViewModel, key)
        2 -> remoteSettingsCall(owner as SettingsFragment, key)
        3 -> remoteNoticeCall(owner as NoticeListViewModel, key)
        else -> remoteProfileCall(owner as SettingNotiViewModel, key)
    }
}

package app.sell.remote

import app.faq.ListItem
import app.settings.SettingsFragment
import notice.NoticeListViewModel
import profile.ProfileViewModel

/**
 * Reads repository and boNo from the view model only when the call runs, so each call uses their
 * values at that moment.
 */
suspend fun remoteSellCall(viewModel: CarSearchViewModel, key: String): Any? {
    val repo = viewModel.repository
    val boNo = viewModel.boNo
    return repo.getBoardDetail(key, boNo)
}

suspend fun remoteFaqCall(fragment: ListItem, key: String): Any? {
    // The "faq" argument is fixed here, so every call asks the loader for that list.
    return fragment.loader.getList(key, "faq")
}

suspend fun remoteSettingsCall(fragment: SettingsFragment, key: String): Any? {
    return fragment.loader.getSettings(key)
}

suspend fun remoteNoticeCall(viewModel: NoticeListViewModel, key: String): Any? {
    return viewModel.loader.getList(key)
}

suspend fun remoteProfileCall(viewModel: ProfileViewModel, key: String): Any? {
    return viewModel.loader.getProfile(key)
}

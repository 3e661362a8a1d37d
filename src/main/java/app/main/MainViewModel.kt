package app.main

import app.api.PageLoader
import app.json.PageLoaderFactory

/** The base of the screens' view models: the API service, a message to show and the loading overlay. */
abstract class MainViewModel : BaseViewModel() {

    @JvmField
    val loader: PageLoader = PageLoaderFactory.create()

    fun showMessage(message: String) = postText(message)

    fun setLoading(loading: Boolean) = setBoolSignal(loading)
}

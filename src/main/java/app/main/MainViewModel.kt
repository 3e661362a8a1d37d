package app.main

import androidx.lifecycle.MutableLiveData
import app.api.PageLoader
import app.json.PageLoaderFactory

/** The base of the screens' view models: the API service, a message to show and the loading overlay. */
abstract class MainViewModel : BaseViewModel() {

    @JvmField
    val loader: PageLoader = PageLoaderFactory.create()

    fun showMessage(message: String) = postText(message)

    fun showError(message: String) = postText(message)

    /** Runs request (a suspend request of the API) and publishes its outcome on liveData. */
    fun launchRequest(liveData: MutableLiveData<*>, request: Function1<*, *>) = observeLiveData(liveData, request)

    fun setLoading(loading: Boolean) = setBoolSignal(loading)
}

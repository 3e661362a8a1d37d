package faq

import androidx.lifecycle.MutableLiveData
import app.api.PageLoader
import app.json.PageLoaderFactory
import app.main.BaseViewModel

/** The FAQ board: its rows' UI state (Loading, then the rows or an error). */
class FaqListViewModel : BaseViewModel() {
    @JvmField
    val loader: PageLoader = PageLoaderFactory.create()

    @JvmField
    val mutableFaqs = MutableLiveData<Any?>()

    @JvmField
    val faqs = mutableFaqs

    /** Runs the request and publishes its result into liveData. */
    fun launchRequest(liveData: MutableLiveData<*>, request: Function1<*, *>) = observeLiveData(liveData, request)
}

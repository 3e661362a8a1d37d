package sellinput

import androidx.lifecycle.MutableLiveData
import app.json.PageLoaderFactory
import app.main.MainViewModel

/** The data input step's view model: resultState carries the district list of the picked region. */
class SellInputViewModel : MainViewModel() {
    private val repository = PageLoaderFactory.create()

    @JvmField
    val resultState = MutableLiveData<Any?>()

    fun loadSigungu(mKey: String, sido: String) =
        observeLiveData(resultState, suspend { repository.loadGugun(mKey, sido) } as Function1<*, *>)
}

package sellinput

import androidx.lifecycle.MutableLiveData
import app.main.MainViewModel

/** The data input step's view model: resultState carries the district list of the picked region. */
class SellInputViewModel : MainViewModel() {
    @JvmField
    val resultState = MutableLiveData<Any?>()

    fun loadSigungu(mKey: String, sido: String) =
        observeLiveData(resultState, suspend { loader.loadGugun(mKey, sido) } as Function1<*, *>)
}

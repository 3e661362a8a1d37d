package app.sell.remote

import androidx.lifecycle.MutableLiveData
import app.api.PageLoader
import app.main.MainViewModel

/**
 * The parts search result's view model: the searched model (boNo) and, in areaCounts, the request
 * state of that model's per-region dealer counts (JoinsCom0203Dto), which open the map.
 */
class CarSearchViewModel : MainViewModel() {
    @JvmField
    val repository: PageLoader = loader

    @JvmField
    var boNo: String? = null

    @JvmField
    val areaCounts = MutableLiveData<Any?>()

    fun loadAreaCounts(key: String) {
        observeLiveData(areaCounts, suspend { remoteAreaCountsCall(this, key) } as Function1<*, *>)
    }
}

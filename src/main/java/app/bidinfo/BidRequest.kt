package app.bidinfo

import kotlin.coroutines.Continuation
import kr.co.fenrelio.joinsauto.app.App
import kr.co.fenrelio.joinsauto.data.dto.response.BaseResponse
import session.SessionStore

/**
 * The trade request: asks the dealer of bid bdNo to buy car mNo within period, with the owner's
 * phone and name. Sent under the session's member key.
 */
class BidRequest(
    private val viewModel: BidInfoViewModel,
    private val type: String,
    private val period: String,
    private val bdNo: Int,
    private val mNo: Int,
    private val hp: String,
    private val name: String,
    completion: Continuation<*>?
) : suspend () -> BaseResponse<*> {
    override suspend fun invoke(): BaseResponse<*> =
        viewModel.dataStore.requestTrade(SessionStore.getMemberKey(App.instance) ?: "", type, period, bdNo, mNo, hp, name)
}

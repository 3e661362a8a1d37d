package bidlist

import kr.co.fenrelio.joinsauto.data.dto.response.BaseResponse
import kotlin.coroutines.Continuation

/** Requests of the bid list, chosen by kind: 0 loads the bids on car mNo. */
class BidListLoader(
    private val viewModel: BidListViewModel,
    private val memberId: String,
    private val mNo: Int,
    completion: Continuation<*>?,
    kind: Int
) : suspend () -> BaseResponse<*> {
    override suspend fun invoke(): BaseResponse<*> = viewModel.loader.loadBids(memberId, mNo)
}

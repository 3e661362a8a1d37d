package bidlist

import kr.co.fenrelio.joinsauto.data.dto.response.BaseResponse
import kotlin.coroutines.Continuation

/** Requests of the bid list, chosen by kind: 0 loads the bids on car mNo. */
class BidListLoader(
    private val viewModel: BidListViewModel,
    private val memberId: String,
    private val mNo: Int,
    private val kind: Int
) : suspend () -> BaseResponse<*> {
    constructor(viewModel: BidListViewModel, memberId: String, mNo: Int, completion: Continuation<*>?, kind: Int) :
        this(viewModel, memberId, mNo, kind)

    override suspend fun invoke(): BaseResponse<*> = viewModel.pageLoader.loadBids(memberId, mNo)
}

/*
 * Wraps one review-write call as a suspend function so ReviewWriteViewModel can hand it to
 * observeLiveData.
 */
package app.review

import kr.co.fenrelio.joinsauto.data.dto.response.BaseResponse

/** The review write request of ReviewWriteViewModel.write. */
class ReviewWriteRequest(
    private val viewModel: ReviewWriteViewModel,
    private val memberId: String,
    private val mNo: Int,
    private val dealerId: String,
    private val rank: Int,
    private val memo: String
) : suspend () -> BaseResponse<*> {
    /**
     * Each argument is forwarded unchanged, in constructor order, to the loader.
     */
    override suspend fun invoke(): BaseResponse<*> = viewModel.loader.writeReview(memberId, mNo, dealerId, rank, memo)
}

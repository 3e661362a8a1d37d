/*
 * Makes one page request through the view model's pageLoader and returns its response: mode 0
 * calls load, and every other mode calls reload.
 */
package app.carinfo

import kr.co.fenrelio.joinsauto.data.dto.response.BaseResponse

internal class RemoteCallCoroutine(
    private val viewModel: CarInfoViewModel,
    private val memberKey: String,
    private val carNo: Int,
    private val mode: Int
) : suspend () -> BaseResponse<*> {
    override suspend fun invoke(): BaseResponse<*> {
        return if (mode == 0) {
            viewModel.pageLoader.load(memberKey, carNo)
        } else {
            viewModel.pageLoader.reload(memberKey, carNo)
        }
    }
}

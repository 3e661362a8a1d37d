package app.carinfo

import kr.co.fenrelio.joinsauto.data.dto.response.BaseResponse

internal class RemoteCallCoroutine(
    private val service: CarInfoViewModel,
    private val target: String,
    private val count: Int,
    private val mode: Int
) : suspend () -> BaseResponse<*> {
    override suspend fun invoke(): BaseResponse<*> {
        // Only mode 0 loads; every other value, not just 1, reloads.
        return if (mode == 0) {
            service.pageLoader.load(target, count)
        } else {
            service.pageLoader.reload(target, count)
        }
    }
}

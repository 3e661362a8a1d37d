package app.carinfo

internal class RemoteCallCoroutine(
    private val service: CarInfoLoader,
    private val target: String,
    private val count: Int,
    private val mode: Int
) {
    suspend fun invoke(): Any? {
        // Only mode 0 loads; every other value, not just 1, reloads.
        return if (mode == 0) {
            service.pageLoader.load(target, count)
        } else {
            service.pageLoader.reload(target, count)
        }
    }
}

/*
 * Bundles one page request's arguments so that invoking this object suspends on the owner's
 * pageLoader with them.
 */
package app.review

/**
 * [owner]의 pageLoader에 위임한다.
 */
class LoadPageCoroutine(
    private val owner: Scheduler,
    private val key: String,
    private val page: Int,
    private val pageSize: Int,
    private val filter: String,
) {
    suspend operator fun invoke() = owner.pageLoader.loadPage(key, page, pageSize, filter)
}

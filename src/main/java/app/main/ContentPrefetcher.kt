package app.main

import kotlin.coroutines.Continuation

/** viewModel/query를 받아 인덱스별로 저장소의 suspend 호출을 디스패치 */
class ContentPrefetcher(
    private val owner: BaseViewModel,
    private val query: String,
) : suspend () -> Any {

    private var caseIndex = 0

    /** The shape MainActivityViewModel builds it in: (view model, query, completion, index), run as a request. */
    constructor(owner: MainActivityViewModel, query: String, completion: Continuation<*>?, caseIndex: Int) : this(owner, query) {
        this.caseIndex = caseIndex
    }

    override suspend fun invoke(): Any = prefetch(caseIndex)

    /**
     * Returns Any, so callers must cast according to the index they passed.
     */
    suspend fun prefetch(caseIndex: Int): Any {
        val r = (owner as? MainActivityViewModel)?.repository ?: (owner as MainViewModel).loader
        // Any index outside 0..9, negatives included, falls through to loadNotifications.
        return when (caseIndex) {
            0 -> r.loadMain(query)
            1 -> r.loadList(query, "1-1", "1")
            2 -> r.loadPage(query, "1-2", "1", 5)
            3 -> r.loadDetail(query)
            4 -> r.loadBanners(query)
            5 -> r.loadBoard(query, "faq")
            6 -> r.loadOptions(query)
            7 -> r.loadBoard(query)
            8 -> r.loadParts(query, "parts_car")
            9 -> r.loadCount(query, 5)
            else -> r.loadNotifications(query)
        }
    }
}

package app.main2

/** viewModel/query를 받아 인덱스별로 저장소의 suspend 호출을 디스패치 */
class ContentPrefetcher(
    private val owner: MainViewModel,
    private val query: String,
) {

    /**
     * Returns Any, so callers must cast according to the index they passed.
     */
    suspend fun prefetch(caseIndex: Int): Any {
        val r = owner.repository
        // Any index outside 0..9, negatives included, falls through to loadExtras.
        return when (caseIndex) {
            0 -> r.loadMain(query)
            1 -> r.loadList(query, "1-1", "1")
            2 -> r.loadPage(query, "1-2", "1", 5)
            3 -> r.loadDetail(query)
            4 -> r.loadDetailExtra(query)
            5 -> r.loadBoard(query, "faq")
            6 -> r.loadOptions(query)
            7 -> r.loadBoard(query)
            8 -> r.loadParts(query, "parts_car")
            9 -> r.loadCount(query, 5)
            else -> r.loadExtras(query)
        }
    }
}

package requests

import app.notice.NoticeContentViewModel
import kotlin.coroutines.Continuation

/** The notice content request: the notice by its uid, for the member key. */
class NoticeDetailRequest(
    private val owner: Any,
    private val key: String,
    private val id: Int,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = (owner as NoticeContentViewModel).loader.getNoticeDetail(key, id)
}

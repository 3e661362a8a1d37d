/*
 * Runs as a launched coroutine block that builds one image URL from the CarInfo's member and
 * document fields and saves the file under a fixed display name.
 */
package app.review

import app.carinfo.CarInfo
import app.download.DownloadHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.api.ServerUrls
import kr.co.fenrelio.joinsauto.presentation.ui.main.my_list.review.write.ReviewWriteActivity

class ReviewDocumentDownloadCoroutine(
    private val activity: ReviewWriteActivity,
    private val userInfo: CarInfo,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts the continuation and drops it, so call sites that pass one still compile.
     */
    constructor(activity: ReviewWriteActivity, userInfo: CarInfo, completion: Continuation<*>?) : this(activity, userInfo)

    /**
     * Downloads memberId/docImgName under the "user" label, then waits on the same download id it
     * enqueued.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val url = ServerUrls.imageUrl(
            "user",
            "${userInfo.memberId}/${userInfo.docImgName}"
        )
        // 다운로드 요청
        val downloadId = DownloadHelper.enqueueDownload(
            activity = activity,
            fileUrl = url,
            fileName = "말소증(인수증)"
        )
        // Any exception from either DownloadHelper call propagates out of invoke, because nothing
        // here catches it.
        DownloadHelper.awaitDownload(activity, downloadId)
    }
}

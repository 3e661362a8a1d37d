/*
 * Downloads one notice attachment: a URL check on the IO dispatcher decides between showing a
 * damaged-file message and enqueuing the download, which is then awaited through DownloadHelper.
 */
package app.notice

import app.download.DownloadHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.notice.content.NoticeContentActivity

/**
 * [params]의 first는 파일 URL, second는 파일 이름이다.
 */
class NoticeFileDownload(
    private val params: Pair<String, String>,
    private val activity: NoticeContentActivity,
    ) {
    suspend operator fun invoke() {
        // Only the check leaves the caller's dispatcher; the message and the download calls run on
        // the caller's context.
        if (!withContext(Dispatchers.IO) { app.download.UrlChecker.check(params.first) }) {
            (activity.viewModel.value as NoticeContentViewModel).showMessage("파일이 손상되었습니다.\n관리자에게 문의해주세요")
        } else {
            val downloadId = DownloadHelper.enqueueDownload(
                activity = activity,
                fileUrl = params.first,
                fileName = params.second
            )
            DownloadHelper.awaitDownload(activity, downloadId)
        }
    }
}

package app.notice

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.json.PageLoaderFactory
import app.ui.Error
import app.ui.Loaded
import binding.NoticeContentBinding
import kotlinx.coroutines.launch
import kr.co.fenrelio.joinsauto.R
import kr.co.fenrelio.joinsauto.data.dto.response.notice.JoinsCom0501Dto
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.notice.content.NoticeContentActivity
import java.util.Date

/**
 * Kind 0: the notice's state; loaded shows its title, date, body (HTML in the WebView) and its
 * attachments ("##"-separated file names under files/notice/), an error shows the message and
 * closes the screen. Kind 1: a tapped attachment (file URL, file name) is downloaded.
 */
class NoticeContentObserver(
    private val activity: NoticeContentActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        if (kind == 1) {
            @Suppress("UNCHECKED_CAST")
            val file = event as Pair<String, String>
            activity.lifecycleScope.launch { NoticeFileDownload(file, activity)() }
            return
        }
        val binding = activity.binding as NoticeContentBinding
        when (event) {
            is Loaded -> {
                (activity.viewModel.value as NoticeContentViewModel).setLoading(false)
                val notice = event.data as JoinsCom0501Dto
                activity.findViewById<TextView>(R.id.tvNoticeTitle).text = notice.subject
                binding.noticeDate.text = ui.qna.QnaAdapter.DATE_FORMAT.format(Date(notice.signDate * 1000L))
                binding.webView.loadDataWithBaseURL(null, notice.comment, "text/html", "utf-8", null)
                val files = notice.filename.split("##").filter { it.isNotBlank() }
                    .map { Pair(PageLoaderFactory.baseUrl() + "files/notice/" + it, it) }
                (activity.adapterHolder.value as NoticeFileAdapter).submitList(files)
            }
            is Error -> {
                (activity.viewModel.value as NoticeContentViewModel).setLoading(false)
                (activity.viewModel.value as NoticeContentViewModel).showError(event.message)
                activity.finish()
            }
            else -> {}
        }
    }
}

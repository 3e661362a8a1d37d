/*
 * Downloads a car's document image into a file named from the car number and the current time,
 * reporting through the activity's view model. It raises the view model's boolean signal first and
 * lowers it both on the missing-document return and after the save, posting a status text for each
 * outcome. The save itself runs on the IO dispatcher.
 */
package app.carinfo

import app.download.ImageSaver
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.api.ServerUrls

internal class DocumentDownloadCoroutine(
    private val activity: CarInfoActivity,
    private val document: CarInfo
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: CarInfoActivity, document: CarInfo, completion: Continuation<*>?) : this(activity, document)
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.setBoolSignal(true)
        val docImgName = document.docImgName
        if (docImgName == null) {
            activity.viewModel.postText("문서 정보가 없습니다.")
            activity.viewModel.setBoolSignal(false)
            return
        }

        // A name with no dot falls back to "jpg"; "scan.PNG" gives "PNG", which the
        // case-insensitive check below still counts as PNG.
        val extension = docImgName.substringAfterLast('.', "jpg")
        val isPng = extension.equals("png", ignoreCase = true)

        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val fileName = StringBuilder()
            .append("예시상사_")
            .append(document.carNumber)
            .append("_말소증_")
            .append(timestamp)
            .append(".")
            .append(extension)
            .toString()

        val url = ServerUrls.imageUrl("user", "${document.memberId}/$docImgName")

        // Suspends this coroutine, not the caller's thread, until the saver returns its Boolean
        // result.
        val saved = withContext(Dispatchers.IO) {
            ImageSaver(url, activity, fileName, isPng).invoke()
        }

        if (saved) {
            activity.viewModel.postText("다운로드가 완료되었습니다.")
        } else {
            activity.viewModel.postText("다운로드를 실패했습니다.")
        }

        activity.viewModel.setBoolSignal(false)
    }
}

package app.sell

import android.content.Context
import app.ui.ViewUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * One photo's upload: compresses it (longer side at most 1920 px, JPEG), sends it as the "file"
 * part, and puts the server's file name into the item's tile, or turns the tile into a failed one.
 * The view model's lock lets one upload run at a time.
 */
class PhotoUploadCoroutine(
    private val viewModel: AttachmentViewModel,
    private val context: Context,
    private val item: UploadingItem,
    private val mKey: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.uploadLock.withLock {
                val response = withContext(Dispatchers.IO) {
                    val compressed = AttachmentViewModel.compressImage(context, item.localUri)
                        ?: throw IOException("이미지를 처리할 수 없습니다.")
                    viewModel.repository.uploadFile(mKey, ViewUtils.buildUploadBody(context, compressed))
                }
                val file = response.data
                if (response.success && file != null) {
                    AttachmentViewModel.replaceItemWithFile(viewModel, item.id, file, item.localUri)
                } else {
                    AttachmentViewModel.replaceItemWithError(viewModel, item.id, item.localUri, response.message)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AttachmentViewModel.replaceItemWithError(viewModel, item.id, item.localUri, e.message ?: "업로드 실패")
        } finally {
            viewModel.uploadingIds.remove(item.id)
        }
    }
}

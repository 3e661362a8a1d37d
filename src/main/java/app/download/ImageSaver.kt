package app.download

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.net.URL

/**
 * Downloads the image at url and saves it as fileName in the public Downloads folder (MediaStore
 * on API 29+, the folder itself below). Blocking: run it off the main thread. True when saved.
 */
class ImageSaver(
    private val url: String,
    private val context: Context,
    private val fileName: String,
    private val isPng: Boolean
) {
    operator fun invoke(): Boolean = try {
        val bytes = URL(url).openStream().use { it.readBytes() }
        val mimeType = if (isPng) "image/png" else "image/jpeg"
        if (Build.VERSION.SDK_INT >= 29) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            val uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            uri != null && context.contentResolver.openOutputStream(uri)?.use { it.write(bytes); true } == true
        } else {
            @Suppress("DEPRECATION")
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            dir.mkdirs()
            FileOutputStream(File(dir, fileName)).use { it.write(bytes) }
            true
        }
    } catch (e: Exception) {
        false
    }
}

package app.download

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import kotlinx.coroutines.delay

/** Downloads through the system DownloadManager into the public Downloads folder. */
object DownloadHelper {

    /** Queues fileUrl as fileName (shown in the notification when done); returns the download id. */
    @JvmStatic
    fun enqueueDownload(activity: Activity, fileUrl: String, fileName: String): Long {
        val request = DownloadManager.Request(Uri.parse(fileUrl))
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        return (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    /** Suspends until the download id has succeeded or failed; true when it succeeded. */
    @JvmStatic
    suspend fun awaitDownload(context: Context, id: Long): Boolean {
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        while (true) {
            val status = manager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) else null
            } ?: return false
            if (status == DownloadManager.STATUS_SUCCESSFUL) return true
            if (status == DownloadManager.STATUS_FAILED) return false
            delay(500)
        }
    }
}

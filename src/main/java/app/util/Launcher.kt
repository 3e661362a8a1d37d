package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens this app's page in the Play Store. */
object Launcher {
    @JvmStatic
    fun openPlayStore(context: Context, version: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
    }
}

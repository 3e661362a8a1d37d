package app.download

import okhttp3.OkHttpClient
import okhttp3.Request

/** Whether a file URL answers (a HEAD request that succeeds). */
object UrlChecker {
    @JvmStatic
    fun check(url: String): Boolean = try {
        OkHttpClient().newCall(Request.Builder().url(url).head().build()).execute().use { it.isSuccessful }
    } catch (e: Exception) {
        false
    }
}

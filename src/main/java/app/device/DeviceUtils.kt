package app.device

import android.content.Context
import android.provider.Settings

/** The device's id for crash reports: its Settings.Secure ANDROID_ID, null when there is none. */
object DeviceUtils {
    @JvmStatic
    fun getDeviceId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}

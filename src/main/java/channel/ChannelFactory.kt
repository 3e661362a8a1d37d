package channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The push notifications' channel "fcm_channel" (API 26+): create() builds it. */
@RequiresApi(Build.VERSION_CODES.O)
object ChannelFactory {
    @JvmStatic
    fun create() = NotificationChannel("fcm_channel", "알림", NotificationManager.IMPORTANCE_HIGH)
}

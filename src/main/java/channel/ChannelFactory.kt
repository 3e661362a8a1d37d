package channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The push notifications' channel "fcm_channel" (API 26+): prepare() builds it, create() hands it out. */
@RequiresApi(Build.VERSION_CODES.O)
object ChannelFactory {
    private var channel: NotificationChannel? = null

    @JvmStatic
    fun prepare() {
        if (channel == null) {
            channel = NotificationChannel("fcm_channel", "알림", NotificationManager.IMPORTANCE_HIGH)
        }
    }

    @JvmStatic
    fun create(): NotificationChannel {
        prepare()
        return channel!!
    }
}

/*
 * Handles incoming Firebase Cloud Messaging pushes and token changes. onMessageReceived reads
 * title, body, code and v1 from the notification or data payload. Refresh codes go to the app's UI
 * as a local broadcast; anything else becomes a tappable system notification that opens
 * SplashActivity or MainActivity with code and v1 as extras. onNewToken gathers the device's
 * ANDROID_ID, app version and package name and hands them with the token to TokenRegistration on
 * the IO dispatcher.
 */
package kr.co.fenrelio.joinsauto.common.fcm

import com.google.firebase.messaging.RemoteMessage
import androidx.core.app.NotificationCompat
import android.app.ActivityManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import channel.ChannelFactory
import com.google.firebase.messaging.FirebaseMessagingService
import kr.co.fenrelio.joinsauto.R
import kr.co.fenrelio.joinsauto.presentation.ui.main.MainActivity
import kr.co.fenrelio.joinsauto.presentation.ui.splash.SplashActivity
import registration.TokenRegistration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

class FCMService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        val notification = message.notification

        // Each text prefers the notification payload, then the data payload; a data-only push
        // without subject gets the title 알림, and one without msg gets an empty body.
        val title: String = notification?.title ?: message.data["subject"] ?: "알림"
        val body: String = notification?.body ?: message.data["msg"] ?: ""

        // Missing code or v1 become empty strings, so the later contains checks and extras never
        // see null.
        val code = message.data["code"] ?: ""
        val v1 = message.data["v1"] ?: ""

        // A code containing refresh, e.g. order_refresh with v1 42, posts no notification and
        // instead sends ACTION_UPDATE_UI with extra_message order_refresh/42, which only receivers
        // registered in this app's process get.
        if (code.contains("refresh")) {
            val intent = Intent("ACTION_UPDATE_UI").apply {
                putExtra("extra_message", "$code/$v1")
            }

            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
        } else {
            // Pushes whose title or body contains Nothing end here without any notification.
            if (title.contains("Nothing") || body.contains("Nothing")) {
                return
            }

            // Literal escaped newlines become real line breaks; the two-backslash form is replaced
            // first, otherwise the second replace would leave a stray backslash before the break.
            val uMessage: String = body.replace("\\\\n", "\n").replace("\\n", "\n")

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            val channelId = "fcm_channel"

            // New Notification channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist only from API 26; on older versions NotificationCompat ignores
                // the channel id.
                notificationManager.createNotificationChannel(ChannelFactory.create())
            }

            // The target stays SplashActivity unless a running process carries this package's
            // name; a null process list also keeps the splash target.
            var cls: Class<*> = SplashActivity::class.java
            val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val procList = manager.runningAppProcesses

            if (procList != null) {
                val pack = packageName
                run out@{
                    procList.forEach{ process ->
                        if(process.processName == pack){
                            cls = MainActivity::class.java
                            return@out
                        }
                    }
                }
            }

            val intent: Intent = Intent(this, cls)
            // CLEAR_TASK only takes effect together with NEW_TASK; together they discard the app's
            // current task so the tapped notification opens the chosen activity as the new root.
            intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK) or (Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("code", code)
            intent.putExtra("v1", v1)

            // The request code derives from code, so different codes get distinct pending intents.
            // v1 joins it too, so a second push of the same code opens its own v1.
            val pendingIntent: PendingIntent? = PendingIntent.getActivity(this,
                "$code/$v1".hashCode(), intent, (PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE))

            // Notification Creation
            val notiBuilder = NotificationCompat.Builder(this, channelId)
            notiBuilder.setSmallIcon(R.drawable.ja_ic_logo)
            notiBuilder.setContentTitle(title)
            notiBuilder.setContentText(uMessage)
            // Tapping removes the notification, and FLAG_ONE_SHOT lets its pending intent fire
            // only once.
            notiBuilder.setAutoCancel(true)
            notiBuilder.setContentIntent(pendingIntent)

            val noti = notiBuilder.build()


            // The current time truncated to Int is the notification id, so pushes posted in
            // different milliseconds show separately instead of replacing each other.
            val time = System.currentTimeMillis().toInt()
            notificationManager.notify(time, noti)
        }
    }

    /**
     * TokenRegistration is passed as the coroutine's body, so registration runs on an IO worker
     * thread rather than the service's main thread.
     */
    override fun onNewToken(fcmToken: String){
        // Stays unknown when the package lookup throws or versionName is null.
        var appVerStr = "unknown"
        val pkg = applicationContext.packageName
        val androidId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)

        try{
            val verName = applicationContext.packageManager.getPackageInfo(pkg, 0).versionName
            if(verName != null){
                appVerStr = verName
            }
        }catch (e: PackageManager.NameNotFoundException){}

        // Hand the token and device info to a background job on the IO dispatcher
        CoroutineScope(Dispatchers.IO).launch(
            EmptyCoroutineContext,
            CoroutineStart.DEFAULT,
            TokenRegistration(androidId, fcmToken, appVerStr, pkg),
        )
    }
}

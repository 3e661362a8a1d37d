// Library code, left out of the build: firebase-messaging's RemoteMessage.getNotification() as
// FCMService.onMessageReceived inlined it (the message's bundle, NotificationParams and the Notification
// built from them), with the imports only it used. These internals aren't public API; the service now
// reads message.notification, which does the same.
import app.messaging.PushNotification
import payload.NotificationPayload

        val remoteData = message.bundle

        // Data-only messages carrying a notification payload get a notification built from it.
        if (message.notification == null && NotificationPayload.isNotification(remoteData)) {
            message.notification = PushNotification(NotificationPayload(remoteData))
        }

// Stand-in: com.google.firebase:firebase-messaging (Firebase Cloud Messaging) can't be had here.
// The service the app extends: a message and a new token arrive through these two methods.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

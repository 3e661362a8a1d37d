// Stand-in: com.google.firebase:firebase-messaging (Firebase Cloud Messaging) can't be had here.
// Only what the app calls: getInstance() and getToken(), a token made on the device, on the real play-services Task.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final String token = UUID.randomUUID().toString().replace("-", "");

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** This device's push token, the same for the life of the process. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}

// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase is not served here). Only
// the members the app calls. There is no push service: the registration token is a random id made
// on this device, kept until it is deleted, after which the next getToken() makes a new one.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private boolean autoInitEnabled;
    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public synchronized void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
        if (enabled && token == null) {
            token = UUID.randomUUID().toString();
        }
    }

    public synchronized boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    /**
     * Completes at once with a UUID made here, while FirebaseMessaging obtains its token from the
     * FCM service and completes later.
     */
    public synchronized Task<String> getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return Task.forResult(token);
    }

    public synchronized Task<Void> deleteToken() {
        token = null;
        return Task.forResult(null);
    }
}

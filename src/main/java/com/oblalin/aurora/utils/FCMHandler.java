/*
 * Replaces the device's Firebase Cloud Messaging token in two chained asynchronous tasks:
 * deleteToken, then getToken once the delete completes. The new token is stored through
 * ConfigManager. The caller does not wait; the method returns at once.
 */
package com.oblalin.aurora.utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.oblalin.aurora.utils.manager.ConfigManager;

/**
 * Push registration token handling.
 */
public class FCMHandler {

    /**
     * Drops the device's push token (called on sign-out, so the signed-out user gets no more
     * pushes) and gets a new one, which is kept as the app's fcmToken for the next sign-in.
     */
    public static void deleteAndRegenerateFCM() {
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> deleted) {
                // Runs when the delete completes, whether it succeeded or failed, so a new token
                // is requested either way.
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> token) {
                        // A failed or empty fetch leaves the stored fcmToken as it was.
                        if (token.isSuccessful() && token.getResult() != null) {
                            ConfigManager.INSTANCE.setFcmToken(token.getResult());
                        }
                    }
                });
            }
        });
    }
}

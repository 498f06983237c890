// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase is not served here).
// Only the members the app calls. There is no remote config server: fetchAndActivate() finds no
// new values (result false), so every key keeps its static default, which for getBoolean is false
// as in the SDK.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> activeValues = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings configSettings) {
        // The settings are only stored and nothing here reads them, whereas the SDK uses the
        // minimum fetch interval to throttle fetches.
        settings = configSettings;
        return Task.forResult(null);
    }

    // True when newly fetched values were activated; with no server nothing new is ever fetched.
    public synchronized Task<Boolean> fetchAndActivate() {
        return Task.forResult(false);
    }

    // "true", "1", "yes", "y" and "on" (any case) are true, as in the SDK; a missing key is false.
    public synchronized boolean getBoolean(String key) {
        String value = activeValues.get(key);
        if (value == null) {
            return false;
        }
        String v = value.trim().toLowerCase();
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("y") || v.equals("on");
    }
}

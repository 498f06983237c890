/*
 * Wraps one private SharedPreferences file behind a lazily created singleton, with a typed getter
 * and setter per key. Reads return a fixed default (false, 0 or "") when a key has never been
 * written. Every write goes through apply(), which updates the in-memory values at once and saves
 * to disk in the background. The CRM switch, the storage-account switches and the upload rule have
 * no single setters: setAppConfigSwitches replaces them together from a configuration JsonObject
 * whose field names equal the stored keys.
 */
package com.oblalin.aurora.utils.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.oblalin.aurora.Application.simpplr;

/**
 * Settings of the signed-in user and of this install (connected storage accounts, feature
 * switches, pending help feedback, app-update state), kept in their own SharedPreferences file.
 */
public class SharedUserPreferencesManager {

    /**
     * Changing this name opens a different file, so every stored value would read as its default.
     */
    private static final String PREF_NAME = "AuroraUserPreferences";

    /**
     * For the keys in APP_CONFIG_SWITCHES and for allowFileUpload, the string is both the stored
     * name and the configuration field read by setAppConfigSwitches, so renaming one changes both.
     */
    private static final String KEY_AUTOMATED_TRANSLATION = "automatedTranslationEnabled";
    private static final String KEY_NATIVE_VIDEO = "nativeVideoEnabled";
    private static final String KEY_PARTNER_ID = "partnerId";
    private static final String KEY_ALLOW_FILE_UPLOAD = "allowFileUpload";
    private static final String KEY_CRM_ENABLED = "isCrmEnabled";
    private static final String KEY_BOX = "connectedBoxAccount";
    private static final String KEY_DROPBOX = "connectedDropboxAccount";
    private static final String KEY_GOOGLE_DRIVE = "connectedGoogleDriveAccount";
    private static final String KEY_ONE_DRIVE = "connectedOneDriveAccount";
    private static final String KEY_SHAREPOINT = "connectedSharePointAccount";
    private static final String KEY_EMAIL_PRODUCT_RESEARCH = "emailProductResearch";
    private static final String KEY_FEEDBACK_COUNT = "feedbackCount";
    private static final String KEY_FEEDBACK_DIRTY = "feedbackDataDirty";
    private static final String KEY_APP_UPDATE_CODE = "appUpdateCode";
    private static final String KEY_APP_UPDATE_DIALOG_TIMES = "appUpdateDialogTimes";
    private static final String KEY_LATEST_BUILD_VERSION = "latestBuildVersion";
    private static final String KEY_APP_INSTALL_TIME = "appInstallTime";
    private static final String KEY_ONBOARDING_SHOWN = "isOnboardingTutorialsShown";

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static SharedUserPreferencesManager sharedUserPreferencesManager;

    private final SharedPreferences preferences;

    private SharedUserPreferencesManager(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * synchronized so two threads calling at once cannot build two instances;
     * simpplr.getInstance() must already return a Context, or getSharedPreferences fails with a
     * NullPointerException.
     */
    public static synchronized SharedUserPreferencesManager getInstance() {
        if (sharedUserPreferencesManager == null) {
            sharedUserPreferencesManager = new SharedUserPreferencesManager(simpplr.getInstance());
        }
        return sharedUserPreferencesManager;
    }

    // ---------------------------------------------------------------- feature switches

    public boolean getAutomatedTranslationEnabled() {
        // Stays false until a configuration has been stored once, for example right after install.
        return preferences.getBoolean(KEY_AUTOMATED_TRANSLATION, false);
    }

    public boolean getNativeVideoEnabled() {
        return preferences.getBoolean(KEY_NATIVE_VIDEO, false);
    }

    // From the app configuration at sign-in: videos may be uploaded to the feed.
    public void setNativeVideoEnabled(boolean nativeVideoEnabled) {
        preferences.edit().putBoolean(KEY_NATIVE_VIDEO, nativeVideoEnabled).apply();
    }

    /**
     * Who may upload files ("none" blocks everyone but app managers); empty until the app config
     * says otherwise.
     */
    public String getAllowFileUpload() {
        return preferences.getString(KEY_ALLOW_FILE_UPLOAD, "");
    }

    /**
     * Written only through setAppConfigSwitches.
     */
    public boolean getisCrmEnabled() {
        return preferences.getBoolean(KEY_CRM_ENABLED, false);
    }

    // ---------------------------------------------------------------- connected storage accounts

    public boolean getConnectedBoxAccount() {
        // These five account switches are written only by setAppConfigSwitches; false means either
        // the account is not connected or no configuration has been stored yet.
        return preferences.getBoolean(KEY_BOX, false);
    }

    public boolean getConnectedDropboxAccount() {
        return preferences.getBoolean(KEY_DROPBOX, false);
    }

    public boolean getConnectedGoogleDriveAccount() {
        return preferences.getBoolean(KEY_GOOGLE_DRIVE, false);
    }

    public boolean getConnectedOneDriveAccount() {
        return preferences.getBoolean(KEY_ONE_DRIVE, false);
    }

    public boolean getConnectedSharePointAccount() {
        return preferences.getBoolean(KEY_SHAREPOINT, false);
    }

    // The user's switches in the app configuration answer, under the keys they are stored with.
    private static final String[] APP_CONFIG_SWITCHES = {KEY_AUTOMATED_TRANSLATION, KEY_CRM_ENABLED, KEY_BOX, KEY_DROPBOX,
            KEY_GOOGLE_DRIVE, KEY_ONE_DRIVE, KEY_SHAREPOINT};

    // From the app configuration (at sign-in and at each sync): automated translation, CRM, the
    // connected storage accounts and who may upload files; a switch the answer leaves out is off,
    // and a left-out upload setting is stored empty.
    public void setAppConfigSwitches(JsonObject config) {
        // One editor and one apply, so all switches and the upload rule are saved as a single
        // batch rather than one by one.
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : APP_CONFIG_SWITCHES) {
            // Example: {"isCrmEnabled": true, "connectedBoxAccount": false} stores true for CRM
            // and false for every other switch, because missing keys are written as false rather
            // than left unchanged.
            editor.putBoolean(key, config.has(key) && config.get(key).getAsBoolean());
        }
        // getAsString also accepts a JSON number or boolean and stores its text.
        editor.putString(KEY_ALLOW_FILE_UPLOAD,
                config.has(KEY_ALLOW_FILE_UPLOAD) ? config.get(KEY_ALLOW_FILE_UPLOAD).getAsString() : "");
        editor.apply();
    }

    // ---------------------------------------------------------------- help feedback

    public boolean getEmailProductResearch() {
        return preferences.getBoolean(KEY_EMAIL_PRODUCT_RESEARCH, false);
    }

    public void setEmailProductResearch(boolean emailProductResearch) {
        preferences.edit().putBoolean(KEY_EMAIL_PRODUCT_RESEARCH, emailProductResearch).apply();
    }

    // Number of times a pending feedback was sent again.
    public int getFeedBackCount() {
        return preferences.getInt(KEY_FEEDBACK_COUNT, 0);
    }

    public void setFeedbackCount(int count) {
        // Stores count as given; to count one more send, a caller reads getFeedBackCount first and
        // writes the sum back.
        preferences.edit().putInt(KEY_FEEDBACK_COUNT, count).apply();
    }

    // True while a feedback that failed to send waits in the database.
    public boolean getFeedbackDataDirty() {
        return preferences.getBoolean(KEY_FEEDBACK_DIRTY, false);
    }

    public void setFeedbackDataDirty(boolean dirty) {
        preferences.edit().putBoolean(KEY_FEEDBACK_DIRTY, dirty).apply();
    }

    // ---------------------------------------------------------------- app update and install

    public int getAppUpdateCode() {
        return preferences.getInt(KEY_APP_UPDATE_CODE, 0);
    }

    public void setAppUpdateCode(int code) {
        preferences.edit().putInt(KEY_APP_UPDATE_CODE, code).apply();
    }

    // How many more app starts show the update dialog.
    public int getAppUpdateDialogTimes() {
        // 0, the default, means no further app start shows the dialog.
        return preferences.getInt(KEY_APP_UPDATE_DIALOG_TIMES, 0);
    }

    public void setAppUpdateDialogTimes(int times) {
        preferences.edit().putInt(KEY_APP_UPDATE_DIALOG_TIMES, times).apply();
    }

    public void setLatestBuildVersion(int buildVersion) {
        preferences.edit().putInt(KEY_LATEST_BUILD_VERSION, buildVersion).apply();
    }

    /**
     * Stored as the long it is given; the caller chooses the unit.
     */
    public void setAppInstallTime(long installTime) {
        preferences.edit().putLong(KEY_APP_INSTALL_TIME, installTime).apply();
    }

    // The onboarding pages are shown until the user has gone past them once ("Get started").
    public boolean getIsOnboardingTutorialsShown() {
        // false on a fresh install, so the pages keep showing until
        // setIsOnboardingTutorialsShown(true) is called.
        return preferences.getBoolean(KEY_ONBOARDING_SHOWN, false);
    }

    public void setIsOnboardingTutorialsShown(boolean shown) {
        preferences.edit().putBoolean(KEY_ONBOARDING_SHOWN, shown).apply();
    }
}

/*
 * Serves as the process-wide Application: at startup it sets up analytics, crash logging, remote
 * config, a network receiver and a process lifecycle observer, and after an update it moves stored
 * preferences into the database. onCreate stores a static instance, which other code reaches
 * through getInstance. Two logout paths wipe the cache directory, the database, the preferences
 * and the analytics identity, then relaunch SplashActivity as a fresh task. Both paths share the
 * executed flag, which only setExecuted resets. The inner lifecycle observer records the
 * background time on stop. On start it refreshes config, retries pending feedback and checks for
 * updates, then calls showForeGroundPasscode, which reads that stored time.
 */
package com.oblalin.aurora.Application;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.multidex.MultiDex;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room;
import com.oblalin.aurora.BackendOperations.database_room.DB.DbEventListener;
import com.oblalin.aurora.Navigationdrawer.Appinitialzation.SplashActivity;
import com.oblalin.aurora.crypto.SecureStore;
import com.oblalin.aurora.help.model.HelpFeedback;
import com.oblalin.aurora.help.repository.HelpFeedbackReprositiory;
import com.oblalin.aurora.update.reprository.AppUpdateReprository;
import com.oblalin.aurora.utils.Analytics.MixPanelEvents;
import com.oblalin.aurora.utils.Analytics.MixpanelManager;
import com.oblalin.aurora.utils.FCMHandler;
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics;
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil;
import com.oblalin.aurora.utils.Firebase.RemoteConfig.FirebaseRemoteConfigUtil;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.NetworkStateReceiver;
import com.oblalin.aurora.utils.manager.ConfigManager;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager;

import com.bugfender.sdk.Bugfender;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class simpplr extends Application{

    /**
     * Set in onCreate, so getInstance returns null for any caller that runs before
     * Application.onCreate.
     */
    private static simpplr sframeworkapp = null;
    private static final int maxCharactersReply = 0;
    private static final int maxCharactersComments = 0;
    private FirebaseAnalytics mFirebaseAnalytics;
    Trace mTrace;
    public static String productionPackageName = "com.oblalin.aurora";
    /**
     * Held only for other code through the accessor pair below; nothing in this class reads it.
     */
    private boolean isAppUpdateCountIncrease;
    /**
     * Static, so a deep link captured before login stays available until login code reads it back
     * through the getter.
     */
    private static Uri deepLinkUriClickedBeforeLogin;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Public mutable static flags that other code reads and writes; this class only gives them
     * their initial values.
     */
    public static boolean isNotificationReceived = false;
    public static String MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN";
    public static boolean shareExtensionflowNotStarted = true;

    MixpanelAPI mixpanel;

    /**
     * Deletes depth-first, so each directory is already empty when its own delete is called. The
     * first child that fails to delete stops the walk and returns false, leaving the remaining
     * entries in place. A plain file skips the loop and is deleted directly.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // The directory is now empty so delete it
        return dir.delete();
    }

    /**
     * Kept in a field after onCreate registers it, so the receiver object stays referenced for the
     * life of the process.
     */
    private NetworkStateReceiver networkStateReceiver;

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // load during startup on platforms without native multidex support.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Turns on automatic FCM token generation at startup.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        // Published early so code called later in onCreate can reach the application through
        // getInstance.
        sframeworkapp = this;

        if(MyUtility.isInternalAPP()) {
            MIXPANEL_TOKEN = "YOUR_INTERNAL_MIXPANEL_TOKEN";
        }
        mixpanel = MixpanelAPI.getInstance(getApplicationContext(), MIXPANEL_TOKEN);

        Bugfender.init(this, "YOUR_BUGFENDER_APP_KEY", false);
        // Crash, UI-event and logcat capture are enabled only for non-debug builds, while init
        // itself runs for every build.
        if (!MyUtility.isDebugBuild()) {
            Bugfender.enableCrashReporting();
            Bugfender.enableUIEventLogging(this);
            Bugfender.enableLogcatLogging();
        }
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Allows remote config fetches as often as every 10 seconds; each foreground start
        // triggers a fetch through FirebaseRemoteConfigUtil.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(10).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Move stored preferences into the database after an app update
        if(SharedPreferencesManager.getInstance().getAppVersion() != 0 && !SharedPreferencesManager.getDbInitSuccess()) {
            // Runs only when a previous app version was recorded and database init has not yet
            // succeeded. The user is marked logged in only after the preferences are saved to the
            // database successfully.
            BugFenderUtil.INSTANCE.logData(BugFenderUtil.ModuleDatabaseLog, "simpplr class user update");
            if(DatabaseManager_room.getInstance().saveSharedPrefToDatabase()){
                SharedPreferencesManager.getInstance();  SharedPreferencesManager.getUserLoggedIn(true);
            }
        }

        // Registers the process-wide observer, so ON_START and ON_STOP fire for the app as a whole
        // rather than for each activity.
        setupLifecycleListener();

        // WebKit - Enabling debug capabilities to Web View for debugging purpose
        if (Build.VERSION.SDK_INT >= 19 && MyUtility.isDebugBuild()) {
            // Allows WebView contents to be inspected with desktop tools, in debug builds only;
            // API 19 is the first level that has this call.
            WebView.setWebContentsDebuggingEnabled(true);
        }

        com.google.firebase.FirebaseApp.initializeApp(this);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Creates a performance trace and keeps it in a field; the trace is not started here.
        mTrace = FirebasePerformance.getInstance().newTrace("test_trace");

        // Resets the polling flag on every process start, so a stale true value cannot carry over
        // from an earlier process.
        SharedPreferencesManager.setIsPollingStarted(false);

        // Records the install time again on every launch.
        SharedUserPreferencesManager.getInstance().setAppInstallTime(MyUtility.installDateTime());

        networkStateReceiver = new NetworkStateReceiver();
        // Listens for the connectivity-change broadcast for the life of the process; nothing in
        // this class unregisters it.
        registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));


    }

    public FirebaseAnalytics getmFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }

    public static int getMaxCharacters(int type) {
        return maxCharactersReply;
    }

    public static Uri getDeepLinkedURIClickedBeforeLogin() {
        return deepLinkUriClickedBeforeLogin;
    }

    /**
     * Passing null clears the stored link.
     */
    public static void setDeepLinkURIClickedBeforeLogin(Uri deepLinkURIClickedBeforeLogin) {
        simpplr.deepLinkUriClickedBeforeLogin = deepLinkURIClickedBeforeLogin;
    }

    private void setupLifecycleListener() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleListener());
    }

    /**
     * Guard shared by both logout paths. It becomes true once a logout finishes its cleanup and
     * goes back to false only through setExecuted.
     */
    boolean executed = false;

    /**
     * Calls logoutUser with isSplash false only when no logout has run yet and a people id is
     * stored. isUpdating reaches SplashActivity as the appUpdate extra.
     */
    public void clearApplicationDataSharedPref(boolean isUpdating) {
        if(!executed) {
            if(MyUtility.isValidString(SharedPreferencesManager.getPeopleId()))
                logoutUser(false,isUpdating);
        }
    }

    /**
     * Forced logout: marks the user inactive, cancels notifications, wipes local data and
     * relaunches SplashActivity.
     */
    public void clearApplicationDataSharedPrefAtpermissionremoved(){

        // -1: follow system night mode, 1: light mode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(-1);
        } else {
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(1);
        }

        // Written just before the check below, so that check's inactive clause sees "InActive".
        // The method therefore proceeds even after an earlier logout whenever getCode returns a
        // valid string.
        SharedPreferencesManager.getInstance().setSimpplrUserActive("InActive");
        FireBaseAnalytics.getInstance().tokenExpiredLogoutEvent();
        if(!executed || (SharedPreferencesManager.getInstance().getSimpplrUserActive().equalsIgnoreCase("InActive") && MyUtility.isValidString ( SharedPreferencesManager.getInstance().getCode() ) )) {
            ((NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();

            //delete cache
            MyUtility.getInstance().clearfeedList();
            SharedPreferencesManager.getInstance().setisMaintenanceModeEnabled(false);
            SharedPreferencesManager.getInstance().setissegmentationInProgress(false);
            SharedPreferencesManager.getInstance().setisSegmentEnabled(false);
            File cache = getCacheDir();
            // Removes the cached splash image before the cache directory itself is deleted.
            File appDir = new File(getInstance().getCacheDir(), "splash.png");
            if (appDir.exists()) {
                appDir.delete();
            }
            // The parent of the cache directory is the app data root. Only its child named cache
            // is deleted, and the loop stops at the first match.
            appDir = new File(cache.getParent());
            if (appDir != null && appDir.exists()) {
                String[] children = appDir.list();
                for (String s : children) {
                    if (s.equals("cache")) {
                        deleteDir(new File(appDir, s));
                        break;
                    }
                }

                try {
                    SharedPreferencesManager.getInstance().setOrgSfInstanceUrl("");
                    // Database clearing reports back through the callback, so preferences and the
                    // access token are cleared only after the database work finishes. An exception
                    // thrown while starting the clear is logged and the cleanup continues.
                    DatabaseManager_room.getInstance().ClearDatabase(new DbEventListener() {
                        @Override
                        public void dbCallback(Object response) {
                            clearSharedPref();
                        }
                    });
                } catch (Exception e) {
                    BugFenderUtil.INSTANCE.logErrorModule(e);
                }

                ConfigManager.INSTANCE.clearData();

                // NEW_TASK is required to start an activity from an Application context.
                // CLEAR_TASK removes every existing activity, so back navigation cannot return to
                // logged-in screens.
                startActivity(new Intent(getApplicationContext(), SplashActivity.class).putExtra("logout", "logout").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_HISTORY));
                executed = true;
                BugFenderUtil.INSTANCE.logData(BugFenderUtil.Modulelogout, " splashactivity called in clearApplicationDataSharedPrefAtpermissionremoved() in simppplr.java");
            }
            // These identity resets run whenever the outer condition holds, even if the data root
            // directory was missing.
            FireBaseAnalytics.getInstance().clearUserProperties();
            FCMHandler.deleteAndRegenerateFCM();
            MixpanelManager.Companion.getMixpanelManager().clearSuperProperties();
        }
    }

    /**
     * Clears the splash URL, the whole NextPageTokenPopular preference file and the stored access
     * token.
     */
    private void clearSharedPref() {

        SharedPreferencesManager.getInstance().setSplashImageURL("");
        SharedPreferences preferences = simpplr.getInstance().getSharedPreferences("NextPageTokenPopular", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        // commit writes synchronously and returns false on failure; apply then tries the same edit
        // again asynchronously.
        if (!editor.commit()) {
            editor.apply();
        }
        // Delete TOKEN
        SecureStore.setAccessToken("");
    }

    /**
     * Regular logout. isSplash true means the caller is already on the splash screen, so no logout
     * event is sent and SplashActivity is not relaunched.
     */
    public void logoutUser(boolean isSplash,boolean isUpdating) {

        // -1: follow system night mode, 1: light mode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(-1);
        } else {
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(1);
        }
        ((NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();

        File cache = getCacheDir();
        File appDir = new File(cache.getParent());
        SharedPreferencesManager.getInstance().setisMaintenanceModeEnabled(false);
        SharedPreferencesManager.getInstance().setissegmentationInProgress(false);
        SharedPreferencesManager.getInstance().setisSegmentEnabled(false);
        // All cleanup below, including the executed flag and the analytics and FCM resets, happens
        // only if the data root exists.
        if (appDir != null && appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                if (s.equals("cache")) {
                    deleteDir(new File(appDir, s));
                    break;
                }
            }
            File appDir1 = new File(getCacheDir(), "splash.png");
            if (appDir1.exists()) {
                appDir1.delete();
            }
            try {
                SharedPreferencesManager.getInstance().setOrgSfInstanceUrl("");
                // Besides the shared preference cleanup, this path also erases the stored code and
                // the sf user id, but only after the database has been cleared.
                DatabaseManager_room.getInstance().ClearDatabase(new DbEventListener() {
                    @Override
                    public void dbCallback(Object response) {
                        clearSharedPref();
                        SharedPreferencesManager.getInstance().setCode("");
                        SharedPreferencesManager.getInstance().savesfUserId("");
                    }
                });

            } catch (Exception e) {
                BugFenderUtil.INSTANCE.logErrorModule(e);
            }

            MyUtility.getInstance().clearfeedList();
            ConfigManager.INSTANCE.clearData();

            if(!isSplash){
                // The logout event is sent before the new task is launched.
                sendMixPanelEvent(MixPanelEvents.logOut);
                startActivity(new Intent(getApplicationContext(), SplashActivity.class).
                        putExtra("logout", "logout").putExtra("appUpdate", isUpdating).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_HISTORY));
            }
            FireBaseAnalytics.getInstance().clearUserProperties();
            // Marks the logout as done, so clearApplicationDataSharedPref does nothing until
            // setExecuted(false) is called.
            executed = true;
            BugFenderUtil.INSTANCE.logData(BugFenderUtil.Modulelogout, "splashactivity called in clearApplicationDataSharedPref() in simppplr.java");

            FCMHandler.deleteAndRegenerateFCM();

            MixpanelManager.Companion.getMixpanelManager().clearSuperProperties();
        }
    }

    /**
     * Returns null until onCreate has run.
     */
    public static simpplr getInstance(){
        return sframeworkapp;
    }

    public boolean isAppUpdateCountIncrease() {
        return isAppUpdateCountIncrease;
    }

    public void setAppUpdateCountIncrease(boolean appUpdateCountIncrease) {
        isAppUpdateCountIncrease = appUpdateCountIncrease;
    }

    /**
     * An inner class, so its callbacks can call showForeGroundPasscode on this application
     * instance.
     */
    public class AppLifecycleListener implements LifecycleObserver {

        /**
         * ON_STOP of the process lifecycle fires when the app as a whole goes to the background,
         * not when a single activity stops.
         */
        @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
        public void onMoveToBackground() {

            // The return values are discarded, so these two calls matter only for any effects
            // inside the manager.
            SharedPreferencesManager.getAppOpenTime_Difference();
            SharedPreferencesManager.getIsPushNotificationEnabled();

            SharedPreferencesManager.getInstance().setInactiveTime();

            FireBaseAnalytics.getInstance().setAppBackgroundEvent();


            // This millisecond timestamp is what showForeGroundPasscode subtracts from the current
            // time on the next start. Clearing the passcode status lets that next check prompt
            // again.
            long mTimeMilli = new Date().getTime();
            SharedPreferencesManager.getInstance().setbackgroundtime(mTimeMilli);
            MyUtility.setPasscodeStatus(false);
            MyUtility.homeRequest = false;
            MyUtility.isDarkModeEventSent = false;
        }

        /**
         * Fires on the initial launch and whenever the app returns from the background.
         */
        @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
        public void onMoveToForeground() {

            SharedPreferencesManager.setAppOpenTime();
            SharedPreferencesManager.getIsPushNotificationEnabled();

            FireBaseAnalytics.getInstance().setAppForegroundEvent();

            // Fetches remote config on every foreground start, limited by the 10-second minimum
            // interval set in onCreate.
            FirebaseRemoteConfigUtil.Companion.getInstance().fetchRemoteConfig();

            //refresh userProperties
            FireBaseAnalytics.getInstance().logUserProperties();

            //resubmit pending feedback to BE, at most 5 attempts
            if(SharedUserPreferencesManager.getInstance().getFeedbackDataDirty()){
                // Each foreground start with dirty feedback uses up one attempt, counted before
                // the send. With a count of 4, the fifth attempt runs and the count becomes 5,
                // after which no more attempts are made. Nothing here clears the dirty flag.
                int feedBackCount = SharedUserPreferencesManager.getInstance().getFeedBackCount();
                if(feedBackCount < 5) {
                    SharedUserPreferencesManager.getInstance().setFeedbackCount(feedBackCount + 1);
                    // If no feedback row is stored, the attempt is still counted but nothing is
                    // sent.
                    HelpFeedback helpFeedback = DatabaseManager_room.getInstance().fetchHelpFeedback();
                    if(helpFeedback != null) {
                        Map<String, Object> stringObjectMap = new HashMap<>();
                        stringObjectMap.put("feedbackMsg", helpFeedback.getFeedbackDescriptionValue());
                        stringObjectMap.put("helpTopics", helpFeedback.getFeedbackHowCanWeHelp());
                        stringObjectMap.put("pageUrl", "");
                        stringObjectMap.put("pageTitle", "");
                        // The stored value is an int flag: 1 maps to true and any other value maps
                        // to false.
                        stringObjectMap.put("emailProductResearch", helpFeedback.getFeedbackEmailProductResearchValue() == 1 ? true : false);

                        HelpFeedbackReprositiory.Companion.getInstance().feedbackSubmit(stringObjectMap);
                    }
                }
            }

            // The update check runs only for logged-in users of non-custom apps. The repository
            // instance can be null, which the inner check allows for.
            if(SharedPreferencesManager.getUserLoggedIn() && MyUtility.isNotCustomApp()) {
                AppUpdateReprository appUpdateReprository = AppUpdateReprository.Companion.getInstance();
                if (appUpdateReprository != null) appUpdateReprository.getAppUpdateResult();
            }

            // Show passcode if enabled
            showForeGroundPasscode();
        }
    }

    public MixpanelAPI getMixPanel() {
        return mixpanel;
    }

    /**
     * Sends the event with an empty JSON properties object.
     */
    private void sendMixPanelEvent(MixPanelEvents event) {
        MixpanelManager.Companion.getMixpanelManager().sendEventFor(event, new JSONObject());
    }

    /**
     * Lets callers re-arm or disarm the logout guard that both logout paths share.
     */
    public void setExecuted(boolean executed){
        this.executed = executed;
    }

    /*
     * show passcode when app comes to foreground.
     * */
    public void showForeGroundPasscode() {
        // Elapsed time uses integer division. For example, a background time of 1,000,000 ms and a
        // current time of 1,020,500 ms give 20,500 ms, which is 20 s; that exceeds 15, so the
        // passcode screen is shown.
        long mTimeMilli = new Date().getTime();
        long backgroundTime = SharedPreferencesManager.getInstance().getbackgroundtime();
        long diffTime = mTimeMilli - backgroundTime;
        long secondInMilli = 1000;

        // elapsed time in seconds
        long elapsedSeconds = diffTime / secondInMilli;

        MyUtility.print("passcode logs time limit " + elapsedSeconds);
        // The second value is the seconds-of-minute part of the background time and is used only
        // in the log.
        MyUtility.print("passcode logs time diff "+diffTime+" "+backgroundTime / secondInMilli % 60);
        // Prompts only when a code is stored and the passcode status is not already set.
        if (MyUtility.isValidString(SharedPreferencesManager.getInstance().getCode()) && !MyUtility.getPasscodeStatus()) {
            if(SharedPreferencesManager.getInstance().getPassCodeFlag() && elapsedSeconds > 15) {
                MyUtility.homeRequest = false;
                MyUtility.print("passcode logs 0 background");
                // Closes any existing PassCode screen first, so only one instance is shown at a
                // time.
                if (PassCode.passCode != null) PassCode.passCode.finish();
                Intent intent = new Intent(simpplr.this, PassCode.class);
                // NEW_TASK is needed because the activity is started from the Application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                // The background time is reset to 0 on both exit paths, so a later start cannot
                // reuse the same value.
                SharedPreferencesManager.getInstance().setbackgroundtime(0);
                return;
            }
        }
        SharedPreferencesManager.getInstance().setbackgroundtime(0);
    }

    public FirebaseRemoteConfig getFirebaseRemoteConfig() {
        return mFirebaseRemoteConfig;
    }

}

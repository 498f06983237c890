/*
 * Keeps app-wide settings and session state behind one lazily created singleton. Organisation and
 * user values come from ConfigManager through config(), the access token from SecureStore, and
 * everything else from one private SharedPreferences file through small typed get and put helpers.
 * Every helper reaches the file through getInstance(), so static and instance methods read the
 * same data, and reset() only makes the next call open the file again. Single puts each apply
 * their own edit, while setAppConfigFlags writes its batch in one edit. Getters return fixed
 * defaults for keys never written, and the colour getters fall back step by step until they hold a
 * colour that parses.
 */
package com.oblalin.aurora.utils.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.oblalin.aurora.Application.simpplr;
import com.oblalin.aurora.crypto.SecureStore;

/**
 * App-wide settings and session state.
 * The values of the signed-in organisation and user that ConfigManager holds (and saves to the
 * AppConfigTable after sign-in) are read from ConfigManager, so there is one source for them; the
 * rest lives in the app's SharedPreferences file. getCode() non-empty means a user is signed in.
 */
public class SharedPreferencesManager {

    /**
     * Name of the preferences file; changing it would start from an empty file and lose every
     * stored value.
     */
    private static final String PREF_NAME = "NextPageTokenPopular";
    private static final String DEFAULT_BRAND_COLOR = "#0070D2";

    /**
     * The key strings are what is stored on disk, so renaming one loses its saved value; the
     * switch keys are also the field names setAppConfigFlags reads from the app configuration
     * answer.
     */
    private static final String KEY_CODE = "code";
    private static final String KEY_USER_LOGGED_IN = "userLoggedIn";
    private static final String KEY_APP_VERSION = "appVersion";
    private static final String KEY_DB_INIT_SUCCESS = "dbInitSuccess";
    private static final String KEY_PRIME_COLOR = "primeColor";
    private static final String KEY_MEDIUM_PHOTO_URL = "mediumPhotoUrl";
    private static final String KEY_RELEASE_VERSION = "releaseVersion";
    private static final String KEY_USER_TIMEZONE_ISO = "userTimezoneIso";
    private static final String KEY_USER_TIMEZONE_NAME = "userTimezoneName";
    private static final String KEY_USER_TIMEZONE_OFFSET = "userTimezoneOffset";
    private static final String KEY_IS_SYS_ADMIN = "isSysAdmin";
    private static final String KEY_IS_APP_MANAGER = "isAppManager";
    private static final String KEY_IS_UNLISTED_MANAGER = "isUnlistedManager";
    private static final String KEY_EXPERTISE_CONTROLLED = "expertiseControlledByManager";
    private static final String KEY_EXPERTISE_CREATE_CONTROLLED = "expertiseCreateControlledByManager";
    private static final String KEY_FEED_ON = "isFeedOn";
    private static final String KEY_EVENT_ON = "isEventOn";
    private static final String KEY_HOME_CAROUSAL_ON = "isHomeCarousalOn";
    private static final String KEY_SITE_CAROUSAL_ON = "isSiteCarousalOn";
    private static final String KEY_EMPLOYEE_ADVOCACY = "isEmployeeAdvocacyEnabled";
    private static final String KEY_PUSH_NOTIFICATION = "isPushNotificationEnabled";
    private static final String KEY_SHAREPOINT_FULL_SEARCH = "isSharePointFullSearchEnabled";
    private static final String KEY_SITE_MEMBER_FOLLOWERS = "isSiteMemberFollowersEnabled";
    private static final String KEY_PASSCODE_FLAG = "passCodeFlag";
    private static final String KEY_POLLING_ENABLED = "pollingEnabled";
    private static final String KEY_POLLING_STARTED = "pollingStarted";
    private static final String KEY_LISTING_COUNT = "listingCount";
    private static final String KEY_NOTIFICATION_COUNT = "notificationCount";
    private static final String KEY_ALERT_COUNT = "alertCount";
    private static final String KEY_DARK_MODE = "selectedSettingsDarkMode";
    private static final String KEY_BACKGROUND_TIME = "backgroundTime";
    private static final String KEY_APP_PAUSED_TIME = "appPausedTime";
    private static final String KEY_APP_OPEN_TIME = "appOpenTime";
    private static final String KEY_INACTIVE_TIME = "inactiveTime";
    private static final String KEY_APP_RUNNING_STATUS = "appRunningStatus";
    private static final String KEY_NETWORK_AVAILABLE = "isNetworkAvailable";
    private static final String KEY_MAINTENANCE_MODE = "isMaintenanceModeEnabled";
    private static final String KEY_SEGMENT_MODE = "isSegmentModeEnabled";
    private static final String KEY_SEGMENTATION_IN_PROGRESS = "isSegmentationInProgress";
    private static final String KEY_NEXT_PAGE_LATER = "nextPageTokenLaterCalendar";
    private static final String KEY_NEXT_PAGE_THIS_MONTH = "nextPageTokenThisMonthCalendar";
    private static final String KEY_NEXT_PAGE_THIS_WEEK = "nextPageTokenThisWeekCalendar";
    private static final String KEY_NEXT_PAGE_PEOPLE_FAVOURITE = "nextPageTokenPeopleFavourite";
    private static final String KEY_NEXT_PAGE_SEARCH_CONTENT = "nextPageTokenSearchContent";
    private static final String KEY_NEXT_PAGE_SEARCH_PEOPLE = "nextPageTokenSearchPeople";
    private static final String KEY_CURRENT_SEARCH_ITEM = "currentSearchItem";
    private static final String KEY_CURRENT_FILE_POSITION = "currentFilePosition";
    private static final String KEY_USER_ABOUT_TEXT = "userAboutText";
    private static final String KEY_COMMING_FROM_ABOUT = "commingFromAbout";

    // Paging size of the listing requests.
    private static final int DEFAULT_LISTING_COUNT = 16;
    // After this long in the background the app config is synced again when Home starts.
    private static final long SYNC_AFTER_PAUSE_MILLIS = 60 * 1000;

    /**
     * Created on first use by getInstance and dropped by reset; both methods are synchronized on
     * the class, so they never interleave.
     */
    private static SharedPreferencesManager sharedPreferencesManager;

    /**
     * The file the instance was built with; only setAppConfigFlags uses it directly.
     */
    private final SharedPreferences preferences;

    private SharedPreferencesManager(Context context) {
        // MODE_PRIVATE keeps the file to this app.
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads can't each create an instance; later calls return the cached
     * one.
     */
    public static synchronized SharedPreferencesManager getInstance() {
        if (sharedPreferencesManager == null) {
            sharedPreferencesManager = new SharedPreferencesManager(simpplr.getInstance());
        }
        return sharedPreferencesManager;
    }

    /**
     * Drops the cached instance (screens call it when they free memory); the stored values stay
     * and are read again on the next use.
     */
    public static synchronized void reset() {
        sharedPreferencesManager = null;
    }

    /**
     * Every helper goes through getInstance, so after reset the next access opens the file again,
     * and instance methods called on an old object still work on the current one.
     */
    private static SharedPreferences prefs() {
        return getInstance().preferences;
    }

    /**
     * A key stored with another type makes these getters throw ClassCastException, so each key has
     * to keep one type across all its get and put calls.
     */
    private static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    private static void putString(String key, String value) {
        // apply updates the in-memory values at once, so the next get sees them, and writes the
        // file in the background; each put is its own edit.
        prefs().edit().putString(key, value).apply();
    }

    private static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    private static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    private static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    private static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    private static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    private static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    // ConfigManager holds lateinit values: init() gives the unset ones their defaults first.
    private static ConfigManager config() {
        ConfigManager.INSTANCE.init();
        return ConfigManager.INSTANCE;
    }

    // ---------------------------------------------------------------- session

    public String getCode() {
        return getString(KEY_CODE, "");
    }

    public void setCode(String code) {
        putString(KEY_CODE, code);
    }

    public static boolean getUserLoggedIn() {
        return getBoolean(KEY_USER_LOGGED_IN, false);
    }

    /**
     * Stores the logged-in flag; callers use this name to set it.
     */
    public static void getUserLoggedIn(boolean userLoggedIn) {
        putBoolean(KEY_USER_LOGGED_IN, userLoggedIn);
    }

    /**
     * The app's REST base URL: the one stored in ConfigManager after sign-in, else ConfigManager's
     * default.
     */
    public static String getBaseUrl() {
        return config().getBaseurl();
    }

    /**
     * Like the other ConfigManager getters, it goes through config(), so an unset value comes back
     * as ConfigManager's default rather than failing.
     */
    public static String getInstance_url() {
        return config().getInstance_url();
    }

    public static String getAccessToken() {
        // Taken from SecureStore, not from this file or ConfigManager.
        return SecureStore.getAccessToken();
    }

    public static String getPeopleId() {
        return config().getPeopleId();
    }

    public static String getsfUserId() {
        return config().getSfUserId();
    }

    public void savesfUserId(String sfUserId) {
        // Written to ConfigManager, not to this file.
        config().setSfUserId(sfUserId);
    }

    public static String getUserName() {
        return config().getUserName();
    }

    public static String getOrgName() {
        return config().getOrgName();
    }

    public static String getOrgIdFromEmail() {
        return config().getOrgIdFromEmail();
    }

    public static String getAppName() {
        return config().getAppName();
    }

    public static String getPackageVersion() {
        return config().getPackageVersion();
    }

    /**
     * An instance method, though it reads only ConfigManager; any instance gives the same value.
     */
    public String getSimpplrUserActive() {
        return config().getSimpplrUserActive();
    }

    public void setSimpplrUserActive(String userActive) {
        config().setSimpplrUserActive(userActive);
    }

    public String getSegmentId() {
        return config().getSegmentId();
    }

    public void setOrgSfInstanceUrl(String orgSfInstanceUrl) {
        config().setOrgSfInstanceUrl(orgSfInstanceUrl);
    }

    public String getSplashImageURL() {
        return config().getSplashImgUrl();
    }

    public void setSplashImageURL(String splashImageURL) {
        config().setSplashImgUrl(splashImageURL);
    }

    // Hex digits without '#' (callers prefix it).
    public String getHeaderBackgroundColor() {
        // E.g. "#1A2B3C" gives "1A2B3C"; a value without '#', or null, is passed back as it is.
        return withoutHash(config().getHeaderBacgroundColor());
    }

    public void setHeaderBackgroundColor(String color) {
        // Stored as given; the getter strips a leading '#'.
        config().setHeaderBacgroundColor(color);
    }

    // "primary", "default", "dark" or "custom" (the header background colour).
    public String getHeaderPreset() {
        return config().getHeaderPreset();
    }

    public void setHeaderPreset(String preset) {
        config().setHeaderPreset(preset);
    }

    // Hex digits without '#' (callers prefix it): the kept primary colour, else the brand colour.
    public static String getPrimaryColor() {
        // Only a '#' colour that parses is kept: a colour name such as "red" fails isColor and the
        // brand colour is used instead, so with the default brand colour this returns "0070D2".
        String color = config().getPrimaryColor();
        return withoutHash(isColor(color) ? color : getBrandColorString());
    }

    private static String withoutHash(String color) {
        // The null check keeps startsWith from being called on null; only one leading '#' is
        // removed.
        return color != null && color.startsWith("#") ? color.substring(1) : color;
    }

    public static String getMediumPhotoUrl() {
        return getString(KEY_MEDIUM_PHOTO_URL, "");
    }

    public void setMediumPhotoUrl(String mediumPhotoUrl) {
        putString(KEY_MEDIUM_PHOTO_URL, mediumPhotoUrl);
    }

    public static String getReleaseVersion() {
        return getString(KEY_RELEASE_VERSION, "");
    }

    public void setReleaseVersion(String releaseVersion) {
        putString(KEY_RELEASE_VERSION, releaseVersion);
    }

    public int getAppVersion() {
        return getInt(KEY_APP_VERSION, 0);
    }

    public void setAppVersion(int appVersion) {
        putInt(KEY_APP_VERSION, appVersion);
    }

    public static boolean getDbInitSuccess() {
        return getBoolean(KEY_DB_INIT_SUCCESS, false);
    }

    public static void setDbInitSuccess(boolean dbInitSuccess) {
        putBoolean(KEY_DB_INIT_SUCCESS, dbInitSuccess);
    }

    // ---------------------------------------------------------------- branding

    /**
     * The stored brand colour as "#RRGGBB"; the default brand colour until one is stored.
     */
    public static String getPrimeColor() {
        return getString(KEY_PRIME_COLOR, DEFAULT_BRAND_COLOR);
    }

    /**
     * The brand colour of the organisation ("#RRGGBB"): ConfigManager's value when it is a colour,
     * else the stored one.
     */
    public static String getBrandColorString() {
        // ConfigManager's value comes first, the stored one next and DEFAULT_BRAND_COLOR last, so
        // the result always passes isColor and getBrandColor can parse it.
        String color = config().getBrandColor_Internal();
        if (isColor(color)) {
            return color;
        }
        color = getPrimeColor();
        return isColor(color) ? color : DEFAULT_BRAND_COLOR;
    }

    /**
     * Sets the organisation's brand colour ("#RRGGBB"); it is also stored as the colour to start
     * with next time.
     */
    public void setBrandColor(String color) {
        // Not checked here: an invalid value is kept, but getBrandColorString skips it and falls
        // back to the next source.
        config().setBrandColor_Internal(color);
        // Kept in the file too, so getPrimeColor still has it when ConfigManager's value is
        // missing or isn't a colour.
        putString(KEY_PRIME_COLOR, color);
    }

    public static int getBrandColor() {
        // Can't throw, since getBrandColorString returns only strings isColor accepted.
        return Color.parseColor(getBrandColorString());
    }

    /**
     * The brand colour with full opacity, for the status bar.
     */
    public static int getBrandColorStick() {
        // Forces the alpha byte to FF: "#800070D2", parsed to 0x800070D2, becomes 0xFF0070D2; a
        // six-digit colour is already opaque.
        return getBrandColor() | 0xFF000000;
    }

    private static boolean isColor(String color) {
        // The '#' check rejects colour names that Color.parseColor would accept; parseColor then
        // rejects anything that isn't #RRGGBB or #AARRGGBB, e.g. "#12".
        if (color == null || !color.startsWith("#")) {
            return false;
        }
        try {
            Color.parseColor(color);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static int getSelectedSettingsDarkMode() {
        return getInt(KEY_DARK_MODE, 0);
    }

    public void setSelectedSettingsDarkMode(int mode) {
        putInt(KEY_DARK_MODE, mode);
    }

    // ---------------------------------------------------------------- user and organisation settings

    // The signed-in user's time zone (from the profile at sign-in), for event times.
    public void setUserTimezone(String iso, String name) {
        putString(KEY_USER_TIMEZONE_ISO, iso);
        putString(KEY_USER_TIMEZONE_NAME, name);
    }

    public static String getUserTimezoneIso() {
        // Empty until setUserTimezone runs; getCurrentUserTimeZone then falls back to the device
        // time zone.
        return getString(KEY_USER_TIMEZONE_ISO, "");
    }

    public static String getUserTimezoneName() {
        return getString(KEY_USER_TIMEZONE_NAME, "");
    }

    /**
     * Offset of the user's time zone from UTC in milliseconds: the stored one, else the offset of
     * the stored time zone id, else the device's.
     */
    public static long getCurrentUserTimeZone() {
        // contains tells a stored 0 (an offset equal to UTC) from a missing value, which getLong
        // alone could not.
        if (prefs().contains(KEY_USER_TIMEZONE_OFFSET)) {
            return getLong(KEY_USER_TIMEZONE_OFFSET, 0);
        }
        String iso = getUserTimezoneIso();
        // An id TimeZone doesn't know resolves to GMT and gives 0; getOffset at the current time
        // includes daylight saving, e.g. "Europe/Berlin" gives 3600000 in winter and 7200000 in
        // summer.
        java.util.TimeZone timeZone = iso.isEmpty() ? java.util.TimeZone.getDefault() : java.util.TimeZone.getTimeZone(iso);
        return timeZone.getOffset(System.currentTimeMillis());
    }

    public static boolean getIsSysAdmin() {
        return getBoolean(KEY_IS_SYS_ADMIN, false);
    }

    public static boolean getisSysAdmin() {
        // Alias of getIsSysAdmin that reads the same key.
        return getIsSysAdmin();
    }

    public static boolean getIsAppManager() {
        return getBoolean(KEY_IS_APP_MANAGER, false);
    }

    public static boolean getIsUnlistedManager() {
        return getBoolean(KEY_IS_UNLISTED_MANAGER, false);
    }

    public static String getExpertiseControlledByManager() {
        // Returned as the stored text, empty by default, not read as a boolean.
        return getString(KEY_EXPERTISE_CONTROLLED, "");
    }

    public static String getExpertiseCreateControlledByManager() {
        return getString(KEY_EXPERTISE_CREATE_CONTROLLED, "");
    }

    public static boolean isFeedOn() {
        // Like the other switch getters, false until setAppConfigFlags or a setter stores the key.
        return getBoolean(KEY_FEED_ON, false);
    }

    public static boolean getisEventOn() {
        return getBoolean(KEY_EVENT_ON, false);
    }

    public static boolean getisHomeCarousalOn() {
        return getBoolean(KEY_HOME_CAROUSAL_ON, false);
    }

    public static boolean getisSiteCarousalOn() {
        return getBoolean(KEY_SITE_CAROUSAL_ON, false);
    }

    public static boolean getIsEmployeeAdvocacyEnabled() {
        return getBoolean(KEY_EMPLOYEE_ADVOCACY, false);
    }

    public static boolean getIsPushNotificationEnabled() {
        return getBoolean(KEY_PUSH_NOTIFICATION, false);
    }

    public static boolean getIsSharePointFullSearchEnabled() {
        return getBoolean(KEY_SHAREPOINT_FULL_SEARCH, false);
    }

    public static boolean getIsSiteMemberFollowersEnabled() {
        return getBoolean(KEY_SITE_MEMBER_FOLLOWERS, false);
    }

    // The organisation's switches in the app configuration answer, under the keys they are stored with.
    private static final String[] APP_CONFIG_FLAGS = {KEY_FEED_ON, KEY_EVENT_ON, KEY_HOME_CAROUSAL_ON, KEY_SITE_CAROUSAL_ON,
            KEY_EMPLOYEE_ADVOCACY, KEY_PUSH_NOTIFICATION, KEY_SHAREPOINT_FULL_SEARCH, KEY_SITE_MEMBER_FOLLOWERS,
            KEY_IS_SYS_ADMIN, KEY_IS_APP_MANAGER, KEY_IS_UNLISTED_MANAGER, KEY_PASSCODE_FLAG, KEY_MAINTENANCE_MODE,
            KEY_SEGMENT_MODE, KEY_SEGMENTATION_IN_PROGRESS};

    /**
     * Stores the switches of the app configuration (at sign-in and when the maintenance screen
     * asks again): the tabs and features that are on, the user's roles, the passcode and the
     * maintenance and segment states. A switch the answer leaves out keeps its stored value.
     */
    public void setAppConfigFlags(com.google.gson.JsonObject config) {
        // All switches go into one editor and one apply, so readers see them change together.
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : APP_CONFIG_FLAGS) {
            // Nulls, objects and arrays are skipped; a string value is read with
            // Boolean.parseBoolean, so "true" counts as true and "1" as false.
            if (config.has(key) && config.get(key).isJsonPrimitive()) {
                editor.putBoolean(key, config.get(key).getAsBoolean());
            }
        }
        editor.apply();
    }

    public boolean getPassCodeFlag() {
        return getBoolean(KEY_PASSCODE_FLAG, false);
    }

    public boolean getisMaintenanceModeEnabled() {
        return getBoolean(KEY_MAINTENANCE_MODE, false);
    }

    public void setisMaintenanceModeEnabled(boolean enabled) {
        // Writes the same key that setAppConfigFlags fills from the configuration answer, so the
        // later of the two wins.
        putBoolean(KEY_MAINTENANCE_MODE, enabled);
    }

    public boolean getisSegmentModeEnabled() {
        return getBoolean(KEY_SEGMENT_MODE, false);
    }

    public void setisSegmentEnabled(boolean enabled) {
        putBoolean(KEY_SEGMENT_MODE, enabled);
    }

    public boolean getissegmentationInProgress() {
        return getBoolean(KEY_SEGMENTATION_IN_PROGRESS, false);
    }

    public void setissegmentationInProgress(boolean inProgress) {
        putBoolean(KEY_SEGMENTATION_IN_PROGRESS, inProgress);
    }

    // ---------------------------------------------------------------- polling and counters

    public static boolean getPollingEnabled() {
        return getBoolean(KEY_POLLING_ENABLED, false);
    }

    public void setPollingEnable(boolean enabled) {
        putBoolean(KEY_POLLING_ENABLED, enabled);
    }

    public static boolean getIsPollingStarted() {
        return getBoolean(KEY_POLLING_STARTED, false);
    }

    public static void setIsPollingStarted(boolean started) {
        putBoolean(KEY_POLLING_STARTED, started);
    }

    public static int getListingCount() {
        // 16 until a count is stored under the listing-count key.
        return getInt(KEY_LISTING_COUNT, DEFAULT_LISTING_COUNT);
    }

    public static int getNotificationCount() {
        return getInt(KEY_NOTIFICATION_COUNT, 0);
    }

    public static void saveNotificationCount(int count) {
        putInt(KEY_NOTIFICATION_COUNT, count);
    }

    public int getAlertCount() {
        return getInt(KEY_ALERT_COUNT, 0);
    }

    public void setAlertCount(int count) {
        putInt(KEY_ALERT_COUNT, count);
    }

    // Paging tokens of the listings: -1 when there is no next page.
    public static int getNextPageTokenLater_Calendar() {
        // These three and the favourites token read 0 before anything is stored, while
        // getNextPageTokenSearchPeople reads -1, no further page.
        return getInt(KEY_NEXT_PAGE_LATER, 0);
    }

    public static int getNextPageTokenThisMonth_Calender() {
        return getInt(KEY_NEXT_PAGE_THIS_MONTH, 0);
    }

    public static int getNextPageTokenThisWeek_Calender() {
        return getInt(KEY_NEXT_PAGE_THIS_WEEK, 0);
    }

    // Set by the events listings from their first page, so that their adapter pages on from there.
    public static void setNextPageTokenLater_Calendar(int token) {
        putInt(KEY_NEXT_PAGE_LATER, token);
    }

    public static void setNextPageTokenThisMonth_Calender(int token) {
        putInt(KEY_NEXT_PAGE_THIS_MONTH, token);
    }

    public static void setNextPageTokenThisWeek_Calender(int token) {
        putInt(KEY_NEXT_PAGE_THIS_WEEK, token);
    }

    public static int getNextPageTokenPeople_Favrioute() {
        return getInt(KEY_NEXT_PAGE_PEOPLE_FAVOURITE, 0);
    }

    public void setNextPageTokenSearchContent(int token) {
        putInt(KEY_NEXT_PAGE_SEARCH_CONTENT, token);
    }

    public void setNextPageTokenSearchPeople(int token) {
        putInt(KEY_NEXT_PAGE_SEARCH_PEOPLE, token);
    }

    // The global search's next page of people / content (-1: no further page).
    public static int getNextPageTokenSearchPeople() {
        return getInt(KEY_NEXT_PAGE_SEARCH_PEOPLE, -1);
    }

    // ---------------------------------------------------------------- app life cycle

    public long getbackgroundtime() {
        return getLong(KEY_BACKGROUND_TIME, 0);
    }

    public void setbackgroundtime(long time) {
        putLong(KEY_BACKGROUND_TIME, time);
    }

    public void setAppPausedTime(long time) {
        // isNeedSyncApi measures from this time; storing 0 makes its next check return true.
        putLong(KEY_APP_PAUSED_TIME, time);
    }

    /**
     * True when Home starts fresh (no pause recorded) or after the app was away for a while, so
     * the notification count and app config are fetched again.
     */
    public boolean isNeedSyncApi() {
        long pausedTime = getLong(KEY_APP_PAUSED_TIME, 0);
        // E.g. a pause 30000 ms ago gives false because 30000 < 60000, and one 90000 ms ago gives
        // true; a clock set back makes the difference negative and also gives false.
        return pausedTime == 0 || System.currentTimeMillis() - pausedTime >= SYNC_AFTER_PAUSE_MILLIS;
    }

    public static void setAppOpenTime() {
        // getAppOpenTime_Difference measures from this moment.
        putLong(KEY_APP_OPEN_TIME, System.currentTimeMillis());
    }

    /**
     * Milliseconds since the app last came to the foreground; 0 when it never did.
     */
    public static long getAppOpenTime_Difference() {
        long openTime = getLong(KEY_APP_OPEN_TIME, 0);
        // E.g. an open time 5000 ms ago gives 5000.
        return openTime == 0 ? 0 : System.currentTimeMillis() - openTime;
    }

    public void setInactiveTime() {
        putLong(KEY_INACTIVE_TIME, System.currentTimeMillis());
    }

    public void setAppRunningStatus(int status) {
        putInt(KEY_APP_RUNNING_STATUS, status);
    }

    public void setIsNetworkAvailable(boolean available) {
        putBoolean(KEY_NETWORK_AVAILABLE, available);
    }

    // ---------------------------------------------------------------- screen state

    public String getCurrentSearchItem() {
        return getString(KEY_CURRENT_SEARCH_ITEM, "");
    }

    public void setCurrentSearchItem(String item) {
        putString(KEY_CURRENT_SEARCH_ITEM, item);
    }

    public void saveCurrentFileposition(int position) {
        putInt(KEY_CURRENT_FILE_POSITION, position);
    }

    public void saveUserAboutText(String text) {
        putString(KEY_USER_ABOUT_TEXT, text);
    }

    public void commingfromAbout(boolean comingFromAbout) {
        putBoolean(KEY_COMMING_FROM_ABOUT, comingFromAbout);
    }
}

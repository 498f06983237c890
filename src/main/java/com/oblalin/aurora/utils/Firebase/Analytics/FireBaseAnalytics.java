/*
 * A single shared logger that sends named events with string parameters to Firebase Analytics and
 * sets user properties. Every event passes through logEvent, which looks up the FirebaseAnalytics
 * instance for the application each time. params turns alternating key and value arguments into a
 * Bundle. The public methods only fix event names, parameter keys and values. logUserProperties
 * and clearUserProperties set and reset the same user id and four properties.
 */
package com.oblalin.aurora.utils.Firebase.Analytics;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.oblalin.aurora.Application.simpplr;
import com.oblalin.aurora.i10.LocaleSharedPreferences;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;

/**
 * The app's analytics events, logged through FirebaseAnalytics: screen views, listings, content
 * referrals and favourites, file actions, onboarding, launchpad and org chart taps, and the user
 * properties of the signed-in user.
 */
public class FireBaseAnalytics {

    // Screen names of screens that have no ScreenViewMapping entry.
    public static final String event_favorite_content = "Favourite_Content";
    public static final String event_favorite_files = "Favourite_Files";
    public static final String event_favorite_people = "Favourite_People";
    public static final String event_favorite_sites = "Favourite_Site";
    public static final String event_menu_mustread = "Menu_MustRead";
    public static final String event_menu_socialcapmaign = "Menu_SocialCampaign";

    /**
     * Parameter keys shared by several events; an event's values are told apart by its name.
     */
    private static final String PARAM_TYPE = "type";
    private static final String PARAM_ID = "id";
    private static final String PARAM_ACTION = "action";
    private static final String PARAM_SOURCE = "source";
    private static final String PARAM_NAME = "name";

    /**
     * Created lazily by getInstance; the class holds no other state.
     */
    private static FireBaseAnalytics fireBaseAnalytics;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private FireBaseAnalytics() {
    }

    public static synchronized FireBaseAnalytics getInstance() {
        if (fireBaseAnalytics == null) {
            fireBaseAnalytics = new FireBaseAnalytics();
        }
        return fireBaseAnalytics;
    }

    private FirebaseAnalytics analytics() {
        // Looked up on each call from the application object rather than kept in a field.
        return FirebaseAnalytics.getInstance(simpplr.getInstance());
    }

    private void logEvent(String event, Bundle params) {
        analytics().logEvent(event, params);
    }

    private void logEvent(String event) {
        logEvent(event, new Bundle());
    }

    /**
     * Reads the arguments as key, value, key, value. A null value drops its pair, and a lone last
     * key is ignored: params("type", "x", "id", null, "name") gives a bundle holding only type=x.
     */
    private Bundle params(String... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) {
                bundle.putString(keyValues[i], keyValues[i + 1]);
            }
        }
        return bundle;
    }

    /**
     * The action value shared by the four favourite events.
     */
    private static String favouriteAction(boolean isFavourite) {
        return isFavourite ? "favorite" : "unfavorite";
    }

    // ---------------------------------------------------------------- screens and listings

    /**
     * Logs a screen view; screenClass names the screen's class, or null for the activity's own.
     */
    public void setScreenView(String screenName, Activity activity, String screenClass) {
        // Uses Firebase's own screen-view parameter names. The class falls back to the activity's
        // simple class name, then to null, which params drops.
        Bundle bundle = params(FirebaseAnalytics.Param.SCREEN_NAME, screenName,
                FirebaseAnalytics.Param.SCREEN_CLASS,
                screenClass != null ? screenClass : (activity != null ? activity.getClass().getSimpleName() : null));
        logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public void listingEvent(String listing) {
        // The listing goes in as the type; a null listing sends the event without it.
        logEvent("listing_view", params(PARAM_TYPE, listing));
    }

    public void notificationListingEvent(String listing) {
        logEvent("notification_listing_view", params(PARAM_TYPE, listing));
    }

    public void setHomeViewEvent() {
        logEvent("home_view");
    }

    public void setFeedViewEvent() {
        logEvent("feed_view");
    }

    public void setSitesViewEvent() {
        logEvent("sites_view");
    }

    public void setEventsViewEvent() {
        logEvent("events_view");
    }

    public void setFavoritesViewEvent() {
        logEvent("favorites_view");
    }

    public void setMustreadViewEvent() {
        logEvent("mustread_view");
    }

    public void setPeopleFilterDrawerEvent(String filter) {
        logEvent("people_filter", params(PARAM_NAME, filter));
    }

    // ---------------------------------------------------------------- content, sites, people, files

    /**
     * A content item opened from a listing: source names the listing, extra any detail of it.
     */
    public void setEvent_content_referral(String contentId, String contentType, String source, String extra) {
        // Any null argument, such as a missing extra or source, is left out of the event.
        logEvent("content_referral", params(PARAM_ID, contentId, PARAM_TYPE, contentType,
                PARAM_SOURCE, source, "extra", extra));
    }

    public void setEvent_content_favorite(String contentType, boolean isFavourite, String contentId) {
        // The content type goes in the type parameter, and the action is "favorite" or
        // "unfavorite".
        logEvent("content_favorite", params(PARAM_TYPE, contentType, PARAM_ID, contentId,
                PARAM_ACTION, favouriteAction(isFavourite)));
    }

    public void setEvent_favorite_site(String siteId, boolean isFavourite) {
        logEvent("site_favorite", params(PARAM_ID, siteId, PARAM_ACTION, favouriteAction(isFavourite)));
    }

    public void setEvent_people_favorite(String peopleId, boolean isFavourite) {
        logEvent("people_favorite", params(PARAM_ID, peopleId, PARAM_ACTION, favouriteAction(isFavourite)));
    }

    public void setEvent_file_favorite(String fileId, boolean isFavourite) {
        logEvent("file_favorite", params(PARAM_ID, fileId, PARAM_ACTION, favouriteAction(isFavourite)));
    }

    public void setEvent_file_like(String fileId, boolean isLiked) {
        // The action is "like" or "unlike", following the liked flag.
        logEvent("file_like", params(PARAM_ID, fileId, PARAM_ACTION, isLiked ? "like" : "unlike"));
    }

    // fileType is a ScreenViewMapping.FileDetailType name: where the file is stored.
    public void fileDetailEvent(String fileId, String fileType) {
        logEvent("file_detail", params(PARAM_ID, fileId, PARAM_TYPE, fileType));
    }

    public void setEventLanguageTranslated(boolean isTranslated) {
        // true logs "success" and false logs "failure".
        logEvent("language_translated", params(PARAM_ACTION, isTranslated ? "success" : "failure"));
    }

    // ---------------------------------------------------------------- launchpad, onboarding, help

    // type is "app" or "link".
    public void setEventLaunchPad(String type, String name) {
        logEvent("launchpad", params(PARAM_TYPE, type, PARAM_NAME, name));
    }

    public void setOnBoardingEvent(String screen) {
        logEvent("onboarding", params(PARAM_NAME, screen));
    }

    public void setGetStartedEvent(String screen) {
        logEvent("get_started", params(PARAM_NAME, screen));
    }

    public void helpFeedbackSubmitEvent(String feedbackType) {
        logEvent("help_feedback_submit", params(PARAM_TYPE, feedbackType));
    }

    // action is "enroll" or "opt out" of user experience research.
    public void uxrEvent(String action) {
        logEvent("uxr", params(PARAM_ACTION, action));
    }

    // ---------------------------------------------------------------- org chart

    public void sendOrgChartViewEvent() {
        logEvent("org_chart_view");
    }

    public void sendOrgChartActiveProfileTapEvent() {
        // The three tap targets share one event name and differ only in the action value.
        logEvent("org_chart_tap", params(PARAM_ACTION, "active_profile"));
    }

    public void sendOrgChartDirectReportsTapEvent() {
        logEvent("org_chart_tap", params(PARAM_ACTION, "direct_reports"));
    }

    public void sendOrgChartManagerTapEvent() {
        logEvent("org_chart_tap", params(PARAM_ACTION, "manager"));
    }

    public void sendOrgChartLayoverViewProfile() {
        // Viewing a profile and cancelling share the layover event, told apart by action.
        logEvent("org_chart_layover", params(PARAM_ACTION, "view_profile"));
    }

    public void sendOrgChartLayoverCancel() {
        logEvent("org_chart_layover", params(PARAM_ACTION, "cancel"));
    }

    // ---------------------------------------------------------------- app and user

    public void setAppBackgroundEvent() {
        // App lifecycle events carry no parameters.
        logEvent("app_background");
    }

    public void setAppForegroundEvent() {
        logEvent("app_foreground");
    }

    public void tokenExpiredLogoutEvent() {
        logEvent("token_expired_logout");
    }

    /**
     * Sets the user id and properties of the signed-in user; nothing while no user is signed in.
     */
    public void logUserProperties() {
        String sfUserId = SharedPreferencesManager.getsfUserId();
        // An id that fails isValidString means no signed-in user, so nothing is set.
        if (!MyUtility.isValidString(sfUserId)) {
            return;
        }
        FirebaseAnalytics analytics = analytics();
        // The org id and user id are joined with no separator to form the analytics user id.
        analytics.setUserId(SharedPreferencesManager.getOrgIdFromEmail() + sfUserId);
        analytics.setUserProperty("org_id", SharedPreferencesManager.getOrgIdFromEmail());
        analytics.setUserProperty("org_name", SharedPreferencesManager.getOrgName());
        analytics.setUserProperty("profile_timezone", SharedPreferencesManager.getUserTimezoneIso());
        // The language is read from the persisted locale preference each time this runs.
        analytics.setUserProperty("profile_language", new LocaleSharedPreferences(simpplr.getInstance()).getPersistedLocale());
    }

    public void clearUserProperties() {
        FirebaseAnalytics analytics = analytics();
        // Passing null clears the user id and each property, undoing logUserProperties.
        analytics.setUserId(null);
        analytics.setUserProperty("org_id", null);
        analytics.setUserProperty("org_name", null);
        analytics.setUserProperty("profile_timezone", null);
        analytics.setUserProperty("profile_language", null);
    }
}

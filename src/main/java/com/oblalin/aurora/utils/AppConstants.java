package com.oblalin.aurora.utils;

/**
 * Addresses of the outside services the app calls: the social networks' OAuth token endpoints
 * used when a user connects an account for sharing campaigns, the translation service, the
 * app-update service, the sign-in service and the video service (upload API and player/thumbnail
 * CDN). Not final, so a run can point them at a local server.
 */
public class AppConstants {

    // Base URL of the Twitter OAuth 1.0a endpoints (the request appends "access_token").
    public static String twitterAccesstokenUrl = "https://api.twitter.com/oauth/";

    // The LinkedIn token endpoint; the caller appends the query string.
    public static String linkedinAccesstokenUrl = "https://www.linkedin.com/oauth/v2/accessToken?";

    // Base URL of the translation service (language detection and translation).
    public static String translationUrl = "https://translation.googleapis.com/";

    // Base URL of the sign-in service that finds the organisation of an e-mail address (the
    // caller appends "signin/verify-email"); the organisation's answer names its own sign-in URLs.
    public static String signInUrl = "https://login.intranet-app.example/";

    // Base URL of the app-update service.
    public static String appUpdateUrl = "https://staging.api.intranet-app.example/mobile/";

    // Base URL of the video service's API; the callers append "api_v3/service/...".
    public static String kalturaServiceUrl = "https://www.kaltura.com/";

    // Base URL of the video service's player and thumbnail CDN; the callers append "p/<partnerId>/...".
    public static String kalturaCdnUrl = "https://cdnapisec.kaltura.com/";
}

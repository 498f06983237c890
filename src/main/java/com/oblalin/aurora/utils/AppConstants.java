package com.oblalin.aurora.utils;

/**
 * Addresses of the social networks' OAuth token endpoints used when a user connects an account
 * for sharing campaigns. Not final, so a run can point them at a local server.
 */
public class AppConstants {

    // Base URL of the Twitter OAuth 1.0a endpoints (the request appends "access_token").
    public static String twitterAccesstokenUrl = "https://api.twitter.com/oauth/";

    // The LinkedIn token endpoint; the caller appends the query string.
    public static String linkedinAccesstokenUrl = "https://www.linkedin.com/oauth/v2/accessToken?";
}

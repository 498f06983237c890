/*
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor, and
 * Gson keeps those defaults for any keys the reply leaves out.
 */
package com.oblalin.aurora.Model.SocialCampaign.ConnectApp

/**
 * Reply to connecting a social network account (connectAppApi) or saving its token
 * (saveConnectedAppToken): whether the account is connected and, when it is not, where the user
 * signs in (authUrl) and the OAuth values the token request needs.
 */
class ConnectApp(
        var status: String? = null,
        var message: String? = null,
        var result: Result? = null
) {
    /**
     * isConnected reads false when absent; authUrl and the OAuth fields stay null unless the reply
     * sends them.
     */
    class Result(
            var appName: String? = null,
            var isConnected: Boolean = false,
            var authUrl: String? = null,
            var clientId: String? = null,
            var clientSecret: String? = null,
            var redirectUrl: String? = null,
            var consumerKey: String? = null
    )
}

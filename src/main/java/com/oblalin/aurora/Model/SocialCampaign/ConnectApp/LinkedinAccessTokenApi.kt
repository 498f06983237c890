package com.oblalin.aurora.Model.SocialCampaign.ConnectApp

/**
 * Reply of the LinkedIn token request: the access token and how many seconds it lasts.
 */
class LinkedinAccessTokenApi(
        var access_token: String? = null,
        var expires_in: Int = 0
)

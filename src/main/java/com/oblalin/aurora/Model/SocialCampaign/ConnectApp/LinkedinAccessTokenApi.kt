package com.oblalin.aurora.Model.SocialCampaign.ConnectApp

/**
 * Reply of the LinkedIn token request. Only a successful HTTP reply is looked for, so no field is
 * read from it.
 */
class LinkedinAccessTokenApi

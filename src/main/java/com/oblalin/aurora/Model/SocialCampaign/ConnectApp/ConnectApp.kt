package com.oblalin.aurora.Model.SocialCampaign.ConnectApp

/**
 * Reply to connecting a social network account or saving its token. Only a successful HTTP reply
 * is looked for, so no field is read from it.
 */
class ConnectApp

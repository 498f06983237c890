package com.oblalin.aurora.Model.Profile.Follow_User

/**
 * Reply to follow, unfollow and site membership requests, and to video status updates; only the
 * status is looked at ("success" or "error").
 */
data class Follow(var status: String? = null)

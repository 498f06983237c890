package com.oblalin.aurora.Model.feed.likeUnlike

/**
 * Reply to a feed action such as deleting a comment or endorsing an expertise; only the status is
 * looked at ("error" marks a failure).
 */
data class LikeUnlikeFeed(var status: String? = null)

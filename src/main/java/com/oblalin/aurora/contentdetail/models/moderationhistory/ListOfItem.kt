/*
 * One moderation entry: who acted, the reason given, and when.
 */
package com.oblalin.aurora.contentdetail.models.moderationhistory

data class ListOfItem(
        var user: User? = null,
        var reason: String? = null,
        var createdAt: String? = null
)

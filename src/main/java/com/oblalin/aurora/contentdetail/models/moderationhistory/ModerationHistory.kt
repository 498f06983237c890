package com.oblalin.aurora.contentdetail.models.moderationhistory

/**
 * Moderation history of a content item; the screen shows the latest entry (who rejected it,
 * why and when).
 */
data class ModerationHistory(
        var status: String? = null,
        var result: Result? = null
)

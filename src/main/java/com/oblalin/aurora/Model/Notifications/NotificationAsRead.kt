package com.oblalin.aurora.Model.Notifications

import com.oblalin.aurora.Model.SimpplrModel

/**
 * Reply to marking a notification as read; only the status is looked at.
 */
data class NotificationAsRead(var status: String? = null) : SimpplrModel()

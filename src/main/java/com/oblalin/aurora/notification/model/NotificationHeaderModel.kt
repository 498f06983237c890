package com.oblalin.aurora.notification.model

// This is a Data class for a notification Section header
data class NotificationHeaderModel(
        var title: String,
        var badgeNumber: Int
)

package com.oblalin.aurora.notification.model

import com.oblalin.aurora.Model.Notifications.User

// This is Data class for notification Object
data class NotificationBaseModel(
        var user: User? = null,
        var url: String? = null,
        var text: String? = null,
        var type: String? = null,
        var contentType: String? = null,
        var category: String? = null,
        var fileId: String? = null,
        var siteId: String? = null,
        var privateSiteRequestId: String? = null,
        var state: String? = null,
        var stamp: String? = null,
        var sentToId: Any? = null,
        var isSeen: Boolean = false,
        var isMustRead: Boolean = false,
        var isRead: Boolean = false,
        var isActionable: Boolean = false,
        var id: String? = null,
        var campaignId: String? = null,
        var createdAt: String? = null,
        var androidToken: String? = null,
        var actionedBy: String? = null,
        var isClickable: Boolean = false,
        var contentId: String? = null,
        var sound: String? = null,
        var feedId: String? = null,
        var feedCommentId: String? = null,
        var badge: Int? = null,

        var listOfUser: List<User>? = null
)

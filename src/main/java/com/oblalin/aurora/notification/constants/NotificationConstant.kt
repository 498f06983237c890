/*
 * Top-level compile-time string constants, most of whose values repeat their names exactly.
 * Because they are const, each value is inlined wherever it is used, so code compiled against an
 * old value keeps it until rebuilt, and Java sees them as static fields of NotificationConstantKt.
 */
package com.oblalin.aurora.notification.constants

const val commingFrom = "commingFrom"
const val contentId = "contentId"
const val nextPageToken = "nextPageToken"
const val error = "error"
const val fromInApp = "fromInApp"
const val isFeatured = "isFeatured"
const val pending = "pending"
const val approved = "approved"
const val rejected = "rejected"
const val peopleId = "peopleId"
const val includeActioned = "includeActioned"
const val feedId = "feedId"
const val feedCommentId = "feedCommentId"

/**
 * Uppercase names here still map to camel-case values, for example SITE_ID to "siteId".
 */
const val ID = "id"
const val SITE_ID = "siteId"
const val BlogDetail = "BlogDetail"
const val BlogPost = "BlogPost"
const val EventDetail = "EventDetail"
const val Event = "Event"
const val Album = "Album"
/**
 * The name is lowercase but the value is capitalized "External", so comparisons use the value.
 */
const val external = "External"
const val AlbumDetail = "AlbumDetail"
const val site = "site"
const val myjsons = "myjsons"
const val OtherProfile = "OtherProfile"
const val ItemText = "ItemText"
const val PageDetail = "PageDetail"
const val Page = "Page"
const val INVALID = "INVALID"
const val content = "content"
const val showApprovreject = "showApprovreject"
const val languageLocaleKey = "languageLocaleKey"
const val title = "title"
const val mediaId = "mediaId"


/**
 * Differs from mediaId only by case, so the two are separate keys.
 */
const val mediaid = "mediaid"
const val content_feed = "content_feed"
const val home_feed = "home_feed"
const val CONTENT_TYPE = "contentType"
const val positions = "positions"
const val mustRead = "mustRead"
const val isAccessRequested = "isAccessRequested"
const val SiteApprovReject = "SiteApprovReject"
const val privatesiterequestid = "privatesiterequestid"
const val comingFromNotification = "comingFromNotification"
const val blog_post = "blog_post"
const val SelfProfile = "SelfProfile"
const val social_campaign = "social_campaign"
const val album_media = "album_media"
const val userid = "userid"
const val categoryId = "categoryId"
const val toShowApproveReject = "toShowApproveReject"
const val categoryName = "categoryName"
const val SiteRequest = "SiteRequest"
const val follow = "follow"
const val endorse  = "endorse"

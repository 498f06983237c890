/*
 * Describes one image or video item; id, thumbnailUrl, fullUrl and videoStatus have no default and
 * must always be given.
 */
package com.oblalin.aurora.album.model

import com.oblalin.aurora.Model.ContentDetails.ContentDetail.AuthoredBy

/**
 * Only isViewMore, videoStatus and viewedStatus are var and can change after creation.
 */
data class ImageViewerModel (
    val likedState: LikedState? = null,
    val id: String?,
    val isVideo: Boolean = false,
    val thumbnailUrl: String?,
    val fullUrl: String?,
    val videoProvider: String? = null,
    val authoredBy: AuthoredBy? = null,
    val createdAt: String? = null,
    val description: String? = null,
    val videoId: String? = null,
    val videoUrl: String? = null,
    var isViewMore :Boolean = false,
    var videoStatus :Int,
    var viewedStatus:Boolean = false

)

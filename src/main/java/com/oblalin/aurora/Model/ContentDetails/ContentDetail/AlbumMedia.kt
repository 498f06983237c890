/*
 * Holds one album media item, which may be a picture or a video, as a mutable data class; every
 * field has a default, so an instance can be built with no arguments.
 */
package com.oblalin.aurora.Model.ContentDetails.ContentDetail

/**
 * Most nullable strings start as "" rather than null, while videoProvider, site, owner and
 * authoredBy start as null; counts start at 0 and flags at false.
 */
data class AlbumMedia(
    var videoProvider: String? = null,
    var videoId: String? = "",
    var videoCount: Int = 0,
    var thumbnailImg: String? = "",
    var site: Site? = null,
    var videoStatus: Int = 0,
    var photoCount: Int = 0,
    var owner: Owner? = null,
    var onlyPDFDownload: Boolean = false,
    var isVideo: Boolean = false,
    var isDownloadableOniOS: Boolean = false,
    var isCover: Boolean = false,
    var index: Int = 0,
    var imgTHUMB720BY480URL: String? = "",
    var imgTHUMB240BY180URL: String? = "",
    var img: String? = "",
    var id: String? = "",
    var downloadUrl: String? = "",
    var createdAt: String? = "",
    var authoredBy: AuthoredBy? = null,
    var likeCount: Int = 0,
    var isLiked: Boolean=false,
    var description: String? = "",
    var url: String? = "",
    var imgFullURL: String? = "",
)

/*
 * Maps album media items to ImageViewerModel objects, one model per item, copying fields across
 * and choosing a thumbnail.
 */
@file:JvmName("AlbumMediaKt")

package com.oblalin.aurora.Model.ContentDetails.ContentDetail

import com.oblalin.aurora.album.model.ImageViewerModel
import com.oblalin.aurora.album.model.LikedState

fun toListOfImageViewerModel(
    list: List<AlbumMedia>?,
    imageListModel: MutableList<ImageViewerModel>
) {
    // A null list adds nothing, and entries already in imageListModel are kept and appended to,
    // not cleared.
    if (list != null) {
        list.forEach {
            imageListModel.add(it.toImageViewerModel())
        }
    }
}

fun AlbumMedia.toImageViewerModel(): ImageViewerModel {
    // The url field becomes videoUrl, and isLiked with likeCount becomes one LikedState.
    return ImageViewerModel(
        likedState = LikedState(isLiked, likeCount),
        id = id,
        isVideo = isVideo,
        thumbnailUrl = if (imgTHUMB720BY480URL.isNullOrEmpty()) {
            // The 720x480 thumbnail wins when non-empty, otherwise the 240x180 one, otherwise "",
            // so thumbnailUrl is never null.
            if (imgTHUMB240BY180URL.isNullOrEmpty()) "" else imgTHUMB240BY180URL
        } else imgTHUMB720BY480URL,
        fullUrl = imgFullURL,
        videoProvider = videoProvider,
        authoredBy = authoredBy,
        createdAt = createdAt,
        description = description,
        videoId = videoId,
        videoUrl = url,
        videoStatus = videoStatus
    )
}

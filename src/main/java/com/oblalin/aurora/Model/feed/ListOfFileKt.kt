/*
 * Converts feed attachments into image viewer models, either one at a time or by appending a whole
 * list to the caller's list.
 */
@file:JvmName("ListOfFileKt")

package com.oblalin.aurora.Model.feed

import com.oblalin.aurora.album.model.ImageViewerModel
import com.oblalin.aurora.utils.MyUtility

/**
 * Parses the version id from thumbnail twice, once for the full URL and once for the thumbnail
 * URL; context becomes the video URL.
 */
fun ListOfFile.toImageViewerModel(): ImageViewerModel =
        ImageViewerModel(
                id = id,
                isVideo = isVideo,
                fullUrl = MyUtility.thumbnailImageUrlVideo(thumbnail, isVideo, id, MyUtility.extractImageVersionId(thumbnail)),
                thumbnailUrl = MyUtility.thumbnailImageUrl(id, MyUtility.extractImageVersionId(thumbnail)),
                videoUrl = context,
                // Falls back to the file id when no separate video id is set
                videoId = if (videoId == null) id else videoId,
                videoStatus=videoStatus
        )

fun List<ListOfFile>?.toListOfImageViewerModelFeed(imageListModel: MutableList<ImageViewerModel>) {
    // A null receiver adds nothing, and any entries already in the target list are kept.
    this?.forEach { listOfFile ->
        imageListModel.add(listOfFile.toImageViewerModel())
    }
}

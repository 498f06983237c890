/*
 * Only the item is passed; which method is called is the only signal of progress, failure or
 * success.
 */
package com.oblalin.aurora.uploadvideo.listner

import com.oblalin.aurora.Model.feed.MediaFileItems

/**
 * Told by UploadVideoTask how a video upload goes; the item's mediaUploadState holds the details.
 */
interface UploadMediaState {

    fun updateMediaProgress(mediaFileItems: MediaFileItems)

    fun uploadFileFailed(mediaFileItems: MediaFileItems)

    fun uploadedFileSucessfully(mediaFileItems: MediaFileItems)
}

/*
 * Names the stages a media item can report while it is processed, uploaded and added.
 */
package com.oblalin.aurora.update.model

sealed class MediaInterMediateState {

    object preProcessing : MediaInterMediateState()
    object getKs : MediaInterMediateState()
    object getUploadToken : MediaInterMediateState()
    /**
     * This is the only stage that carries data: upload progress and the current chunk index.
     */
    data class uploadingMedia(val progress: Float, val chunkIndex: Int) : MediaInterMediateState()
    object addEntry : MediaInterMediateState()
    object addContent : MediaInterMediateState()
    object addToFeed: MediaInterMediateState()

}

/*
 * Stored by ordinal, so reordering or inserting constants changes what saved chunks mean.
 */
package com.oblalin.aurora.update.model

/**
 * State of one chunk of a video upload, stored by ordinal in ChunkUploadModel.chunkUploadStatus.
 */
enum class ChunkUploadStatus {
    NOT_STARTED,
    UPLOADING,
    FAILED
}

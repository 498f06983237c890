/*
 * Describes one chunk of a resumable file upload, with its sizes, identifiers, resume point and
 * the source file.
 */
package com.oblalin.aurora.update.model

import com.oblalin.aurora.Model.SimpplrModel
import java.io.File

/**
 * chunkUploadStatus is the only var, so it can change after construction; it holds a
 * ChunkUploadStatus ordinal and starts at NOT_STARTED.
 */
data class ChunkUploadModel(
    val resumableChunkNumber: Int,
    val resumableChunkSize: Int,
    val resumableCurrentChunkSize: Long,
    val resumableTotalSize: Long,
    val resumableType: String,
    val resumableIdentifier: String,
    val resumableFilename: String,
    val resumableRelativePath: String,
    val resumableTotalChunks: Int,
    val resume: Int,
    val resumeAt: Long,
    val finalChunk: Int,
    val file: File,
    var chunkUploadStatus: Int = ChunkUploadStatus.NOT_STARTED.ordinal
) : SimpplrModel() {

}

/*
 * Holds an upload token record in which every field is nullable, so missing values stay null.
 */
package com.oblalin.aurora.update.model

import com.oblalin.aurora.Model.SimpplrModel

/**
 * Only fileSize is a String, while partnerId and the timestamps are Long, so callers must parse it
 * before doing arithmetic.
 */
data class GetUploadedToken(
    val id: String?,
    val partnerId: Long?,
    val userId: String?,
    val status: Int?,
    val fileName: String?,
    val fileSize: String?, //Yes, this is String
    val createdAt: Long?,
    val updatedAt: Long?,
    val uploadUrl: String?,
    val autoFinalize: Boolean?,
    val objectType: String?,
    val rootEntryId: String?,
    val dataUrl: String?,
    val downloadUrl: String?,
    val thumbnailUrl: String?
) : SimpplrModel() {

}

/*
 * A kept-from-shrinking Gson-style response model for an uploaded video file, with every field
 * nullable, so missing JSON keys become null.
 */
package com.oblalin.aurora.update.model

import androidx.annotation.Keep
import com.oblalin.aurora.Model.SimpplrModel

@Keep
data class UploadVideoFileResponse (
    val id : String?,
    val partnerId : Long?,
    val userId : String?,
    val status : Int?,
    val fileName : String?,
    val fileSize : String?,
    val uploadedFileSize : String?,
    val createdAt : Long?,
    val updatedAt : Long?,
    val uploadUrl : String?,
    val autoFinalize : Boolean?,
    val objectType : String?
) : SimpplrModel()

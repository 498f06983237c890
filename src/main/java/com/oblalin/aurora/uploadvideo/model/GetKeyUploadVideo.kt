/*
 * Response body for the upload-key request; status "error" signals failure.
 */
package com.oblalin.aurora.uploadvideo.model

import com.oblalin.aurora.Model.SimpplrModel

data class GetKeyUploadVideo(val status : String?, val result : Result?, val message : String?) : SimpplrModel()

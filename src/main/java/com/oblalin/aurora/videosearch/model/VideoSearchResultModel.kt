/*
 * Response envelope for a video search call, where a status of "error" marks a failed request.
 */
package com.oblalin.aurora.videosearch.model

import com.oblalin.aurora.Model.SimpplrModel

data class VideoSearchResultModel(
    val status: String?,
    val result: VideoSearchResult?,
    val responseTimeStamp: String?,
    val message: String?
) : SimpplrModel()

/*
 * Holds one page of video search items with their total count and the token for the next page.
 */
package com.oblalin.aurora.videosearch.model

import com.oblalin.aurora.Model.SimpplrModel

data class VideoSearchResult(
    val totalRecords: String?,
    val listOfItems: List<VideoSearchListOfItem>?,
    val nextPageToken: String?
) : SimpplrModel()

/*
 * Holds a content-detail reply; every field but idToOpen has a default, so idToOpen must always be
 * passed when constructing it.
 */
package com.oblalin.aurora.album.model

import com.oblalin.aurora.Model.ContentDetails.ContentDetail.Result
import com.oblalin.aurora.Model.SimpplrModel

data class ContentDetail(
    val status: String? = "",
    val result: Result? = null,
    val responseTimeStamp: String? = "",
    val redirectUrl: Any? = null,
    val message: String? = "",
    val i18nmessage: String? = "",
    var idToOpen:String
) : SimpplrModel()

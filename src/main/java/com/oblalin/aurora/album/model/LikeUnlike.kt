/*
 * Holds a like or unlike reply; every field has a default, with result starting as false.
 */
package com.oblalin.aurora.album.model

import com.oblalin.aurora.Model.SimpplrModel

data class LikeUnlike(
    val status: String? = "",
    val result: Boolean = false,
    val responseTimeStamp: String? = null,
    val redirectUrl: Any? = null,
    val message: String? = "",
    val i18nmessage: String? = null,
) : SimpplrModel()

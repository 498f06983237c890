/*
 * Pairs a liked flag with an Int position; both are required.
 */
package com.oblalin.aurora.album.model

import com.oblalin.aurora.Model.SimpplrModel

data class LikeResponse(
    val liked: Boolean,
    val position: Int,
) : SimpplrModel()

/*
 * Mutable like flag and count, starting at false and zero.
 */
package com.oblalin.aurora.album.model

data class LikedState(
    var isLike: Boolean = false,
    var likeCount: Int = 0
)

/*
 * Every property defaults to null, so Kotlin also emits a no-arg constructor. A reply missing any
 * level of result.contentType.type leaves that level null, so each step needs a null check.
 */
package com.oblalin.aurora.Model.ContentDetails

import com.oblalin.aurora.Model.SimpplrModel

/**
 * Reply that tells which kind of content an id stands for; the type is in result.contentType.type.
 */
data class CheckContentType(
        var status: String? = null,
        var message: String? = null,
        var result: Result? = null
) : SimpplrModel() {

    data class Result(var contentType: ContentType? = null)

    data class ContentType(var type: String? = null)
}

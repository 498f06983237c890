/*
 * Carries the must-read listing response; the repository reads status and message from it to tell
 * success from error.
 */
package com.oblalin.aurora.mustread.model

import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.modelnew.home.contentListing.Latest
import com.oblalin.aurora.modelnew.home.contentListing.Result

data class ContentListing(
        var status: String? = null,
        var responseTimeStamp: String? = null,
        var message: String? = null,
        var i18nmessage: String? = null,
        var result: Result? = null
) : SimpplrModel() {
    /**
     * Delegates to hasRead's own compareTo, so sorting with it groups entries by their hasRead
     * value.
     */
    fun compare(t0: Latest, t1: Latest): Int {
        return t0.hasRead.compareTo(t1.hasRead)
    }
}

/*
 * Both properties stay null when their keys are missing from the reply.
 */
package com.oblalin.aurora.Model.feed

/**
 * The result of a FeedResult reply: one page of feed posts, newest first; nextPageToken is null
 * on the last page.
 */
class Result {
    var listOfItems: List<ListOfItem>? = null
    var nextPageToken: String? = null
}

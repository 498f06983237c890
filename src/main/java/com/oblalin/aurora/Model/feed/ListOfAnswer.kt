/*
 * voteCount and votePercentage are plain ints that read 0 when the reply omits them.
 */
package com.oblalin.aurora.Model.feed

/**
 * An answer of a poll (Poll.listOfAnswers, FeedPollResult.listOfAnswer) with its votes so far.
 */
class ListOfAnswer {
    var id: String? = null
    var text: String? = null
    var voteCount: Int = 0
    var votePercentage: Int = 0
}

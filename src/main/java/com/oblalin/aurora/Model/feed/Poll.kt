/*
 * totalVotes and hasVoted default to 0 and false, and listOfAnswers stays null when the reply has
 * no such key.
 */
package com.oblalin.aurora.Model.feed

/**
 * The poll of a feed post (ListOfItem.poll), in the shape of a vote's answer (FeedPollResult):
 * myChoiceId is the caller's answer when hasVoted.
 */
class Poll {
    var title: String? = null
    var totalVotes: Int = 0
    var myChoiceId: String? = null
    var hasVoted: Boolean = false
    var listOfAnswers: ArrayList<ListOfAnswer>? = null
}

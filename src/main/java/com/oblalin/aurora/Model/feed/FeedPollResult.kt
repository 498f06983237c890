/*
 * Holds a poll's title, vote total, voted flag, chosen answer id and answer list.
 */
package com.oblalin.aurora.Model.feed

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FeedPollResult(
        @SerializedName("totalVotes")
        val totalVotes: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("myChoiceId")
        val choiceId: String,
        @SerializedName("hasVoted")
        val hasVoted: Boolean,
        @SerializedName("listOfAnswers")
        val listOfAnswer: ArrayList<ListOfAnswer>
)

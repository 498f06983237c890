/*
 * Wraps a poll response, with status and message around a FeedPollResult, using Gson field keys.
 */
package com.oblalin.aurora.Model.feed

import com.google.gson.annotations.SerializedName

data class FeedPollModel(
        @SerializedName("status")
        val status: String,
        @SerializedName("result")
        val result: FeedPollResult,
        @SerializedName("message")
        val message: String
)

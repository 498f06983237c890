package com.oblalin.aurora.Model

import com.google.gson.annotations.SerializedName

/**
 * Body of a poll vote, sent as the "data" field. FeedPollViewModel passes communityId as null and
 * serializes nulls, so the key stays in the body.
 */
data class FeedPollRequestModel(
        @SerializedName("communityId")
        val communityId: String?,
        @SerializedName("feedElementId")
        val feedElementId: String,
        @SerializedName("choiceId")
        val choiceId: String
)

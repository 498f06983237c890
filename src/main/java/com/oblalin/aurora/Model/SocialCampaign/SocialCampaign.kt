/*
 * Result.nextPageToken defaults to 0, so a reply without that key reads as the last page;
 * listOfItems then stays null.
 */
package com.oblalin.aurora.Model.SocialCampaign

import com.oblalin.aurora.Model.feed.campaign.Campaign

/**
 * One page of social campaigns. A nextPageToken above 0 means a further page exists.
 */
data class SocialCampaign(
        var status: String? = null,
        var result: Result? = null
) {
    data class Result(
            var listOfItems: List<Campaign>? = null,
            var nextPageToken: Int = 0
    )
}

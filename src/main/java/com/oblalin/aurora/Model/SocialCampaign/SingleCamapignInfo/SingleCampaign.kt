package com.oblalin.aurora.Model.SocialCampaign.SingleCamapignInfo

import com.oblalin.aurora.Model.feed.campaign.Campaign

/**
 * Reply with the information of one campaign; status "error" marks a failure and message then
 * holds the server's reason.
 */
data class SingleCampaign(
        var status: String? = null,
        var message: String? = null,
        var result: Campaign? = null
)

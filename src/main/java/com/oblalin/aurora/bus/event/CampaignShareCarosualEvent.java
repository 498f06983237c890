/*
 * Mutable pair of a share-tapped flag and the Campaign it refers to, both filled through setters.
 */
package com.oblalin.aurora.bus.event;

import com.oblalin.aurora.Model.feed.campaign.Campaign;

/**
 * Share was tapped on a campaign shown in the home carousel.
 */
public class CampaignShareCarosualEvent {

    private boolean sharedClicked;
    /**
     * Null until set, so a receiver acting on sharedClicked needs the campaign to have been set as
     * well.
     */
    private Campaign campaign;

    public boolean isSharedClicked() {
        return sharedClicked;
    }

    public void setSharedClicked(boolean sharedClicked) {
        this.sharedClicked = sharedClicked;
    }

    public Campaign getCampaign() {
        return campaign;
    }

    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }
}

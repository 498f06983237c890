/*
 * Mutable status for one campaign expire or delete request; the combination of its two flags tells
 * the phase.
 */
package com.oblalin.aurora.bus.event;

/**
 * Progress of a campaign expire or delete request: started when it is sent, finished (with
 * the campaign id) when the server accepted it; neither when it failed.
 */
public class CampaignDeletedExpiredEvent {

    private String campaignId;
    private boolean started;
    /**
     * Both flags start false, which is also the failed combination, so a fresh event reads as
     * failed until a sender sets them.
     */
    private boolean finished;

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}

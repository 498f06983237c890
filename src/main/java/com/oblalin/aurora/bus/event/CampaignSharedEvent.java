/*
 * Mutable record of the networks one campaign was shared to, keyed by campaign id. Each flag is
 * independent, so one event can report several networks at once.
 */
package com.oblalin.aurora.bus.event;

/**
 * A social campaign was shared; the flags tell to which networks.
 */
public class CampaignSharedEvent {

    /**
     * Id of the shared campaign; null until set.
     */
    private String campaignId;
    /**
     * All three flags start false, so a receiver sees false for any network the sender did not
     * set.
     */
    private boolean shared_to_facebook;
    private boolean shared_to_twitter;
    private boolean shared_to_linkedin;

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public boolean isShared_to_facebook() {
        return shared_to_facebook;
    }

    public void setShared_to_facebook(boolean shared_to_facebook) {
        this.shared_to_facebook = shared_to_facebook;
    }

    public boolean isShared_to_twitter() {
        return shared_to_twitter;
    }

    public void setShared_to_twitter(boolean shared_to_twitter) {
        this.shared_to_twitter = shared_to_twitter;
    }

    public boolean isShared_to_linkedin() {
        return shared_to_linkedin;
    }

    public void setShared_to_linkedin(boolean shared_to_linkedin) {
        this.shared_to_linkedin = shared_to_linkedin;
    }
}

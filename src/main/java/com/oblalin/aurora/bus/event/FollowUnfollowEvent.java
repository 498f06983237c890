/*
 * Mutable pair of a site id and its follow state, filled through setters.
 */
package com.oblalin.aurora.bus.event;

/**
 * Result of a site follow or unfollow. isFollowed is the state the site had before the action,
 * which is how the listeners read it: they set the new state to !isFollowed and move the count
 * by one the other way.
 */
public class FollowUnfollowEvent {

    private String id;
    /**
     * For example, following a site that was not followed sends false, and listeners then show it
     * as followed and add one to the count.
     */
    private boolean followed;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}

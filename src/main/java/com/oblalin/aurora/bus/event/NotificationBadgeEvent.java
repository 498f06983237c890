/*
 * Immutable event with one flag fixed at construction, so a sender creates a new event for each
 * change.
 */
package com.oblalin.aurora.bus.event;

/**
 * The stored notification count changed, so the badge must be redrawn.
 */
public class NotificationBadgeEvent {

    private boolean badgeUpdated;

    public NotificationBadgeEvent(boolean badgeUpdated) {
        this.badgeUpdated = badgeUpdated;
    }

    public boolean isBadgeUpdated() {
        return badgeUpdated;
    }
}

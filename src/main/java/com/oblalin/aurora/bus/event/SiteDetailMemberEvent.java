/*
 * Mutable pair of a site id and a free-form change type, filled through setters. Because type is a
 * plain String, sender and receiver must spell each value exactly the same.
 */
package com.oblalin.aurora.bus.event;

/**
 * A membership change on a site; type names the change ("leavesite", "requestmember",
 * "unlistedSite", "redirectToRequestPage", ...).
 */
public class SiteDetailMemberEvent {

    private String id;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Mutable record of one content item's id, type and read state, filled through setters. The id and
 * contentType together name the item; both are null until set, and read is false until set.
 */
package com.oblalin.aurora.bus.event;

import com.oblalin.aurora.enums.ContentEnum;

/**
 * Read or seen state of one content item, identified by its id and content type.
 */
public class ReadUnreadEvent {

    private String id;
    private ContentEnum contentType;
    private boolean read;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ContentEnum getContentType() {
        return contentType;
    }

    public void setContentType(ContentEnum contentType) {
        this.contentType = contentType;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}

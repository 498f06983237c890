/*
 * Mutable pair of a content id and its ContentEnum type, naming the shared item; both are null
 * until set through the setters.
 */
package com.oblalin.aurora.bus.event;

import com.oblalin.aurora.enums.ContentEnum;

/**
 * Content with the given id and type was shared.
 */
public class ShareContentEvent {

    private String contentId;
    private ContentEnum contentType;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public ContentEnum getContentType() {
        return contentType;
    }

    public void setContentType(ContentEnum contentType) {
        this.contentType = contentType;
    }
}

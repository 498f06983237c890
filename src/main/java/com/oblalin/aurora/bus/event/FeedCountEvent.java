/*
 * Names the content whose comment count changed and the direction of the change; both fields are
 * filled through setters.
 */
package com.oblalin.aurora.bus.event;

/**
 * A comment was added to, or removed from, the content with the given id.
 */
public class FeedCountEvent {

    private String contentId;
    /**
     * False, the default, means a comment was added; true means one was removed.
     */
    private boolean countDecriment;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public boolean isCountDecriment() {
        return countDecriment;
    }

    public void setCountDecriment(boolean countDecriment) {
        this.countDecriment = countDecriment;
    }
}

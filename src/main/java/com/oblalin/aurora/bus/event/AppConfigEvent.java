/*
 * Immutable event carrying one int type code, fixed at construction and read through
 * getiEventType.
 */
package com.oblalin.aurora.bus.event;

/**
 * The app configuration changed; iEventType 0 means the branding (colours, header) changed.
 */
public class AppConfigEvent {

    private int iEventType;

    public AppConfigEvent(int iEventType) {
        this.iEventType = iEventType;
    }

    public int getiEventType() {
        return iEventType;
    }
}

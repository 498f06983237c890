/*
 * Immutable event carrying one message string, set once at construction and read through
 * getMessage.
 */
package com.oblalin.aurora.bus.event;

/**
 * A message for the notification list, e.g. "updateNotifcationList" when new notifications
 * arrived and the shown list must be reloaded.
 */
public class NotificationEvent {

    private String message;

    public NotificationEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

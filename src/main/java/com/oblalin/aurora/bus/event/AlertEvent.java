/*
 * Three independent flags, each false until set, that receivers read to decide how to update the
 * alert snackbar.
 */
package com.oblalin.aurora.bus.event;

/**
 * Tells the screens that show the alert snackbar whether the alert list changed, became empty,
 * or should be shown again; a new event is made for each change.
 */
public class AlertEvent {

    private boolean alertUpdated;
    private boolean alertRemoved;
    /**
     * Kept separate from the other two flags, so one event can ask for the alert to be shown
     * whether or not the list changed.
     */
    private boolean showAlert;

    public boolean isAlertUpdated() {
        return alertUpdated;
    }

    public void setAlertUpdated(boolean alertUpdated) {
        this.alertUpdated = alertUpdated;
    }

    public boolean isAlertRemoved() {
        return alertRemoved;
    }

    public void setAlertRemoved(boolean alertRemoved) {
        this.alertRemoved = alertRemoved;
    }

    public boolean isShowAlert() {
        return showAlert;
    }

    public void setShowAlert(boolean showAlert) {
        this.showAlert = showAlert;
    }
}

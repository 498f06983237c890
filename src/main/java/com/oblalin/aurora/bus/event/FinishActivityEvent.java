/*
 * Mutable one-flag event; the flag stays false until a sender sets it.
 */
package com.oblalin.aurora.bus.event;

/**
 * Asks the screens that listen to finish themselves.
 */
public class FinishActivityEvent {

    private boolean finish;

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}

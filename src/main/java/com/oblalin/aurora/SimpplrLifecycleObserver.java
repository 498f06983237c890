/*
 * Keeps one flag, set on ON_STOP and cleared on ON_START, that callers read through
 * isAppInBackground.
 */
package com.oblalin.aurora;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Follows the app process's life cycle (ProcessLifecycleOwner) for Home's polling, which stops
 * while the app is in the background: from ON_STOP until the next ON_START.
 */
public class SimpplrLifecycleObserver implements LifecycleObserver {

    /**
     * Starts false, so before any event arrives the app counts as in the foreground.
     */
    private boolean appInBackground = false;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        appInBackground = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        appInBackground = true;
    }

    public boolean isAppInBackground() {
        return appInBackground;
    }
}

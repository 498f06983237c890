/*
 * Mutable carrier for the result of an update check: whether an update exists, plus the newest
 * version name and build number, each set through a setter.
 */
package com.oblalin.aurora.bus.event;

/**
 * A newer app version is available on the update server.
 */
public class AppUpdateEvent {

    private boolean appUpdateAvailable;
    private String latestAppVersion;
    /**
     * The build number is an int that stays 0 until set, while the version name is a String that
     * stays null until set.
     */
    private int latestBuildVersion;

    public void setAppUpdateAvailable(boolean appUpdateAvailable) {
        this.appUpdateAvailable = appUpdateAvailable;
    }

    public String getLatestAppVersion() {
        return latestAppVersion;
    }

    public void setLatestAppVersion(String latestAppVersion) {
        this.latestAppVersion = latestAppVersion;
    }

    public int getLatestBuildVersion() {
        return latestBuildVersion;
    }

    public void setLatestBuildVersion(int latestBuildVersion) {
        this.latestBuildVersion = latestBuildVersion;
    }
}

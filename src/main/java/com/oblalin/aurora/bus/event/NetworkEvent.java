/*
 * Immutable event whose connectivity state is fixed at construction; NetworkEventRunnable turns it
 * into the activity's online or offline callback.
 */
package com.oblalin.aurora.bus.event;

/**
 * The device went online or offline.
 */
public class NetworkEvent {

    private NetworkState networkState;

    public NetworkEvent(NetworkState networkState) {
        this.networkState = networkState;
    }

    public NetworkState getNetworkState() {
        return networkState;
    }
}

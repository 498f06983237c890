/*
 * The two connectivity states, each of which NetworkEventRunnable maps to one activity callback.
 */
package com.oblalin.aurora.bus.event;

/**
 * Connectivity carried by a NetworkEvent.
 */
public enum NetworkState {
    NETWORK_STATE_CONNECTED,
    NETWORK_STATE_NOT_CONNECTED
}

/*
 * Runs after NetworkEventObserver posts it to the UI thread, and calls the observer activity's
 * callback that matches the event's state.
 */
package com.oblalin.aurora.album.view

import com.oblalin.aurora.bus.event.NetworkEvent
import com.oblalin.aurora.bus.event.NetworkState

/**
 * Maps a network event to the activity's availability callbacks; any other state is ignored.
 */
class NetworkEventRunnable(private val observer: NetworkEventObserver<*>, private val networkEvent: NetworkEvent) : Runnable {
    override fun run() {
        // The state is read when run executes, which is after the post, not when the event
        // arrived.
        when (networkEvent.networkState) {
            NetworkState.NETWORK_STATE_NOT_CONNECTED -> observer.activity.onNetworkUnavailable()
            NetworkState.NETWORK_STATE_CONNECTED -> observer.activity.onNetworkAvailable()
            else -> {}
        }
    }
}

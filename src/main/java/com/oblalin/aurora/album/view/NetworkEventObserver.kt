/*
 * Receives connectivity events from a stream and posts each one, wrapped in a
 * NetworkEventRunnable, to the activity's UI thread.
 */
package com.oblalin.aurora.album.view

import com.oblalin.aurora.bus.event.NetworkEvent

import io.reactivex.functions.Consumer

/**
 * Stream consumer that may be called off the main thread, so it hands each event to the UI thread
 * before touching the activity.
 */
class NetworkEventObserver<T>(val activity: AlbumViewerActivity): Consumer <NetworkEvent> {
    override fun accept(networkEvent: NetworkEvent) {
        // The runnable reaches the activity back through this observer's activity property.
        activity.runOnUiThread(NetworkEventRunnable(this, networkEvent))
    }
}

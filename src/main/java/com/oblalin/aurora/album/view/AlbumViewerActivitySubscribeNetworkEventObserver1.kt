package com.oblalin.aurora.album.view

import com.oblalin.aurora.bus.event.NetworkEvent

import g.a.u.d_2

/**
 * Stream consumer that may be called off the main thread, so it hands each event to the UI thread
 * before touching the activity.
 */
class AlbumViewerActivitySubscribeNetworkEventObserver1<T>(val activity: AlbumViewerActivity): d_2 <NetworkEvent> {
    override fun accept(networkEvent: NetworkEvent) {
        activity.runOnUiThread(AlbumViewerActivitySubscribeNetworkEventObserver1Runnable(this, networkEvent))
    }
}

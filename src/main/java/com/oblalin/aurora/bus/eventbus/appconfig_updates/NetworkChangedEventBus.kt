/*
 * Pairs a private subject with one shared instance. Senders call sendEvent and receivers subscribe
 * to toObservable, and both reach the same bus through getBusInstance.
 */
package com.oblalin.aurora.bus.eventbus.appconfig_updates

import com.oblalin.aurora.bus.event.NetworkEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Connectivity changes, for the screens that show the offline banner.
 * One bus per process; subscribers only get the events sent after they subscribed.
 */
class NetworkChangedEventBus private constructor() {

    private val bus: PublishSubject<NetworkEvent> = PublishSubject.create()

    fun sendEvent(event: NetworkEvent) {
        bus.onNext(event)
    }

    fun toObservable(): Observable<NetworkEvent> {
        // NetworkEventObserver is a Consumer for these events, and it moves each one onto the UI
        // thread before acting on it.
        return bus
    }

    companion object {
        private val busInstance = NetworkChangedEventBus()

        @JvmStatic
        fun getBusInstance(): NetworkChangedEventBus {
            return busInstance
        }
    }
}

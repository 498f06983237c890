/*
 * Pairs a private subject with one shared instance. Senders call sendEvent and receivers subscribe
 * to toObservable, and both reach the same bus through getBusInstance.
 */
package com.oblalin.aurora.bus.eventbus.appconfig_updates

import com.oblalin.aurora.bus.event.ReadUnreadEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Content that was opened (seen) on a detail screen.
 * One bus per process; subscribers only get the events sent after they subscribed.
 */
class ContentSeenEventBus private constructor() {

    private val bus: PublishSubject<ReadUnreadEvent> = PublishSubject.create()

    fun sendEvent(event: ReadUnreadEvent) {
        // onNext runs each current subscriber synchronously on the sender's thread before
        // sendEvent returns.
        bus.onNext(event)
    }

    fun toObservable(): Observable<ReadUnreadEvent> {
        return bus
    }

    companion object {
        private val busInstance = ContentSeenEventBus()

        @JvmStatic
        fun getBusInstance(): ContentSeenEventBus {
            return busInstance
        }
    }
}

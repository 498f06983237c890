/*
 * Pairs a private subject with one shared instance. Senders call sendEvent and receivers subscribe
 * to toObservable, and both reach the same bus through getBusInstance.
 */
package com.oblalin.aurora.bus.eventbus

import com.oblalin.aurora.bus.event.ShareContentEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Content shares, so that the content detail screens can confirm them.
 * One bus per process; subscribers only get the events sent after they subscribed.
 */
class ShareContentEventBus private constructor() {

    private val bus: PublishSubject<ShareContentEvent> = PublishSubject.create()

    fun sendEvent(event: ShareContentEvent) {
        bus.onNext(event)
    }

    fun toObservable(): Observable<ShareContentEvent> {
        return bus
    }

    companion object {
        private val busInstance = ShareContentEventBus()

        @JvmStatic
        fun getBusInstance(): ShareContentEventBus {
            return busInstance
        }
    }
}

/*
 * Pairs a private subject with one shared instance. Senders call sendEvent and receivers subscribe
 * to toObservable, and both reach the same bus through getBusInstance.
 */
package com.oblalin.aurora.bus.eventbus

import com.oblalin.aurora.bus.event.FinishActivityEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Requests to finish the listening screens (sent when the passcode check is left).
 * One bus per process; subscribers only get the events sent after they subscribed.
 */
class FinishActivityBus private constructor() {

    private val bus: PublishSubject<FinishActivityEvent> = PublishSubject.create()

    fun sendEvent(event: FinishActivityEvent) {
        // onNext delivers the event synchronously on the caller's thread, to each subscriber
        // present at that moment.
        bus.onNext(event)
    }

    fun toObservable(): Observable<FinishActivityEvent> {
        return bus
    }

    companion object {
        private val busInstance = FinishActivityBus()

        @JvmStatic
        fun getBusInstance(): FinishActivityBus {
            return busInstance
        }
    }
}

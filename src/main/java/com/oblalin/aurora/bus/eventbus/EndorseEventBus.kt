/*
 * Pairs a private subject with one shared instance. Senders call sendEvent and receivers subscribe
 * to toObservable, and both reach the same bus through getBusInstance.
 */
package com.oblalin.aurora.bus.eventbus

import com.oblalin.aurora.bus.event.EndorseResultEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Endorsement changes made on the expertise list of a profile.
 * One bus per process; subscribers only get the events sent after they subscribed.
 */
class EndorseEventBus private constructor() {

    private val bus: PublishSubject<EndorseResultEvent> = PublishSubject.create()

    fun sendEvent(event: EndorseResultEvent) {
        bus.onNext(event)
    }

    fun toObservable(): Observable<EndorseResultEvent> {
        // Returns the subject typed as an Observable, so subscribers can listen but cannot push
        // events without a cast.
        return bus
    }

    companion object {
        private val busInstance = EndorseEventBus()

        @JvmStatic
        fun getBusInstance(): EndorseEventBus {
            return busInstance
        }
    }
}

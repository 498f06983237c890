/*
 * Pairs a private subject with one shared instance. Senders call sendEvent and receivers subscribe
 * to toObservable, and both reach the same bus through getBusInstance.
 */
package com.oblalin.aurora.bus.eventbus

import com.oblalin.aurora.bus.event.AlertEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Alert list changes, sent to every screen that shows the alert snackbar.
 * One bus per process; subscribers only get the events sent after they subscribed.
 */
class AlertEventBus private constructor() {

    /**
     * A PublishSubject replays nothing, so an AlertEvent sent while no screen is subscribed is
     * dropped.
     */
    private val bus: PublishSubject<AlertEvent> = PublishSubject.create()

    fun sendEvent(event: AlertEvent) {
        bus.onNext(event)
    }

    fun toObservable(): Observable<AlertEvent> {
        return bus
    }

    companion object {
        private val busInstance = AlertEventBus()

        @JvmStatic
        fun getBusInstance(): AlertEventBus {
            return busInstance
        }
    }
}

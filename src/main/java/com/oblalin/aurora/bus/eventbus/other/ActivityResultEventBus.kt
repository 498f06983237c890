/*
 * Passes ActivityResultEvent values between screens: sendEvent pushes into a PublishSubject, and
 * each subscriber of toObservable on the one companion instance gets them.
 */
package com.oblalin.aurora.bus.eventbus.other

import com.oblalin.aurora.bus.event.ActivityResultEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Activity results handed from one screen to another (e.g. the edited About text).
 * One bus per process; subscribers only get the events sent after they subscribed.
 */
class ActivityResultEventBus private constructor() {

    private val bus: PublishSubject<ActivityResultEvent> = PublishSubject.create()

    fun sendEvent(event: ActivityResultEvent) {
        // The callback runs on the sender's thread, so a subscriber that touches views must run
        // on, or observe on, the main thread.
        bus.onNext(event)
    }

    fun toObservable(): Observable<ActivityResultEvent> {
        return bus
    }

    companion object {
        private val busInstance = ActivityResultEventBus()

        @JvmStatic
        fun getBusInstance(): ActivityResultEventBus {
            return busInstance
        }
    }
}

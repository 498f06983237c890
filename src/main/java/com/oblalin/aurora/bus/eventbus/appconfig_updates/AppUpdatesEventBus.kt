/*
 * Pairs a private subject with one shared instance. Senders call sendEvent and receivers subscribe
 * to toObservable, and both reach the same bus through getBusInstance.
 */
package com.oblalin.aurora.bus.eventbus.appconfig_updates

import com.oblalin.aurora.bus.event.AppUpdateEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * App update availability found by the update check.
 * One bus per process; subscribers only get the events sent after they subscribed.
 */
class AppUpdatesEventBus private constructor() {

    private val bus: PublishSubject<AppUpdateEvent> = PublishSubject.create()

    fun sendEvent(event: AppUpdateEvent) {
        bus.onNext(event)
    }

    fun toObservable(): Observable<AppUpdateEvent> {
        // Returns the subject typed as an Observable, so subscribers can listen but cannot push
        // events without a cast.
        return bus
    }

    companion object {
        private val busInstance = AppUpdatesEventBus()

        @JvmStatic
        fun getBusInstance(): AppUpdatesEventBus {
            return busInstance
        }
    }
}

/*
 * Pairs a private subject with one shared instance. Senders call sendEvent and receivers subscribe
 * to toObservable, and both reach the same bus through getBusInstance.
 */
package com.oblalin.aurora.bus.eventbus.appconfig_updates

import com.oblalin.aurora.bus.event.AppConfigEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * App configuration changes fetched from the server.
 * One bus per process; subscribers only get the events sent after they subscribed.
 */
class AppConfigUpdatesEventBus private constructor() {

    /**
     * A PublishSubject replays nothing, so a configuration change sent before a screen subscribes
     * never reaches that screen.
     */
    private val bus: PublishSubject<AppConfigEvent> = PublishSubject.create()

    fun sendEvent(event: AppConfigEvent) {
        bus.onNext(event)
    }

    fun toObservable(): Observable<AppConfigEvent> {
        return bus
    }

    companion object {
        private val busInstance = AppConfigUpdatesEventBus()

        @JvmStatic
        fun getBusInstance(): AppConfigUpdatesEventBus {
            return busInstance
        }
    }
}

/*
 * Pairs a private subject with one shared instance. Senders call sendEvent and receivers subscribe
 * to toObservable, and both reach the same bus through getBusInstance.
 */
package com.oblalin.aurora.bus.eventbus.appconfig_updates

import com.oblalin.aurora.bus.event.NotificationEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Messages for the notification list.
 * One bus per process; subscribers only get the events sent after they subscribed.
 */
class NotificationEventBus private constructor() {

    private val bus: PublishSubject<NotificationEvent> = PublishSubject.create()

    fun sendEvent(event: NotificationEvent) {
        bus.onNext(event)
    }

    fun toObservable(): Observable<NotificationEvent> {
        return bus
    }

    companion object {
        private val busInstance = NotificationEventBus()

        @JvmStatic
        fun getBusInstance(): NotificationEventBus {
            // The private constructor and this eager companion value make the instance returned
            // here the only NotificationEventBus.
            return busInstance
        }
    }
}

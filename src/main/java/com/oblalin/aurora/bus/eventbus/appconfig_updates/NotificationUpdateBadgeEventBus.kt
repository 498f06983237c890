/*
 * Relays NotificationBadgeEvent values from sendEvent callers to everyone subscribed via
 * toObservable, through a PublishSubject owned by the single instance that getBusInstance returns.
 */
package com.oblalin.aurora.bus.eventbus.appconfig_updates

import com.oblalin.aurora.bus.event.NotificationBadgeEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Changes of the stored notification count, for the badge.
 * One bus per process; subscribers only get the events sent after they subscribed.
 */
class NotificationUpdateBadgeEventBus private constructor() {

    private val bus: PublishSubject<NotificationBadgeEvent> = PublishSubject.create()

    fun sendEvent(event: NotificationBadgeEvent) {
        // onNext runs each current subscriber's callback on the calling thread before it returns,
        // unless a subscriber switched threads with observeOn.
        bus.onNext(event)
    }

    fun toObservable(): Observable<NotificationBadgeEvent> {
        return bus
    }

    companion object {
        private val busInstance = NotificationUpdateBadgeEventBus()

        @JvmStatic
        fun getBusInstance(): NotificationUpdateBadgeEventBus {
            return busInstance
        }
    }
}

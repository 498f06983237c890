/*
 * Relays FollowUnfollowEvent values from sendEvent callers to all current toObservable subscribers
 * through a PublishSubject held by the single companion instance.
 */
package com.oblalin.aurora.bus.eventbus.follow_unfollow

import com.oblalin.aurora.bus.event.FollowUnfollowEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Site follow and unfollow results.
 * One bus per process; subscribers only get the events sent after they subscribed.
 */
class SiteFollowUnfollowEventBus private constructor() {

    private val bus: PublishSubject<FollowUnfollowEvent> = PublishSubject.create()

    fun sendEvent(event: FollowUnfollowEvent) {
        // onNext calls each subscriber on the thread that sends the event, before sendEvent
        // returns, unless that subscriber used observeOn.
        bus.onNext(event)
    }

    fun toObservable(): Observable<FollowUnfollowEvent> {
        return bus
    }

    companion object {
        private val busInstance = SiteFollowUnfollowEventBus()

        @JvmStatic
        fun getBusInstance(): SiteFollowUnfollowEventBus {
            return busInstance
        }
    }
}

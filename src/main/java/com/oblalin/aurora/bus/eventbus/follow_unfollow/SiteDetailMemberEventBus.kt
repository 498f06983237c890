/*
 * Sends SiteDetailMemberEvent values from sendEvent to each subscriber of toObservable through a
 * single PublishSubject kept by the companion's one instance.
 */
package com.oblalin.aurora.bus.eventbus.follow_unfollow

import com.oblalin.aurora.bus.event.SiteDetailMemberEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Site membership changes (leave, request, join).
 * One bus per process; subscribers only get the events sent after they subscribed.
 */
class SiteDetailMemberEventBus private constructor() {

    private val bus: PublishSubject<SiteDetailMemberEvent> = PublishSubject.create()

    fun sendEvent(event: SiteDetailMemberEvent) {
        bus.onNext(event)
    }

    /**
     * Subscribers should dispose their subscription when done, since this subject lives for the
     * whole process and keeps a reference to every active observer.
     */
    fun toObservable(): Observable<SiteDetailMemberEvent> {
        return bus
    }

    companion object {
        private val busInstance = SiteDetailMemberEventBus()

        @JvmStatic
        fun getBusInstance(): SiteDetailMemberEventBus {
            return busInstance
        }
    }
}

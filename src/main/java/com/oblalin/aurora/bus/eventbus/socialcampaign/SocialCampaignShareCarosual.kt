/*
 * Carries CampaignShareCarosualEvent values from sendEvent to each subscriber of toObservable
 * through a single PublishSubject, reachable only via getBusInstance since the constructor is
 * private.
 */
package com.oblalin.aurora.bus.eventbus.socialcampaign

import com.oblalin.aurora.bus.event.CampaignShareCarosualEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Share taps on campaigns shown in the home carousel.
 * One bus per process; subscribers only get the events sent after they subscribed.
 */
class SocialCampaignShareCarosual private constructor() {

    private val bus: PublishSubject<CampaignShareCarosualEvent> = PublishSubject.create()

    fun sendEvent(event: CampaignShareCarosualEvent) {
        // Each subscriber's onNext runs on the caller's thread before this call returns, unless it
        // switched threads with observeOn.
        bus.onNext(event)
    }

    fun toObservable(): Observable<CampaignShareCarosualEvent> {
        return bus
    }

    companion object {
        private val busInstance = SocialCampaignShareCarosual()

        @JvmStatic
        fun getBusInstance(): SocialCampaignShareCarosual {
            return busInstance
        }
    }
}

/*
 * Relays CampaignDeletedExpiredEvent values, both progress and result, from sendEvent to every
 * toObservable subscriber through a PublishSubject held by the one companion instance.
 */
package com.oblalin.aurora.bus.eventbus.socialcampaign

import com.oblalin.aurora.bus.event.CampaignDeletedExpiredEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Progress and result of campaign expire or delete requests.
 * One bus per process; subscribers only get the events sent after they subscribed.
 */
class SocialCampaignExpiredDeleted private constructor() {

    private val bus: PublishSubject<CampaignDeletedExpiredEvent> = PublishSubject.create()

    fun sendEvent(event: CampaignDeletedExpiredEvent) {
        bus.onNext(event)
    }

    /**
     * Subscribers should dispose when their screen ends, because the subject lives as long as the
     * process and holds every active observer.
     */
    fun toObservable(): Observable<CampaignDeletedExpiredEvent> {
        return bus
    }

    companion object {
        private val busInstance = SocialCampaignExpiredDeleted()

        @JvmStatic
        fun getBusInstance(): SocialCampaignExpiredDeleted {
            return busInstance
        }
    }
}

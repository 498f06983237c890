/*
 * Sends CampaignSharedEvent values from sendEvent callers to all subscribers of toObservable
 * through one PublishSubject owned by the single companion instance.
 */
package com.oblalin.aurora.bus.eventbus.socialcampaign

import com.oblalin.aurora.bus.event.CampaignSharedEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Campaigns that were shared, with the networks they went to.
 * One bus per process; subscribers only get the events sent after they subscribed.
 */
class SocialCampaignShared private constructor() {

    private val bus: PublishSubject<CampaignSharedEvent> = PublishSubject.create()

    fun sendEvent(event: CampaignSharedEvent) {
        bus.onNext(event)
    }

    /**
     * The subject is returned typed as Observable, so subscribers can listen but have no onNext to
     * send with.
     */
    fun toObservable(): Observable<CampaignSharedEvent> {
        return bus
    }

    companion object {
        private val busInstance = SocialCampaignShared()

        @JvmStatic
        fun getBusInstance(): SocialCampaignShared {
            return busInstance
        }
    }
}

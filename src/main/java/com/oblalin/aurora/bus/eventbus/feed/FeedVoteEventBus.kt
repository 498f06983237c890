/*
 * Shared bus for FeedVoteEvent. Senders call sendEvent on the single instance, and subscribers
 * listen through toObservable. Because it is a PublishSubject, a subscriber only receives events
 * sent after it subscribes, and nothing is replayed.
 */
package com.oblalin.aurora.bus.eventbus.feed

import com.oblalin.aurora.bus.event.FeedVoteEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class FeedVoteEventBus {
    private constructor() {
    }

    var bus: PublishSubject<FeedVoteEvent> = PublishSubject.create()

    fun sendEvent(feedEvent: FeedVoteEvent) {
        bus.onNext(feedEvent)
    }

    fun toObservable(): Observable<FeedVoteEvent> {
        // Returns the subject typed as Observable, so subscribers get the stream without onNext in
        // its type.
        return bus
    }

    companion object FeedEventBusInstance {
        private var feedEventBus: FeedVoteEventBus? = null

        val instance: FeedVoteEventBus
            get() {
                if (feedEventBus == null) {
                    feedEventBus = FeedVoteEventBus()
                }
                return feedEventBus as FeedVoteEventBus
            }
    }
}

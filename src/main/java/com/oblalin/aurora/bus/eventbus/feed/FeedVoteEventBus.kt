package com.oblalin.aurora.bus.eventbus.feed

import com.oblalin.aurora.bus.event.FeedVoteEvent

import g.a.h_2
import g.a.z.b_2

class FeedVoteEventBus {
    private constructor() {
    }

    /**
     * Every event sent goes through this one subject, and subscribers observe it through
     * toObservable.
     */
    var bus: b_2<FeedVoteEvent> = b_2.B()

    fun sendEvent(feedEvent: FeedVoteEvent) {
        bus.onNext(feedEvent)
    }

    fun toObservable(): h_2<FeedVoteEvent> {
        return bus
    }

    /**
     * Lazy singleton without synchronization; first access from two threads at once can create two
     * buses.
     */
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

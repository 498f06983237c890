/*
 * Fans FeedCountEvent values out from sendEvent callers to every toObservable subscriber using one
 * PublishSubject, owned by the only instance the companion creates.
 */
package com.oblalin.aurora.bus.eventbus.feed

import com.oblalin.aurora.bus.event.FeedCountEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Comment count changes of content, sent when a comment is added or removed.
 * One bus per process; subscribers only get the events sent after they subscribed.
 */
class FeedCountUpdate private constructor() {

    private val bus: PublishSubject<FeedCountEvent> = PublishSubject.create()

    fun sendEvent(event: FeedCountEvent) {
        // Subscribers without observeOn are called on the sender's thread before this returns.
        bus.onNext(event)
    }

    fun toObservable(): Observable<FeedCountEvent> {
        return bus
    }

    companion object {
        private val busInstance = FeedCountUpdate()

        @JvmStatic
        fun getBusInstance(): FeedCountUpdate {
            return busInstance
        }
    }
}

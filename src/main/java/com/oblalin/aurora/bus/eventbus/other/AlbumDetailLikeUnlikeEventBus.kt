/*
 * Carries AlbumDetailResultEvent values from sendEvent calls to every toObservable subscriber, via
 * one PublishSubject owned by the single companion instance.
 */
package com.oblalin.aurora.bus.eventbus.other

import com.oblalin.aurora.bus.event.AlbumDetailResultEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Album item changes (likes) made in the album viewer.
 * One bus per process; subscribers only get the events sent after they subscribed.
 */
class AlbumDetailLikeUnlikeEventBus private constructor() {

    private val bus: PublishSubject<AlbumDetailResultEvent> = PublishSubject.create()

    fun sendEvent(event: AlbumDetailResultEvent) {
        // onNext is synchronous, so subscribers run on this thread before sendEvent returns unless
        // they added observeOn.
        bus.onNext(event)
    }

    fun toObservable(): Observable<AlbumDetailResultEvent> {
        return bus
    }

    companion object {
        private val busInstance = AlbumDetailLikeUnlikeEventBus()

        @JvmStatic
        fun getBusInstance(): AlbumDetailLikeUnlikeEventBus {
            return busInstance
        }
    }
}

/*
 * Broadcasts file FavoriteEvent values: sendEvent pushes into a PublishSubject, and every observer
 * subscribed through toObservable of the single companion instance receives them.
 */
package com.oblalin.aurora.bus.eventbus.favorite_unfavorite

import com.oblalin.aurora.bus.event.FavoriteEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Favourite changes of files.
 * One bus per process; subscribers only get the events sent after they subscribed.
 */
class FileFavoriteUnfavoriteEventBus private constructor() {

    private val bus: PublishSubject<FavoriteEvent> = PublishSubject.create()

    fun sendEvent(event: FavoriteEvent) {
        // onNext calls the subscribers in turn on the caller's thread, so an observer that needs
        // the main thread must add observeOn itself.
        bus.onNext(event)
    }

    fun toObservable(): Observable<FavoriteEvent> {
        return bus
    }

    companion object {
        private val busInstance = FileFavoriteUnfavoriteEventBus()

        @JvmStatic
        fun getBusInstance(): FileFavoriteUnfavoriteEventBus {
            return busInstance
        }
    }
}

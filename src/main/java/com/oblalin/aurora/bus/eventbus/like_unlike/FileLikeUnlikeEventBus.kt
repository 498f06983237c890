/*
 * Passes file LikeUnlikeEvent values from sendEvent into one PublishSubject, and every subscriber
 * obtained through toObservable receives each event.
 */
package com.oblalin.aurora.bus.eventbus.like_unlike

import com.oblalin.aurora.bus.event.LikeUnlikeEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Like changes of files.
 * One bus per process; subscribers only get the events sent after they subscribed.
 */
class FileLikeUnlikeEventBus private constructor() {

    private val bus: PublishSubject<LikeUnlikeEvent> = PublishSubject.create()

    fun sendEvent(event: LikeUnlikeEvent) {
        bus.onNext(event)
    }

    fun toObservable(): Observable<LikeUnlikeEvent> {
        return bus
    }

    companion object {
        /**
         * The instance is created once with the class, and the private constructor means
         * getBusInstance is the only way to reach a bus.
         */
        private val busInstance = FileLikeUnlikeEventBus()

        @JvmStatic
        fun getBusInstance(): FileLikeUnlikeEventBus {
            return busInstance
        }
    }
}

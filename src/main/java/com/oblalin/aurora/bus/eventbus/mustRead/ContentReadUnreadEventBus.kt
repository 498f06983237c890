/*
 * Delivers ReadUnreadEvent values from sendEvent callers to all toObservable subscribers through a
 * PublishSubject; busInstance and getBusInstance return the same single object.
 */
package com.oblalin.aurora.bus.eventbus.mustRead

import com.oblalin.aurora.bus.event.ReadUnreadEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Must-read confirmations of content.
 * One bus per process; subscribers only get the events sent after they subscribed.
 */
class ContentReadUnreadEventBus private constructor() {

    private val bus: PublishSubject<ReadUnreadEvent> = PublishSubject.create()

    fun sendEvent(event: ReadUnreadEvent) {
        bus.onNext(event)
    }

    fun toObservable(): Observable<ReadUnreadEvent> {
        return bus
    }

    companion object {
        // Kotlin callers read busInstance, others call getBusInstance().
        @get:JvmName("busInstanceValue")
        val busInstance = ContentReadUnreadEventBus()

        @JvmStatic
        fun getBusInstance(): ContentReadUnreadEventBus {
            return busInstance
        }
    }
}

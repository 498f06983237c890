/*
 * Supplies the RxJava schedulers for I/O, computation and UI work, so callers needn't name them.
 */
package com.oblalin.aurora.helper

import io.reactivex.Scheduler

/**
 * The schedulers view models subscribe and observe on; SchedulerProvider gives the real ones.
 */
interface BaseSchedulerProvider {

    fun io(): Scheduler

    fun computation(): Scheduler

    fun ui(): Scheduler
}

/*
 * Maps scheduler roles to RxJava schedulers behind BaseSchedulerProvider: io and computation go to
 * their shared pools, and ui goes to the Android main thread.
 */
package com.oblalin.aurora.helper

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerProvider : BaseSchedulerProvider {

    override fun io(): Scheduler = Schedulers.io()

    override fun computation(): Scheduler = Schedulers.computation()

    override fun ui(): Scheduler = AndroidSchedulers.mainThread()
}

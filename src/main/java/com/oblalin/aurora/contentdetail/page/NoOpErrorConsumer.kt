package com.oblalin.aurora.contentdetail.page

import g.a.u.d_2

/**
 * Drops the error so the subscription does not fail unhandled.
 */
internal object NoOpErrorConsumer : d_2<Throwable> {

    override fun accept(throwable: Throwable) {
        // No Op
    }

}

package com.oblalin.aurora.contentdetail.page

import g.a.u.d_2

/**
 * Drops the error from the share-event stream.
 */
internal object NoOpShareEventConsumer : d_2<Throwable> {

    override fun accept(throwable: Throwable) {
        // No Op
    }

}

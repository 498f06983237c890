package com.oblalin.aurora.contentdetail.event

import g.a.u.d_2

/**
 * Swallows the error without any handling.
 */
object RegisterEventSilentConsumer: d_2<Throwable> {
    override fun accept(throwable: Throwable?) {

    }
}

package com.oblalin.aurora.contentdetail.event

import g.a.u.d_2

/**
 * Discards the error without any handling.
 */
object RegisterEventIgnoreConsumer: d_2<Throwable> {
    override fun accept(throwable: Throwable?) {
    }
}

package com.oblalin.aurora.contentdetail.page.viewmodel

import g.a.u.d_2

/**
 * Status-change errors are swallowed.
 */
internal object SetContentStatusErrorConsumer : d_2<Throwable> {
    override fun accept(t: Throwable?) {
    }
}

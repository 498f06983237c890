package com.oblalin.aurora.contentdetail.page.viewmodel

import g.a.u.d_2

/**
 * Errors from approve/reject are swallowed with no log or message.
 */
internal object ApproveRejectErrorConsumer : d_2<Throwable> {
    override fun accept(t: Throwable?) {
    }
}

package com.oblalin.aurora.contentdetail.page.viewmodel

import g.a.u.d_2

/**
 * Must-read errors are swallowed.
 */
internal object MustReadConfirmErrorConsumer : d_2<Throwable>{
    override fun accept(t: Throwable?) {

    }
}

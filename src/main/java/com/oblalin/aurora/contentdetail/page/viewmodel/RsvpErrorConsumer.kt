package com.oblalin.aurora.contentdetail.page.viewmodel

import g.a.u.d_2

/**
 * RSVP errors are swallowed.
 */
internal object RsvpErrorConsumer : d_2<Throwable>{
    override fun accept(t: Throwable?) {

    }
}

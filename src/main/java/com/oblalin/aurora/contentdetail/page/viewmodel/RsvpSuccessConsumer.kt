package com.oblalin.aurora.contentdetail.page.viewmodel

import com.oblalin.aurora.Model.ContentDetails.ContentDetail.RSVP_Pac.RSVP_R

import g.a.u.d_2

/**
 * The RSVP result is not used.
 */
internal object RsvpSuccessConsumer : d_2<RSVP_R>{
    override fun accept(rsvp: RSVP_R?) {
    }
}

/*
 * Stateless RxJava success callback for an RSVP_R result. Its body is empty, so the value is
 * ignored.
 */
package com.oblalin.aurora.contentdetail.page.viewmodel

import com.oblalin.aurora.Model.ContentDetails.ContentDetail.RSVP_Pac.RSVP_R

import io.reactivex.functions.Consumer

internal object RsvpSuccessConsumer : Consumer<RSVP_R>{
    override fun accept(rsvp: RSVP_R?) {
    }
}

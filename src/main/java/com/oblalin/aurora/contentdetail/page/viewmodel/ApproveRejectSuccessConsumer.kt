package com.oblalin.aurora.contentdetail.page.viewmodel

import com.oblalin.aurora.Model.ContentDetails.ContentDetail.ContentDetail

import g.a.u.d_2

/**
 * Deliberately does nothing; the approve/reject call needs no follow-up on success.
 */
internal object ApproveRejectSuccessConsumer : d_2<ContentDetail> {
    override fun accept(t: ContentDetail?) {
    }
}

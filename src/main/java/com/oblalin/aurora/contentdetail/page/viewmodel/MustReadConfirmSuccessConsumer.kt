package com.oblalin.aurora.contentdetail.page.viewmodel

import com.oblalin.aurora.Model.ContentDetails.MustReadStatus.MustReadStatus

import g.a.u.d_2

/**
 * Nothing follows a must-read confirmation.
 */
internal object MustReadConfirmSuccessConsumer : d_2<MustReadStatus>{
    override fun accept(t: MustReadStatus?) {

    }
}

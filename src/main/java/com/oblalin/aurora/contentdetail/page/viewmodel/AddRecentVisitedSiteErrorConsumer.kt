package com.oblalin.aurora.contentdetail.page.viewmodel

import com.oblalin.aurora.utils.MyUtility

import g.a.u.d_2

/**
 * Only logs the message; a failed recent-site update never reaches the user.
 */
internal object AddRecentVisitedSiteErrorConsumer : d_2<Throwable>{
    override fun accept(e : Throwable?) {
        MyUtility.print("error thrown " + e?.message)
    }

}

package com.oblalin.aurora.contentdetail.page.viewmodel

import g.a.u.d_2

/**
 * Related-content failures are dropped silently.
 */
internal object FetchRelatedContentErrorConsumer : d_2<Throwable>{

    override fun accept(throwable: Throwable?) {

    }

}

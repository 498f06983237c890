package com.oblalin.aurora.contentdetail.page

import com.oblalin.aurora.utils.MyUtility

import g.a.u.d_2

/**
 * Logs only a fixed message; the throwable's details are dropped.
 */
internal object TranslateErrorLogConsumer : d_2<Throwable> {

    override fun accept(throwable: Throwable) {
        MyUtility.print("error ")
    }

}

package com.oblalin.aurora.contentdetail.page

import com.oblalin.aurora.utils.MyUtility

import g.a.u.d_2

/**
 * Logs the error text and otherwise ignores it.
 */
internal object ErrorLogConsumer : d_2<Throwable> {

    override fun accept(throwable: Throwable) {
        MyUtility.print("error $throwable")
    }

}

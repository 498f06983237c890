package com.oblalin.aurora.contentdetail.event

import com.oblalin.aurora.utils.MyUtility
import g.a.u.d_2

/**
 * Logs the throwable text and otherwise ignores it.
 */
object RegisterEventErrorLogger: d_2<Throwable> {
    override fun accept(throwable: Throwable?) {
        MyUtility.print("error $throwable")
    }
}

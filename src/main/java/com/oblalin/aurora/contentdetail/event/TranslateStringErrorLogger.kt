package com.oblalin.aurora.contentdetail.event

import com.oblalin.aurora.utils.MyUtility
import g.a.u.d_2

/**
 * Logs a fixed message; the throwable itself is not printed.
 */
object TranslateStringErrorLogger: d_2<Throwable> {
    override fun accept(throwable: Throwable?) {
        MyUtility.print("error ")
    }
}

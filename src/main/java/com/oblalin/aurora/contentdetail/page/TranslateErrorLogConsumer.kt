/*
 * Logs a bare error marker for any Throwable, without including the throwable itself.
 */
package com.oblalin.aurora.contentdetail.page

import com.oblalin.aurora.utils.MyUtility

import io.reactivex.functions.Consumer

internal object TranslateErrorLogConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        MyUtility.print("error ")
    }

}

/*
 * Logs any Throwable it receives through MyUtility.print, prefixed with the word error.
 */
package com.oblalin.aurora.contentdetail.page

import com.oblalin.aurora.utils.MyUtility

import io.reactivex.functions.Consumer

internal object ErrorLogConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        MyUtility.print("error $throwable")
    }

}

/*
 * Logs a failed RxJava stream by printing the throwable's message through MyUtility.print, after a
 * fixed prefix.
 */
package com.oblalin.aurora.contentdetail.page.viewmodel

import com.oblalin.aurora.utils.MyUtility

import io.reactivex.functions.Consumer

internal object AddRecentVisitedSiteErrorConsumer : Consumer<Throwable>{
    override fun accept(e : Throwable?) {
        MyUtility.print("error thrown " + e?.message)
    }

}

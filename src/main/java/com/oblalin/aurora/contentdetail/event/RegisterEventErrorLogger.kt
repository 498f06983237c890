/*
 * Error consumer that prints the throwable through MyUtility and otherwise drops it.
 */
package com.oblalin.aurora.contentdetail.event

import com.oblalin.aurora.utils.MyUtility
import io.reactivex.functions.Consumer

object RegisterEventErrorLogger: Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        MyUtility.print("error $throwable")
    }
}

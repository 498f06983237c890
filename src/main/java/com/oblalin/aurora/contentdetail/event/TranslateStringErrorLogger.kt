/*
 * Error consumer that logs a fixed message without the throwable's details.
 */
package com.oblalin.aurora.contentdetail.event

import com.oblalin.aurora.utils.MyUtility
import io.reactivex.functions.Consumer

object TranslateStringErrorLogger: Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        MyUtility.print("error ")
    }
}

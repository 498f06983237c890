/*
 * RxJava error consumer that logs each throwable through MyUtility.print, prefixed with "error "
 * and followed by the throwable's toString.
 */
package com.oblalin.aurora.Navigationdrawer.profile

import com.oblalin.aurora.utils.MyUtility

import io.reactivex.functions.Consumer

internal object RegisterAlertErrorConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        MyUtility.print("error $throwable")
    }
}

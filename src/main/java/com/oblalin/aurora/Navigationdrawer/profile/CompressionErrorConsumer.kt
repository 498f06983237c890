/*
 * RxJava error consumer that takes any throwable and discards it.
 */
package com.oblalin.aurora.Navigationdrawer.profile

import io.reactivex.functions.Consumer

internal object CompressionErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}

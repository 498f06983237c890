/*
 * Accepts any Throwable and discards it, so the error is silently ignored.
 */
package com.oblalin.aurora.contentdetail.page

import io.reactivex.functions.Consumer

internal object NoOpErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // No Op
    }

}

/*
 * Takes a Throwable, not a share event, and does nothing with it.
 */
package com.oblalin.aurora.contentdetail.page

import io.reactivex.functions.Consumer

internal object NoOpShareEventConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // No Op
    }

}

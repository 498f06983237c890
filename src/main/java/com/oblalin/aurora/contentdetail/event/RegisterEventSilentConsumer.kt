/*
 * Error consumer whose accept ignores the throwable entirely.
 */
package com.oblalin.aurora.contentdetail.event

import io.reactivex.functions.Consumer

object RegisterEventSilentConsumer: Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {

    }
}

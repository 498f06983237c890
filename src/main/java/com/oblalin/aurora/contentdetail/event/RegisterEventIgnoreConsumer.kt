/*
 * Error consumer whose accept does nothing with the throwable.
 */
package com.oblalin.aurora.contentdetail.event

import io.reactivex.functions.Consumer

object RegisterEventIgnoreConsumer: Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
    }
}

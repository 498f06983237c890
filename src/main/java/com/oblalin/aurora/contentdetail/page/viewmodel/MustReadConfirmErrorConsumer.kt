/*
 * Stateless RxJava error callback. Its body is empty, so the throwable is dropped.
 */
package com.oblalin.aurora.contentdetail.page.viewmodel

import io.reactivex.functions.Consumer

internal object MustReadConfirmErrorConsumer : Consumer<Throwable>{
    override fun accept(t: Throwable?) {

    }
}

package com.oblalin.aurora.Navigationdrawer.profile

import g.a.u.d_2

internal object CompressionErrorConsumer : d_2<Throwable> {
    /**
     * Compression errors are dropped silently.
     */
    override fun accept(throwable: Throwable) {
    }
}

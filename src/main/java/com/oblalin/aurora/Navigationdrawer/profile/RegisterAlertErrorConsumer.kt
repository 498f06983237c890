package com.oblalin.aurora.Navigationdrawer.profile

import com.oblalin.aurora.utils.MyUtility

import g.a.u.d_2

internal object RegisterAlertErrorConsumer : d_2<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        // The error is only logged and is not rethrown.
        MyUtility.print("error $throwable")
    }
}

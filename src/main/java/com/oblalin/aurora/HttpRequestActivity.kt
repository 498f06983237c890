/*
 * Turns network failures and HTTP error responses into plain Throwables whose message is a fixed
 * code: "ERROR_TIMEOUT", "ERROR_INTERNETCONNECTION", "ERROR_SERVICE_NOT_AVAILABLE", "403", "404"
 * or "Genric". getThrowable and handleError(Response) return that Throwable. The two emitter
 * overloads push it into an RxJava ObservableEmitter of SimpplrModel instead. Each chain of checks
 * is ordered and the first match wins, so checks placed before the connectivity test win even when
 * the device is offline.
 */
package com.oblalin.aurora

import android.system.ErrnoException

import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.utils.MyUtility

import io.reactivex.ObservableEmitter

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.Response

open class HttpRequestActivity : NavigationDrawerActivity() {
    fun getThrowable(e: Throwable?): Throwable {
        // A timeout is reported as "ERROR_TIMEOUT" even when offline, because it is tested before
        // MyUtility.isConnected().
        return if (e is SocketTimeoutException) {
            Throwable("ERROR_TIMEOUT")
        } else if (!MyUtility.isConnected()) {
            Throwable("ERROR_INTERNETCONNECTION")
        } else if (e is ConnectException
                && e.cause?.cause is ErrnoException
                // 101 is ENETUNREACH
                && (e.cause?.cause as ErrnoException).errno == 101) {
            Throwable("ERROR_INTERNETCONNECTION")
        } else if (e?.cause?.cause.toString().contains("Network is unreachable")) {
            Throwable("ERROR_INTERNETCONNECTION")
        } else if (e.toString().contains("UnknownHostException") ||
                e?.cause?.cause.toString().contains("UnknownHostException")) {
            Throwable("ERROR_TIMEOUT")
        } else {
            Throwable("Genric")
        }
    }

    fun handleError(e: ObservableEmitter<SimpplrModel>?, errorStringCode: String?) {
        // Nothing is emitted to a missing or disposed emitter, so no error reaches a subscriber
        // that has already gone away.
        if (e == null || e.isDisposed) {
            return
        }
        if (null != errorStringCode) {
            // Only "403" and "404" keep their own code. Any other value, such as "500", or a null
            // code falls through to "Genric".
            when {
                errorStringCode == "403" -> {
                    e.onError(Throwable("403"))
                    return
                }
                errorStringCode == "404" -> {
                    e.onError(Throwable("404"))
                    return
                }
            }
        }
        e.onError(Throwable("Genric"))
    }

    fun handleError(e: ObservableEmitter<SimpplrModel>?, throwable: Throwable?) {
        if (e == null || e.isDisposed)
            return

        // When no branch matches, the "Genric" error is emitted.
        when {
            // Unlike getThrowable, an UnknownHostException is matched here by type before the
            // connectivity check, so it reports "ERROR_TIMEOUT" even offline.
            throwable is SocketTimeoutException || throwable is UnknownHostException -> e.onError(Throwable("ERROR_TIMEOUT"))
            !MyUtility.isConnected() -> e.onError(Throwable("ERROR_INTERNETCONNECTION"))
            // 101 is ENETUNREACH
            throwable is ConnectException && throwable.cause?.cause is ErrnoException && (throwable.cause?.cause as ErrnoException).errno == 101 -> e.onError(Throwable("ERROR_INTERNETCONNECTION"))
            throwable?.cause?.cause.toString().contains("Network is unreachable") -> e.onError(Throwable("ERROR_INTERNETCONNECTION"))
            throwable?.cause?.cause.toString().contains("UnknownHostException") -> e.onError(Throwable("ERROR_TIMEOUT"))
            else -> e.onError(Throwable("Genric"))
        }
    }

    fun handleError(response: Response<*>): Throwable {
        // Only statuses 500, 502, 503 and 504 count as service unavailable; 501 or any 4xx status
        // becomes "Genric".
        return if (response.code() == 500 || response.code() == 502 || response.code() == 503 || response.code() == 504) {
            Throwable("ERROR_SERVICE_NOT_AVAILABLE")
        } else Throwable("Genric")
    }
}

/*
 * Maps network failures and HTTP responses to Throwables whose messages are fixed codes such as
 * ERROR_TIMEOUT, ERROR_INTERNETCONNECTION, ERROR_SERVICE_NOT_AVAILABLE or the fallback "Genric".
 * getThrowable returns the mapped Throwable. The two emitter overloads of handleError push the
 * mapped error into an RxJava ObservableEmitter and do nothing when the emitter is null or
 * disposed. The Response overload classifies by HTTP status code alone.
 */
package com.oblalin.aurora.repository

import android.system.ErrnoException
import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.utils.MyUtility
import io.reactivex.ObservableEmitter
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Response

open class KotlinBaseRepository {

    /**
     * The checks run in order and the first match wins: the timeout test comes before the
     * connectivity check, so a SocketTimeoutException while offline still gives ERROR_TIMEOUT. A
     * null e reaches the string checks as "null", matches none of them, and becomes "Genric" when
     * the device is connected.
     */
    fun getThrowable(e: Throwable?): Throwable? {
        var mThrowable: Throwable? = null
        if (e is SocketTimeoutException) {
            mThrowable = Throwable("ERROR_TIMEOUT")
        } else if (!MyUtility.isConnected()) {
            mThrowable = Throwable("ERROR_INTERNETCONNECTION")
        } else if ((e is ConnectException) &&
            (e.cause != null) &&
            (e.cause!!.cause != null) &&
            (e.cause!!.cause is ErrnoException) &&
            ((e.cause!!.cause as ErrnoException).errno == 101)
        ) {
            mThrowable = Throwable("ERROR_INTERNETCONNECTION")
        } else if (e?.cause?.cause.toString().contains("Network is unreachable")) {
            mThrowable = Throwable("ERROR_INTERNETCONNECTION")
        } else if (e.toString().contains("UnknownHostException")
            || e?.cause?.cause.toString().contains("UnknownHostException")
        ) {
            mThrowable = Throwable("ERROR_TIMEOUT")
        }
        if (mThrowable == null) {
            mThrowable = Throwable("Genric")
        }
        return mThrowable
    }
    fun handleError(observer: ObservableEmitter<SimpplrModel>?, str: String?) {
        if (observer != null && !observer.isDisposed) {
            // Only "403" and "404" pass through with their own messages; any other string, and
            // null, fall through to "Genric".
            if (str != null) {
                when (str) {
                    "403" -> {
                        observer.onError(Throwable("403"))
                        return
                    }
                    "404" -> {
                        observer.onError(Throwable("404"))
                        return
                    }
                }
            }
            observer.onError(Throwable("Genric"))
        }
    }
    fun handleError(response: Response<*>): Throwable {
        // Only 500, 502, 503 and 504 count as unavailable; 501, any 4xx or even a 2xx code gives
        // "Genric".
        return if (response.code() == 500 || response.code() == 502 || response.code() == 503 || response.code() == 504) {
            Throwable("ERROR_SERVICE_NOT_AVAILABLE")
        } else Throwable("Genric")
    }

    fun handleError(observer: ObservableEmitter<SimpplrModel>?, e: Throwable?) {
        if (observer == null || observer.isDisposed) {
            return
        }
        // Unlike getThrowable, this tests UnknownHostException before connectivity, so one thrown
        // while offline gives ERROR_TIMEOUT here but ERROR_INTERNETCONNECTION there. Every path
        // calls onError exactly once.
        if (e is SocketTimeoutException || e is UnknownHostException) {
            observer.onError(Throwable("ERROR_TIMEOUT"))
            return
        }
        if (!MyUtility.isConnected()) {
            observer.onError(Throwable("ERROR_INTERNETCONNECTION"))
        } else {
            if ((e is ConnectException) && e.cause?.cause is ErrnoException && ((e.cause!!.cause as ErrnoException).errno == 101)) {
                observer.onError(Throwable("ERROR_INTERNETCONNECTION"))
                return
            }
            if (e?.cause?.cause.toString().contains("Network is unreachable")) {
                observer.onError(Throwable("ERROR_INTERNETCONNECTION"))
            } else if (e?.cause?.cause.toString().contains("UnknownHostException")) {
                observer.onError(Throwable("ERROR_TIMEOUT"))
            } else {
                observer.onError(Throwable("Genric"))
            }
        }
    }
}

/*
 * Fetches the must-read listing with Retrofit and exposes it as an RxJava Observable from one
 * lazily created shared instance. Each subscription to getMustReadResult enqueues one asynchronous
 * mustRead call. The callback either emits the ContentListing or sends an error to the subscriber.
 */
package com.oblalin.aurora.mustread.reprository

import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.launchpad.reprository.LaunchpadRepository
import com.oblalin.aurora.mustread.model.ContentListing
import com.oblalin.aurora.repository.BaseRepository
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class MustReadReprository private constructor(): BaseRepository() {
    companion object {

        private var mustReadReprository: MustReadReprository? = null
        /**
         * Double-checked creation: the second null check inside the lock stops two racing threads
         * from each building an instance.
         */
        fun getInstance(): MustReadReprository {
            if (mustReadReprository == null) {
                synchronized(LaunchpadRepository::class.java) {
                    if (mustReadReprository == null) {
                        mustReadReprository = MustReadReprository()
                    }
                }
            }
            return mustReadReprository!!
        }
    }

    fun getMustReadResult(data: String): Observable<SimpplrModel> {
        return Observable.create { subscriber ->
            restInterface?.mustRead(data)
            ?.enqueue(object : Callback<ContentListing> {
                override fun onFailure(call: Call<ContentListing>, t: Throwable) {
                    handleError(subscriber, t)
                }

                override fun onResponse(call: Call<ContentListing>, response: Response<ContentListing>) {
                    if (response.isSuccessful) {
                        val data = response.body()
                        if (data != null) {
                            // The case-insensitive match means a null status is not equal to
                            // error, so it still counts as success and is emitted.
                            if (!data.status.equals("error", ignoreCase = true)) {
                                subscriber.onNext(data)
                            } else {
                                handleError(subscriber, data.message ?: "Genric")
                            }
                        } else {
                            // A successful code with no body, such as 204, is reported as a
                            // generic error.
                            handleError(subscriber, "Genric")
                        }
                    } else {
                        // The codes 500, 502, 503 and 504 go straight to onError with the fixed
                        // ERROR_SERVICE_NOT_AVAILABLE text and skip handleError. Any other
                        // failure, such as 404, passes the HTTP message to handleError.
                        if (response.code() == 500 || response.code() == 502 || response.code() == 503 || response.code() == 504) {
                            subscriber.onError(
                                    Throwable(
                                            "ERROR_SERVICE_NOT_AVAILABLE"
                                    )
                            )
                        } else {
                            handleError(subscriber, response.message() ?: "Genric")
                        }
                    }
                }
            })
        }
    }
}

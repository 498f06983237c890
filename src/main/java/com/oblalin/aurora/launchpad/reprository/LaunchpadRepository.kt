/*
 * Fetches launchpad data through the REST interface from BaseRepository and exposes it as an
 * RxJava Observable. Callers take the shared object from instance, then subscribe to
 * getLaunchPadApiResult. The Retrofit call is queued asynchronously, and its callback turns the
 * reply into either one LaunchpadData emission or an error on that subscriber.
 */
package com.oblalin.aurora.launchpad.reprository

import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.launchpad.model.LaunchpadData
import com.oblalin.aurora.repository.BaseRepository

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class LaunchpadRepository private constructor():BaseRepository() {

    companion object {

        /**
         * Backing field for instance; stays null until instance is first read.
         */
        var launchpadRepository: LaunchpadRepository? = null
        val instance: LaunchpadRepository
            get() {
                if (launchpadRepository == null) {
                    // The second null check inside the lock stops two threads that both passed the
                    // first check from each building a repository.
                    synchronized(LaunchpadRepository::class.java) {
                        if (launchpadRepository == null) {
                            launchpadRepository = LaunchpadRepository()
                        }
                    }
                }
                return launchpadRepository as LaunchpadRepository
            }
    }
    fun getLaunchPadApiResult(): io.reactivex.Observable<SimpplrModel> {
        // Observable.create runs this block on every subscribe, so each subscription queues its
        // own network call.
        return Observable.create(ObservableOnSubscribe<SimpplrModel> { subscriber ->
            val apiService = restInterface

            // This is the Retrofit Call for the launchpad endpoint.
            val launchpadData = apiService?.launchpadData
            launchpadData?.enqueue(object : Callback<LaunchpadData> {
                override fun onFailure(call: Call<LaunchpadData>, t: Throwable) {
                    // Network failures and exceptions while handling the request arrive here and
                    // go to handleError with the original throwable.
                    handleError(subscriber, t)
                }

                override fun onResponse(call: Call<LaunchpadData>, response: Response<LaunchpadData>) {
                    // A successful response with a null body raises a generic error.
                    if (response.isSuccessful) {
                        val data = response.body()
                        if (data != null) {
                            // The status is compared ignoring case, so "ERROR" also fails, with
                            // the body's message or "Genric" if that is null; a null status counts
                            // as success and is emitted.
                            if (!data.status.equals("error", ignoreCase = true)) {
                                subscriber.onNext(data)
                            } else {
                                handleError(subscriber, data.message?:"Genric")
                            }
                        } else {
                            handleError(subscriber, "Genric")
                        }
                    } else {
                        // Server-side failures are reported as service unavailable
                        if (response.code() == 500 || response.code() == 502 || response.code() == 503 || response.code() == 504) {
                            // 500, 502, 503 and 504 raise a service-unavailable error; other failed
                            // codes raise a generic error.
                            subscriber.onError(Throwable("ERROR_SERVICE_NOT_AVAILABLE"))
                        } else {
                            // Unlike the 5xx branch, this goes through handleError rather than
                            // calling onError directly.
                            handleError(subscriber, "Genric")
                        }
                    }
                }
            })

        })
    }

}

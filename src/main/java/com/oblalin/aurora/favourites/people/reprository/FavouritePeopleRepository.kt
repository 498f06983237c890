/*
 * Wraps two Retrofit calls, loading a favourites listing and updating a favourite, as RxJava
 * Observables. Each Observable enqueues its request when subscribed and turns the callback into
 * onNext or an error. A successful response whose body status equals "error", in any case, is
 * reported through handleError with the body's message. The repository is reached only through the
 * companion's lazily created instance.
 */
package com.oblalin.aurora.favourites.people.reprository

import com.oblalin.aurora.Model.Favrioute.FavoriteListing
import com.oblalin.aurora.Model.Profile.Favrioute_User.Favrioute
import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.launchpad.reprository.LaunchpadRepository
import com.oblalin.aurora.repository.BaseRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FavouritePeopleRepository private constructor() : BaseRepository() {

    /**
     * If restInterface is null, no request is made and the subscriber gets neither an item nor an
     * error. Nothing here calls onComplete, so the stream emits one item at most.
     */
    fun getFavrioutData(data: String): Observable<SimpplrModel> = Observable.create { subscriber: ObservableEmitter<SimpplrModel> ->
        restInterface?.getFavriouteData_firstTime(data)?.enqueue(object : Callback<FavoriteListing> {
            override fun onFailure(call: Call<FavoriteListing>, t: Throwable) {
                handleError(subscriber, t)
            }

            override fun onResponse(call: Call<FavoriteListing>, response: Response<FavoriteListing>) {
                // A null body, or a failed code other than 500, 502, 503 or 504, is reported
                // through handleError.
                if (response.isSuccessful) {

                    val apiStatus = response.body()
                    // A null body is reported here, and the let block below is then skipped, so
                    // only one of the two paths runs.
                    if (apiStatus == null) handleError(subscriber, "Genric")
                    apiStatus?.let {
                        if (!apiStatus.status.equals("error", ignoreCase = true)) {
                            subscriber.onNext(apiStatus)
                        } else {
                            handleError(subscriber, apiStatus.message ?: "Genric")
                        }
                    }
                } else if (response.code() == 500 || response.code() == 502 || response.code() == 503 || response.code() == 504) {
                    // Server-side unavailability codes
                    subscriber.onError(Throwable("ERROR_SERVICE_NOT_AVAILABLE"))
                } else {
                    // Covers every other failed code, such as 401 or 404.
                    handleError(subscriber, "Genric")
                }
            }
        })
    }

    fun updateFavrioute(hashMap: Map<String, Any>): Observable<SimpplrModel> = Observable.create { subscriber: ObservableEmitter<SimpplrModel> ->
        restInterface?.updateFavrioute(hashMap)?.enqueue(object : Callback<Favrioute> {
            override fun onFailure(call: Call<Favrioute>, t: Throwable) {
                // Unlike getFavrioutData, a network failure goes straight to onError, not through
                // handleError.
                subscriber.onError(t)
            }

            override fun onResponse(call: Call<Favrioute>, response: Response<Favrioute>) {
                if (response.isSuccessful) {

                    val favrioute = response.body()
                    if (favrioute == null) handleError(subscriber, "Genric")
                    favrioute?.let {
                        if (!it.status.equals("error", ignoreCase = true)) {
                            subscriber.onNext(it)
                        } else {
                            handleError(subscriber, it.message ?: "Genric")
                        }
                    }
                } else {
                    // Here every failed code, including 500 to 504, goes to handleError. This call
                    // has no ERROR_SERVICE_NOT_AVAILABLE case.
                    handleError(subscriber, "Genric")
                }
            }
        })
    }


    companion object {

        private var favouriteContentRepository: FavouritePeopleRepository? = null

        /**
         * The type is nullable, but the getter assigns the field before returning it, so callers
         * get an instance.
         */
        val instance: FavouritePeopleRepository?
            get() {
                if (favouriteContentRepository == null) {
                    synchronized(LaunchpadRepository::class.java) {
                        // The second check inside the lock stops two threads that both saw null
                        // from each creating an instance.
                        if (favouriteContentRepository == null) {
                            favouriteContentRepository = FavouritePeopleRepository()
                        }
                    }
                }
                return favouriteContentRepository
            }


    }

}

/*
 * Wraps the favourites listing and favourite-toggle calls of the REST interface in RxJava
 * Observables, turning each Retrofit callback into onNext, onError or a handleError call on the
 * subscriber. Both methods treat a successful HTTP response whose body status equals "error",
 * ignoring case, as a failure, passing the body's message or "Genric" to handleError. One shared
 * instance is created lazily through the companion object, since the constructor is private.
 */
package com.oblalin.aurora.favourites.sites.reprository

import com.oblalin.aurora.Model.Favrioute.FavoriteListing
import com.oblalin.aurora.Model.Profile.Favrioute_User.Favrioute
import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.launchpad.reprository.LaunchpadRepository
import com.oblalin.aurora.repository.BaseRepository

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

import retrofit2.Response

open class FavouriteSitesRepository private constructor() : BaseRepository() {

    /**
     * The call is enqueued only when the Observable is subscribed; if restInterface is null the
     * safe call skips it and the Observable emits nothing.
     */
    fun getFavrioutData(data: String): Observable<SimpplrModel> {
        return Observable.create(ObservableOnSubscribe { subscriber ->
            this@FavouriteSitesRepository.restInterface?.getFavriouteData_firstTime( data)?.enqueue(object : retrofit2.Callback<FavoriteListing?> {
                override fun onFailure(call: retrofit2.Call<FavoriteListing?>, t: Throwable) {
                    handleError(subscriber, t)
                }

                override fun onResponse(call: retrofit2.Call<FavoriteListing?>, response: Response<FavoriteListing?>) {
                    // Server errors 500, 502, 503 and 504 become a plain
                    // ERROR_SERVICE_NOT_AVAILABLE Throwable sent straight to onError; any other
                    // unsuccessful code goes through handleError with "Genric".
                    if (response.isSuccessful()) {
                        val favrioute = response.body()
                        if (favrioute != null) {
                            if (!favrioute.status.equals("error", ignoreCase = true)) {
                                subscriber.onNext(favrioute)
                            } else {
                                handleError(subscriber, favrioute.message ?: "Genric")
                            }
                        }
                    } else if (response.code() == 500 || response.code() == 502 || response.code() == 503 || response.code() == 504) subscriber.onError(Throwable("ERROR_SERVICE_NOT_AVAILABLE")) else handleError(subscriber, "Genric")
                }
            })
        })
    }

    /**
     * Unlike getFavrioutData, a network failure goes directly to onError, and a missing body or
     * any unsuccessful status code is reported through handleError as "Genric".
     */
    fun updateFavrioute(hashMap: Map<String, Any?>): Observable<SimpplrModel> {
        return Observable.create(ObservableOnSubscribe { subscriber ->
            this@FavouriteSitesRepository.restInterface?.updateFavrioute(hashMap )?.enqueue(object : retrofit2.Callback<Favrioute?> {
                override fun onFailure(call: retrofit2.Call<Favrioute?>, t: Throwable) {
                    subscriber.onError(t)
                }

                override fun onResponse(call: retrofit2.Call<Favrioute?>, response: Response<Favrioute?>) {
                    if (response.isSuccessful()) {
                        val favrioute = response.body()
                        if (favrioute != null) {
                            if (!favrioute.status.equals("error", ignoreCase = true)) {
                                subscriber.onNext(favrioute)
                            } else {
                                handleError(subscriber, favrioute.message ?: "Genric")
                            }
                        } else {
                            handleError(subscriber, "Genric")
                        }
                    } else {
                        handleError(subscriber, "Genric")
                    }
                }
            })
        })
    }

    companion object {
        /**
         * Holds the lazily created shared instance.
         */
        private var favouriteContentRepository: FavouriteSitesRepository? = null
        /**
         * Returns the shared instance, creating it on first access; the declared type stays
         * nullable, so callers must still handle null.
         */
        val instance: FavouriteSitesRepository?
            get() {
                // Double-checked creation: the outer check skips locking once the instance exists,
                // and the inner check stops two threads that both saw null from each creating an
                // instance.
                if (favouriteContentRepository == null) {
                    synchronized(LaunchpadRepository::class.java) {
                        if (favouriteContentRepository == null) {
                            favouriteContentRepository = FavouriteSitesRepository()
                        }
                    }
                }
                return favouriteContentRepository
            }
    }
}

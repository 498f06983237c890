/*
 * Wraps three Retrofit calls on the shared restInterface in RxJava Observables: a content search,
 * a first-time favourites fetch and a favourite update. Each Observable enqueues its call on
 * subscription, and the callback turns the HTTP outcome into an emission or an error. A successful
 * body whose status is not "error" goes to onNext, while error statuses and failed responses go
 * through handleError. The private constructor leaves getInstance as the only way to obtain the
 * repository.
 */
package com.oblalin.aurora.favourites.content.reprository

import com.oblalin.aurora.Model.Favrioute.FavoriteListing
import com.oblalin.aurora.Model.Profile.Favrioute_User.Favrioute
import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.launchpad.reprository.LaunchpadRepository
import com.oblalin.aurora.modelnew.home.searchListing.site.content.ContentSearch
import com.oblalin.aurora.repository.BaseRepository
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FavouriteContentRepository private constructor() : BaseRepository() {


    /**
     * Emits the ContentSearch body, typed as SimpplrModel, for the query data; the enqueue sits
     * inside Observable.create, so each subscriber triggers its own request.
     */
    fun getContentSearchData(data: String): Observable<SimpplrModel> {
        return Observable.create { subscriber ->
            restInterface?.getGlobalSearchResults_Content(data)?.enqueue(object : Callback<ContentSearch?> {
                override fun onResponse(call: Call<ContentSearch?>, response: Response<ContentSearch?>) {

                    if (response.isSuccessful) {
                        val contentSearch = response.body();
                        contentSearch?.let {
                            // The comparison ignores case, so "ERROR" or "Error" also take the
                            // error branch, and any other status emits the body.
                            if (!(it.status.equals("error", ignoreCase = true))) {
                                subscriber.onNext(it)
                            } else {
                                // The server's message is preferred, and a null message falls back
                                // to the generic key.
                                handleError(subscriber, contentSearch.message ?: "Genric")
                            }
                        }
                        // let skips a null body, so this separate check is the only path that
                        // reports a successful response with no body.
                        if (contentSearch == null) {
                            handleError(subscriber, "Genric")
                        }
                    } else if (response.code() == 500 || response.code() == 502 || response.code() == 503 || response.code() == 504) {
                        // Only 500, 502, 503 and 504 raise the service-unavailable error directly,
                        // bypassing handleError; for example a 503 lands here while a 404 or 501
                        // falls to the generic branch below.
                        subscriber.onError(Throwable("ERROR_SERVICE_NOT_AVAILABLE"))
                    } else {
                        handleError(subscriber, "Genric")
                    }
                }

                // Network or conversion failures arrive here instead of onResponse and are passed
                // to handleError.
                override fun onFailure(call: Call<ContentSearch?>, t: Throwable) {
                    handleError(subscriber, t)
                }

            })

        }
    }

    /**
     * Uses the same response mapping as getContentSearchData but for the first-time favourites
     * listing, emitting a FavoriteListing.
     */
    fun getFavrioutData(data: String): Observable<SimpplrModel> {
        return Observable.create { subscriber ->
            restInterface?.getFavriouteData_firstTime(data)?.enqueue(object : Callback<FavoriteListing?> {
                override fun onResponse(call: Call<FavoriteListing?>, response: Response<FavoriteListing?>) {

                    if (response.isSuccessful) {
                        val favriouteListing = response.body();
                        favriouteListing?.let {
                            if (!(it.status.equals("error", ignoreCase = true))) {
                                subscriber.onNext(it)
                            } else {
                                handleError(subscriber, favriouteListing.message ?: "Genric")
                            }
                        }
                        if (favriouteListing == null) {
                            handleError(subscriber, "Genric")
                        }
                    } else if (response.code() == 500 || response.code() == 502 || response.code() == 503 || response.code() == 504) {
                        subscriber.onError(Throwable("ERROR_SERVICE_NOT_AVAILABLE"))
                    } else {
                        handleError(subscriber, "Genric")
                    }
                }

                override fun onFailure(call: Call<FavoriteListing?>, t: Throwable) {
                    handleError(subscriber, t)
                }

            })

        }
    }

    /**
     * Sends the map as the update request and emits the returned Favrioute; every unsuccessful
     * status, 5xx included, takes the generic handleError branch.
     */
    fun updateFavrioute(hashMap: Map<String, Any>): Observable<SimpplrModel> {
        return Observable.create { subscriber ->
            this.restInterface?.updateFavrioute(hashMap)?.enqueue(object :
                Callback<Favrioute?> {
                override fun onResponse(call: Call<Favrioute?>, response: Response<Favrioute?>) {

                    if (response.isSuccessful) {
                        val body = response.body()
                        body?.let {
                            if (!(it.status.equals("error", ignoreCase = true))) {
                                subscriber.onNext(it)
                            } else {
                                handleError(subscriber, body.message ?: "Genric")
                            }
                        }
                    } else {
                        handleError(subscriber, "Genric")
                    }
                }

                // Transport failures go straight to onError here rather than through handleError.
                override fun onFailure(call: Call<Favrioute?>, t: Throwable) {
                    subscriber.onError(t)
                }

            })


        }
    }

    companion object {
        private var favouriteContentRepository: FavouriteContentRepository? = null

        /**
         * The outer null test avoids locking once the instance exists, and the inner test stops
         * two threads that both passed it from each creating one.
         */
        fun getInstance(): FavouriteContentRepository {

            if (favouriteContentRepository == null) {

                // The lock is the LaunchpadRepository class object, so this block contends with
                // any other code synchronizing on that class.
                synchronized(LaunchpadRepository::class.java) {
                    if (favouriteContentRepository == null) {
                        favouriteContentRepository = FavouriteContentRepository()
                    }
                }
            }

            // The assertion holds because the block above assigns the instance on the first call.
            return favouriteContentRepository!!
        }
    }
}

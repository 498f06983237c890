/*
 * Wraps three REST calls (a favourite files listing, a file search and a favourite update) as
 * RxJava Observables that enqueue the Retrofit request asynchronously when subscribed. Each
 * callback emits the parsed body through onNext when the response is successful and its status is
 * not "error" in any letter case. Error statuses and other unsuccessful responses go to the
 * inherited handleError. All requests use the inherited restInterface, so if it is null nothing is
 * enqueued and the subscriber receives no event. The repository is shared through one lazily
 * created instance.
 */
package com.oblalin.aurora.favourites.files.repository

import com.oblalin.aurora.Model.Favrioute.FavoriteListing
import com.oblalin.aurora.Model.Profile.Favrioute_User.Favrioute
import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.launchpad.reprository.LaunchpadRepository
import com.oblalin.aurora.repository.BaseRepository

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The private constructor means instances come only from the companion's instance getter.
 */
open class FavoriteFileRepository private constructor(): BaseRepository() {

    companion object {
        private var favouriteContentRepository: FavoriteFileRepository? = null


        /**
         * Double-checked creation: the outer null check skips locking once the instance exists,
         * and the inner check stops two threads that both passed the outer check from each
         * building one. The lock is the LaunchpadRepository class object, so it is shared with any
         * other code that synchronizes on that class.
         */
        val instance: FavoriteFileRepository?
            get() {
                if (favouriteContentRepository == null)
                    synchronized(LaunchpadRepository::class.java) {
                        if (favouriteContentRepository == null) {
                            favouriteContentRepository = FavoriteFileRepository()
                        }
                }
                return favouriteContentRepository
            }


    }

    /**
     * The data string is passed unchanged to getFiles_Favourite, and the FavoriteListing body is
     * emitted as a SimpplrModel.
     */
    fun getFavrioutData(data:String): Observable<SimpplrModel>{

        return Observable.create<SimpplrModel> { subscriber ->
            this.restInterface?.getFiles_Favourite(
                data)?.enqueue(
                object : Callback<FavoriteListing> {
                    override fun onResponse(
                        call: Call<FavoriteListing>,
                        response: Response<FavoriteListing>
                    ) {
                                // The branches are tried in order, so the gateway check only sees
                                // unsuccessful responses. For example, 503 gives onError with the
                                // message "ERROR_SERVICE_NOT_AVAILABLE" without calling
                                // handleError, and 404 falls through to handleError with "Genric".
                                when {
                                    response.isSuccessful -> {
                                        // A successful response with a null body emits nothing.
                                        response.body()?.let {
                                            // A status of "ERROR" or "Error" also counts as an
                                            // error. Its message is passed on, and "Genric" is
                                            // used when the message is null.
                                            if(!it.status.equals("error",true))
                                            subscriber.onNext(it)
                                            else
                                                this@FavoriteFileRepository.handleError(subscriber, it.message?:"Genric")
                                        }
                                    }
                                    // Server and gateway errors are reported as service unavailable
                                    response.code() == 500 || response.code() == 502 || response.code() == 503 || response.code() == 504 -> {
                                        subscriber.onError(Throwable("ERROR_SERVICE_NOT_AVAILABLE"))
                                    }
                                    else -> {
                                        this@FavoriteFileRepository.handleError(subscriber, "Genric")
                                    }
                                }

                    }

                    override fun onFailure(call: Call<FavoriteListing>, t: Throwable) {
                        // Transport or conversion failures use the Throwable overload of
                        // handleError rather than a message string.
                        this@FavoriteFileRepository.handleError(subscriber, t)

                    }
                })
        }

    }
    /**
     * Same flow as the favourites call, but 5xx gets no special handling; every unsuccessful
     * response is reported through handleError.
     */
    fun getFileSearchData(data:String): Observable<SimpplrModel>{

        return Observable.create<SimpplrModel> { subscriber ->
            this.restInterface?.getGlobalSearchResults_Files(
                data)?.enqueue(
                object : Callback<FavoriteListing> {
                    override fun onResponse(
                        call: Call<FavoriteListing>,
                        response: Response<FavoriteListing>
                    ) {
                        when {
                            response.isSuccessful -> {
                                response.body()?.let {
                                    if(!it.status.equals("error",true))
                                        subscriber.onNext(it)
                                    else
                                        this@FavoriteFileRepository.handleError(subscriber, it.message?:"Genric")
                                }
                            }
                            else -> {
                                this@FavoriteFileRepository.handleError(subscriber, "Genric")
                            }

                        }

                    }

                    override fun onFailure(call: Call<FavoriteListing>, t: Throwable) {
                         // Unlike the favourites call, a transport failure here goes straight to
                         // onError without passing through handleError.
                         subscriber.onError(t)

                    }
                })
        }

    }

    /**
     * The map is forwarded as-is as the request payload. The Favrioute body is emitted as a
     * SimpplrModel under the same status rules as the other two calls.
     */
    fun updateFavrioute(hashMap: Map<String,Any>):Observable<SimpplrModel>{

        return Observable.create { subscriber ->
            this.restInterface?.updateFavrioute(hashMap)
                ?.enqueue(object : Callback<Favrioute?> {
                    override fun onFailure(call: Call<Favrioute?>, t: Throwable) {
                        subscriber.onError(t)
                    }

                    override fun onResponse(call: Call<Favrioute?>, response: Response<Favrioute?>) {
                        when{
                            response.isSuccessful ->{
                                // A null body on success emits nothing. An "error" status passes
                                // its message to handleError, or "Genric" when the message is
                                // null.
                                response.body()?.let{
                                    if(!it.status.equals("error",true))
                                        subscriber.onNext(it)
                                    else
                                        this@FavoriteFileRepository.handleError(subscriber, it.message?:"Genric")
                                }
                            }
                            else -> {
                                this@FavoriteFileRepository.handleError(subscriber, "Genric")
                            }
                        }
                    }

                })
        }
    }
}

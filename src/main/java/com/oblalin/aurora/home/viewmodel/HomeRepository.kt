/*
 * Wraps two dashboard REST calls as RxJava Observables: the caller's map is serialized to a JSON
 * string body, the Retrofit call is enqueued, and its callback turns the HTTP result into an
 * emission or an error. Both methods map outcomes the same way. A body whose status is not "error"
 * is emitted. A reported error, an empty body or an unexpected code goes to handleError, while
 * 500, 502, 503 or 504 raise a fixed service-unavailable error. One shared instance is reached
 * through the companion's lazily created instance property.
 */
package com.oblalin.aurora.home.viewmodel

import com.oblalin.aurora.Model.Activity.Carousal_new.CarousalNew
import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.modelnew.home.MergedUserInfoResult
import com.oblalin.aurora.modelnew.home.contentListing.ContentListing
import com.oblalin.aurora.repository.BaseRepository
import io.reactivex.Observable
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeRepository private constructor() : BaseRepository() {
    internal var apiResponse: Observable<MergedUserInfoResult>? = null
    /**
     * Nothing is sent until subscription, and each subscription runs the lambda again and enqueues
     * its own carousel request, so subscribing twice sends two requests.
     */
    fun getCarousalList(mapData: Map<String, Any>): Observable<SimpplrModel> {
        return Observable.create { subscriber ->
            if (restInterface != null) {
                val call = restInterface!!.getDashboardCarousal(JSONObject(mapData).toString())
                call?.enqueue(object : Callback<CarousalNew> {

                    override fun onFailure(call: Call<CarousalNew>, t: Throwable) {
                        handleError(subscriber, t)
                    }

                    override fun onResponse(call: Call<CarousalNew>, response: Response<CarousalNew>) {
                        if (response.isSuccessful) {
                            val loginUserResult = response.body()
                            if (loginUserResult != null) {
                                // Status is compared ignoring case, so "ERROR" and "Error" also
                                // count as failures; the server's errorMessage is passed on, or
                                // "Genric" when it is null.
                                if (!loginUserResult.status.equals("error", ignoreCase = true)) {
                                    subscriber.onNext(loginUserResult)
                                } else {
                                    handleError(subscriber, loginUserResult.errorMessage ?: "Genric")
                                }
                            } else {
                                // A success code with no body is handled like an unspecified
                                // error.
                                handleError(subscriber, "Genric")
                            }
                        } else {
                            // Only these four server and gateway codes produce the
                            // ERROR_SERVICE_NOT_AVAILABLE throwable, for example 503; a 501 or any
                            // 4xx such as 404 falls to the "Genric" branch instead.
                            if (response.code() == 500 || response.code() == 502 || response.code() == 503 || response.code() == 504) {
                                subscriber.onError(Throwable("ERROR_SERVICE_NOT_AVAILABLE"))
                            } else {
                                handleError(subscriber, "Genric")
                            }
                        }
                    }
                })
            }
        }
    }


    /**
     * Same flow as getCarousalList, except siteIdMap is passed to the request on its own and the
     * response is a ContentListing whose error text comes from message rather than errorMessage.
     */
    fun getHomeDashboardList(siteIdMap: Map<String, Any?>, mapData: Map<String, Any>): Observable<SimpplrModel> {
        return Observable.create { subscriber ->
            if (restInterface != null) {
                val call = restInterface!!.getHomeActivityDashboard(siteIdMap, JSONObject(mapData).toString())
                call?.enqueue(object : Callback<ContentListing> {

                    override fun onFailure(call: Call<ContentListing>, t: Throwable) {
                        handleError(subscriber, t)
                    }

                    override fun onResponse(call: Call<ContentListing>, response: Response<ContentListing>) {
                        if (response.isSuccessful) {
                            val loginUserResult = response.body()
                            if (loginUserResult != null) {
                                if (!loginUserResult.status.equals("error", ignoreCase = true)) {
                                    subscriber.onNext(loginUserResult)
                                } else {
                                    handleError(subscriber, loginUserResult.message ?: "Genric")
                                }
                            } else {
                                handleError(subscriber, "Genric")
                            }
                        } else {
                            if (response.code() == 500 || response.code() == 502 || response.code() == 503 || response.code() == 504) {
                                subscriber.onError(Throwable("ERROR_SERVICE_NOT_AVAILABLE"))
                            } else {
                                handleError(subscriber, "Genric")
                            }
                        }
                    }
                })
            }
        }
    }

    companion object {

        private var homeRepository: HomeRepository? = null
        val instance: HomeRepository?
            get() {
                // The outer check skips locking once the instance exists; the inner check, under
                // the lock, keeps two threads that both saw null from each creating a repository.
                if (homeRepository == null) {
                    synchronized(HomeRepository::class.java) {
                        if (homeRepository == null) {
                            homeRepository = HomeRepository()
                        }
                    }
                }
                return homeRepository
            }
    }
}

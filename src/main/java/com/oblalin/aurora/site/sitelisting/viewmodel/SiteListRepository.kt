/*
 * Wraps each site-related REST call in an RxJava Observable so callers receive parsed replies as
 * stream events. Each network method builds or takes a parameter map, serialises it to a JSON
 * string with org.json (updateFavrioute passes the map itself), and enqueues the Retrofit call
 * when subscribed. Most replies then go through the same triage: 500, 502, 503 or 504 become
 * onError with "ERROR_SERVICE_NOT_AVAILABLE", a body whose status matches "error" goes to
 * handleError with its message, and any other body is emitted with onNext. getRecentSearchList
 * reads from the Room database manager instead of the network. One shared instance is handed out
 * through the companion object.
 */
package com.oblalin.aurora.site.sitelisting.viewmodel

import com.oblalin.aurora.Model.Profile.Favrioute_User.Favrioute
import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room
import com.oblalin.aurora.modelnew.home.MergedUserInfoResult
import com.oblalin.aurora.modelnew.home.searchListing.site.site.SiteSearch
import com.oblalin.aurora.modelnew.home.siteListing.Latest
import com.oblalin.aurora.modelnew.home.siteListing.SiteResult
import com.oblalin.aurora.repository.BaseRepository
import io.reactivex.Observable
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The private constructor leaves the companion's instance getter as the only way to get a
 * repository; restInterface and handleError come from BaseRepository.
 */
class SiteListRepository private constructor() : BaseRepository(){

    internal var apiResponse: Observable<MergedUserInfoResult>? = null

    /**
     * Posts the caller's map, as a JSON string, to the favourite-site listing endpoint and emits
     * the SiteSearch reply. It tests isSuccessful before the server-error codes, which gives the
     * same outcome as the other methods' order because a 5xx code is never successful, and its
     * onFailure goes to handleError with no disposal check.
     */
    fun getFavrioutData(mapData: Map<String, Any?>): Observable<SimpplrModel> {
        // Observable.create defers the work: nothing is sent until subscription, and each new
        // subscriber enqueues its own request. If restInterface is null the ?. call skips the
        // request and the Observable emits nothing.
        return Observable.create { subscriber ->
            val cats = restInterface?.getFavriouteSiteListing(JSONObject(mapData).toString())
            cats?.enqueue(object : retrofit2.Callback<SiteSearch> {
                override fun onResponse(call: Call<SiteSearch>, response: Response<SiteSearch>) {
                    if (response.isSuccessful) {
                        val myProfileAvailibiltyData = response.body()
                        // A successful response with a null body is reported through handleError.
                        if (myProfileAvailibiltyData != null) {
                            // The comparison ignores case, so "error", "Error" and "ERROR" all
                            // count as a server-side failure; a null message falls back to
                            // "Genric".
                            if (myProfileAvailibiltyData.status.equals("error", ignoreCase = true)) {
                                handleError(subscriber, myProfileAvailibiltyData.message ?: "Genric")
                                return
                            } else {
                                subscriber.onNext(myProfileAvailibiltyData)
                            }
                        } else {
                            handleError(subscriber, "Genric")
                        }
                    } else {
                        // 500, 502, 503 and 504 are reported as service unavailable; any other
                        // unsuccessful code (for example 401 or 404) is reported through
                        // handleError.
                        if (response.code() == 500 || response.code() == 502 || response.code() == 503 || response.code() == 504) {
                            subscriber.onError(Throwable("ERROR_SERVICE_NOT_AVAILABLE"))
                        } else {
                            handleError(subscriber, "Genric")
                        }
                    }
                }

                override fun onFailure(call: Call<SiteSearch>, t: Throwable) {
                    handleError(subscriber, t)
                }
            })
        }
    }

    /**
     * Asks the searchSites endpoint for up to 24 featured sites sorted by featured order; the map
     * is fixed, so the caller passes no parameters.
     */
    fun getFeaturedSites(): Observable<SimpplrModel> {
        val mapData : MutableMap<String,Any> = mutableMapOf()
        // The size travels as the string "24", not a number, so the body carries "size":"24".
        mapData["size"] = "24"
        mapData["filter"] = "featured"
        mapData["sortBy"] = "featured"
        return Observable.create { subscriber ->
            val cacats = restInterface?.searchSites(JSONObject(mapData).toString())
            cacats?.enqueue(object : retrofit2.Callback<SiteSearch?> {
                override fun onResponse(call: Call<SiteSearch?>, response: Response<SiteSearch?>) {
                    // Because the server-error codes are checked first, a 503, for example, ends
                    // the stream with onError and never reaches the isSuccessful branch or
                    // handleError.
                    if (response.code() == 500 || response.code() == 502 || response.code() == 503 || response.code() == 504) {
                        subscriber.onError(Throwable("ERROR_SERVICE_NOT_AVAILABLE"))
                        return
                    }
                    // Any other non-2xx code, such as 404, falls to the else branch and is passed
                    // to handleError with "Genric".
                    if (response.isSuccessful) {
                        val siteData = response.body()
                        if (siteData != null) {
                            if (siteData.status.equals("error", ignoreCase = true)) {
                                handleError(subscriber, siteData.message ?: "Genric")
                                return
                            } else {
                                subscriber.onNext(siteData)
                            }
                        } else {
                            handleError(subscriber, "Genric")
                        }
                    } else {
                        handleError(subscriber, "Genric")
                    }
                }

                override fun onFailure(call: Call<SiteSearch?>, t: Throwable) {
                    // Once the subscriber is disposed the failure is dropped, so a request that
                    // fails after the caller has unsubscribed reports nothing.
                    if(subscriber.isDisposed) return
                    handleError(subscriber, t)
                }
            })
        }
    }

    /**
     * Same flow as getFeaturedSites, but the caller's map is serialised and sent to the global
     * site-search endpoint, so the query fields are whatever the caller put in.
     */
    fun getGlobalSearch(mapData: Map<String, Any?>): Observable<SimpplrModel> {
        return Observable.create { subscriber ->
            val cats = restInterface?.getGlobalSearchResults_Site(JSONObject(mapData).toString())
            cats?.enqueue(object : retrofit2.Callback<SiteSearch?> {
                override fun onResponse(call: Call<SiteSearch?>, response: Response<SiteSearch?>) {
                    if (response.code() == 500 || response.code() == 502 || response.code() == 503 || response.code() == 504) {
                        subscriber.onError(Throwable("ERROR_SERVICE_NOT_AVAILABLE"))
                        return
                    }
                    if (response.isSuccessful) {
                        val siteData = response.body()
                        if (siteData != null) {
                            if (siteData.status.equals("error", ignoreCase = true)) {
                                handleError(subscriber, siteData.message ?: "Genric")
                                return
                            } else {
                                subscriber.onNext(siteData)
                            }
                        } else {
                            handleError(subscriber, "Genric")
                        }
                    } else {
                        handleError(subscriber, "Genric")
                    }
                }

                override fun onFailure(call: Call<SiteSearch?>, t: Throwable) {
                    if(subscriber.isDisposed) return
                    handleError(subscriber, t)
                }
            })
        }
    }

    /**
     * Requests the sites the user can manage: size "16" as a string, isManager and canManage as
     * JSON booleans true, and filter "active", sent through searchSitesCall rather than the
     * searchSites call that getFeaturedSites uses.
     */
    fun getMySites(): Observable<SimpplrModel> {
        val mapData : MutableMap<String,Any> = mutableMapOf()
        mapData["size"] = "16"
        mapData["isManager"] = true
        mapData["filter"] = "active"
        mapData["canManage"] = true

        return Observable.create { subscriber ->
            val cacats = restInterface?.searchSitesCall(JSONObject(mapData).toString())
            cacats?.enqueue(object : retrofit2.Callback<SiteSearch?> {
                override fun onResponse(call: Call<SiteSearch?>, response: Response<SiteSearch?>) {
                    if (response.code() == 500 || response.code() == 502 || response.code() == 503 || response.code() == 504) {
                        subscriber.onError(Throwable("ERROR_SERVICE_NOT_AVAILABLE"))
                        return
                    }
                    if (response.isSuccessful) {
                        val siteData = response.body()
                        if (siteData != null) {
                            if (siteData.status.equals("error", ignoreCase = true)) {
                                handleError(subscriber, siteData.message ?: "Genric")
                                return
                            } else {
                                subscriber.onNext(siteData)
                            }
                        } else {
                            handleError(subscriber, "Genric")
                        }
                    } else {
                        handleError(subscriber, "Genric")
                    }
                }

                override fun onFailure(call: Call<SiteSearch?>, t: Throwable) {
                    if(subscriber.isDisposed) return
                    handleError(subscriber, t)
                }
            })
        }
    }

    /**
     * Requests 16 popular sites (size "16", with sortBy and filter both "popular") through
     * searchSitesCall, and handles the reply exactly as getMySites does.
     */
    fun getPopularSites(): Observable<SimpplrModel> {
        val mapData : MutableMap<String,Any> = mutableMapOf()
        mapData["size"] = "16"
        mapData["sortBy"] = "popular"
        mapData["filter"] = "popular"

        return Observable.create { subscriber ->
            val cacats = restInterface?.searchSitesCall(JSONObject(mapData).toString())
            cacats?.enqueue(object : retrofit2.Callback<SiteSearch?> {
                override fun onResponse(call: Call<SiteSearch?>, response: Response<SiteSearch?>) {
                    if (response.code() == 500 || response.code() == 502 || response.code() == 503 || response.code() == 504) {
                        subscriber.onError(Throwable("ERROR_SERVICE_NOT_AVAILABLE"))
                        return
                    }
                    if (response.isSuccessful) {
                        val siteData = response.body()
                        if (siteData != null) {
                            if (siteData.status.equals("error", ignoreCase = true)) {
                                handleError(subscriber, siteData.message ?: "Genric")
                                return
                            } else {
                                subscriber.onNext(siteData)
                            }
                        } else {
                            handleError(subscriber, "Genric")
                        }
                    } else {
                        handleError(subscriber, "Genric")
                    }
                }

                override fun onFailure(call: Call<SiteSearch?>, t: Throwable) {
                    if(subscriber.isDisposed) return
                    handleError(subscriber, t)
                }
            })
        }
    }

    fun getRecentSearchList(): Observable<List<Latest>> {
        // The list is read synchronously on the subscribing thread from the database manager
        // singleton and emitted once; no network request is involved.
        return Observable.create{ subscriber ->
            subscriber.onNext(DatabaseManager_room.getInstance().recentlyVisitedSitesOffline)
        }
    }

    /**
     * General site listing: the caller's map goes as JSON to searchSitesCall, the same endpoint
     * that getMySites and getPopularSites reach with fixed maps, so callers choose size, filter
     * and sort themselves.
     */
    fun getSiteListing(mapData: Map<String, Any?>): Observable<SimpplrModel> {
        return Observable.create { subscriber ->
            val cacats = restInterface?.searchSitesCall(JSONObject(mapData).toString())
            cacats?.enqueue(object : retrofit2.Callback<SiteSearch?> {
                override fun onResponse(call: Call<SiteSearch?>, response: Response<SiteSearch?>) {
                    if (response.code() == 500 || response.code() == 502 || response.code() == 503 || response.code() == 504) {
                        subscriber.onError(Throwable("ERROR_SERVICE_NOT_AVAILABLE"))
                        return
                    }
                    if (response.isSuccessful) {
                        val siteData = response.body()
                        if (siteData != null) {
                            if (siteData.status.equals("error", ignoreCase = true)) {
                                handleError(subscriber, siteData.message ?: "Genric")
                                return
                            } else {
                                subscriber.onNext(siteData)
                            }
                        } else {
                            handleError(subscriber, "Genric")
                        }
                    } else {
                        handleError(subscriber, "Genric")
                    }
                }

                override fun onFailure(call: Call<SiteSearch?>, t: Throwable) {
                    if(subscriber.isDisposed) return
                    handleError(subscriber, t)
                }
            })
        }
    }

    /**
     * Fetches site categories. The reply type is SiteResult rather than SiteSearch, but it is
     * triaged the same way and emitted as a SimpplrModel, which SiteResult must be for onNext to
     * accept it.
     */
    fun getSitesCategories(mapData: Map<String, Any?>): Observable<SimpplrModel> {
        return Observable.create { subscriber ->
            val cacats = restInterface?.getSiteCateogries(JSONObject(mapData).toString())
            cacats?.enqueue(object : retrofit2.Callback<SiteResult?> {
                override fun onResponse(call: Call<SiteResult?>, response: Response<SiteResult?>) {
                    if (response.code() == 500 || response.code() == 502 || response.code() == 503 || response.code() == 504) {
                        subscriber.onError(Throwable("ERROR_SERVICE_NOT_AVAILABLE"))
                        return
                    }
                    if (response.isSuccessful) {
                        val siteCategoryData = response.body()
                        if (siteCategoryData != null) {
                            if (siteCategoryData.status.equals("error", ignoreCase = true)) {
                                handleError(subscriber, siteCategoryData.message ?: "Genric")
                                return
                            } else {
                                subscriber.onNext(siteCategoryData)
                            }
                        } else {
                            handleError(subscriber, "Genric")
                        }
                    } else {
                        handleError(subscriber, "Genric")
                    }
                }

                override fun onFailure(call: Call<SiteResult?>, t: Throwable) {
                    if(subscriber.isDisposed) return
                    handleError(subscriber, t)
                }
            })
        }
    }

    /**
     * Sends the favourite update with the map passed straight to updateFavrioute, not turned into
     * a JSON string as in the other methods, and emits the Favrioute reply.
     */
    fun updateFavrioute(hashMap: Map<String, Any>): Observable<SimpplrModel?> {
        return Observable.create { subscriber ->
            val cats = restInterface?.updateFavrioute(hashMap)
            cats?.enqueue(object : Callback<Favrioute?> {
                override fun onResponse(call: Call<Favrioute?>, response: Response<Favrioute?>) {
                    // No server-error branch here: every unsuccessful response, including 5xx,
                    // is reported through handleError.
                    if (response.isSuccessful) {
                        val siteData = response.body()
                        if (siteData != null) {
                            if (siteData.status.equals("error", ignoreCase = true)) {
                                handleError(subscriber, siteData.message ?: "Genric")
                                return
                            } else {
                                subscriber.onNext(siteData)
                            }
                        }
                    } else {
                        handleError(subscriber, "Genric")
                    }
                }

                override fun onFailure(call: Call<Favrioute?>, t: Throwable) {
                    // Network failures go straight to onError, bypassing handleError; nothing is
                    // reported once the subscriber is disposed.
                    if(subscriber.isDisposed) return
                    subscriber.onError(t)
                }
            })
        }
    }

    companion object {
        /**
         * Null until instance is first read; after that it holds the repository the getter
         * created.
         */
        private var homeRepository: SiteListRepository? = null
        /**
         * Double-checked creation: the first null test avoids taking the lock once the repository
         * exists, and the second, inside the lock on the class object, stops two threads that both
         * saw null from each building one. Later calls return the stored repository.
         */
        val instance: SiteListRepository?
            get() {
                if (homeRepository == null) {
                    synchronized(SiteListRepository::class.java) {
                        if (homeRepository == null) {
                            homeRepository = SiteListRepository()
                        }
                    }
                }
                return homeRepository
            }
    }
}

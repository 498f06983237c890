package com.oblalin.aurora.favourites.sites.reprository

import com.oblalin.aurora.Model.Favrioute.FavoriteListing
import com.oblalin.aurora.Model.Profile.Favrioute_User.Favrioute
import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.launchpad.reprository.LaunchpadRepository
import com.oblalin.aurora.repository.BaseRepository

import g.a.h_2
import g.a.j_2

import retrofit2.s1

open class FavouriteSitesRepository private constructor() : BaseRepository() {

    fun getFavrioutData(data: String): h_2<SimpplrModel> {
        return h_2.e(j_2 { subscriber ->
            this@FavouriteSitesRepository.restInterface?.getFavriouteData_firstTime( data)?.O0(object : retrofit2.j_2<FavoriteListing?> {
                override fun onFailure(call: retrofit2.h_2<FavoriteListing?>, t: Throwable) {
                    handleError(subscriber, t)
                }

                override fun onResponse(call: retrofit2.h_2<FavoriteListing?>, response: s1<FavoriteListing?>) {
                    if (response.e()) {
                        val favrioute = response.a()
                        if (favrioute != null) {
                            // A successful HTTP response can still carry status "error" (any
                            // case), which is routed to the error path with the server message or
                            // "Genric".
                            if (!favrioute.status.equals("error", ignoreCase = true)) {
                                subscriber.onNext(favrioute)
                            } else {
                                handleError(subscriber, favrioute.message ?: "Genric")
                            }
                        }
                    } else if (response.b() == 500 || response.b() == 502 || response.b() == 503 || response.b() == 504) subscriber.onError(Throwable("ERROR_SERVICE_NOT_AVAILABLE"))
                }
            })
        })
    }

    fun updateFavrioute(hashMap: Map<String, Any?>): h_2<SimpplrModel> {
        return h_2.e(j_2 { subscriber ->
            this@FavouriteSitesRepository.restInterface?.updateFavrioute(hashMap )?.O0(object : retrofit2.j_2<Favrioute?> {
                override fun onFailure(call: retrofit2.h_2<Favrioute?>, t: Throwable) {
                    // Unlike getFavrioutData, transport failures go straight to onError rather
                    // than through handleError.
                    subscriber.onError(t)
                }

                override fun onResponse(call: retrofit2.h_2<Favrioute?>, response: s1<Favrioute?>) {
                    if (response.e()) {
                        val favrioute = response.a()
                        if (favrioute != null) {
                            if (!favrioute.status.equals("error", ignoreCase = true)) {
                                subscriber.onNext(favrioute)
                            } else {
                                handleError(subscriber, favrioute.message ?: "Genric")
                            }
                        }
                    }
                }
            })
        })
    }

    companion object {
        private var favouriteContentRepository: FavouriteSitesRepository? = null
        /**
         * Double-checked lazy creation; the second null check inside the lock stops two threads
         * each building an instance.
         */
        val instance: FavouriteSitesRepository?
            get() {
                if (favouriteContentRepository == null) {
                    // The lock is taken on LaunchpadRepository's class object, so it is shared
                    // with any other code locking on that class.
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

/*
 * Forwards site membership actions straight to the REST interface and returns its Observables
 * unchanged, turning the data map into a JSON string body where a body is sent; one shared
 * instance comes from the companion's lazily created instance property.
 */
package com.oblalin.aurora.home.viewmodel

import com.oblalin.aurora.Model.Profile.Follow_User.Follow
import com.oblalin.aurora.repository.BaseRepository
import io.reactivex.Observable
import org.json.JSONObject
import java.util.WeakHashMap

class SiteFollowMemberRepository private constructor() : BaseRepository() {

    fun becomeMember(queryMap: WeakHashMap<String,Any>,dataMap: WeakHashMap<String,Any>) : Observable<Follow> {
        return restInterface.becomeMember(queryMap,JSONObject(dataMap).toString())
    }

    fun leaveSite(siteIdMap: WeakHashMap<String,Any>) : Observable<Follow> {
        // The same map serves both as the request's query values and as its JSON body.
        return restInterface.leaveSite(siteIdMap,JSONObject(siteIdMap).toString())
    }

    fun requestSiteMembership(siteIdMap: WeakHashMap<String,Any>) : Observable<Follow> {
        // Only the map is sent here; no JSON body is built.
        return restInterface.requestSiteMembership(siteIdMap)
    }

    companion object {

        private var siteRequestRepository: SiteFollowMemberRepository? = null
        val instance: SiteFollowMemberRepository?
            get() {
                if (siteRequestRepository == null) {
                    synchronized(HomeRepository::class.java) {
                        if (siteRequestRepository == null) {
                            siteRequestRepository = SiteFollowMemberRepository()
                        }
                    }
                }
                return siteRequestRepository
            }
    }
}

/*
 * Wraps the content-detail service calls behind one lazily created shared instance. Most methods
 * turn the argument map into JSON text with org.json and return restInterface's Observable
 * unchanged. getPageDetail and getRelatedContent instead wrap an enqueued Retrofit Call in
 * Observable.create. They emit the parsed body on success and send server-reported errors, HTTP
 * 5xx outages and other failures down separate error paths. For these two, a request starts only
 * when the Observable is subscribed, since the Call is enqueued inside the create block.
 */
package com.oblalin.aurora.contentdetail.page.viewmodel

import com.google.gson.JsonObject
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.ContentDetail
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.RSVP_Pac.RSVP_R
import com.oblalin.aurora.Model.ContentDetails.MustReadStatus.MustReadStatus
import com.oblalin.aurora.Model.Profile.Follow_User.Follow
import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.Model.Sites.SiteDashBoard.SiteAbout.SiteAbout
import com.oblalin.aurora.contentdetail.models.AttendingData
import com.oblalin.aurora.contentdetail.models.VideoStatus
import com.oblalin.aurora.contentdetail.models.moderationhistory.ModerationHistory
import com.oblalin.aurora.modelnew.home.MergedUserInfoResult
import com.oblalin.aurora.modelnew.home.contentListing.ContentListing
import com.oblalin.aurora.modelnew.sitedetail.SiteDetail
import com.oblalin.aurora.uploadvideo.reprository.KalturaSessionReprository
import io.reactivex.Observable
import org.json.JSONObject
import retrofit2.Callback
import retrofit2.Response

open class PageRepository private constructor() : KalturaSessionReprository() {

    companion object{
        private var pageRepository : PageRepository? = null

        /**
         * Double-checked locking builds the instance once. After the first call the result is
         * never null, but the declared return type still makes callers handle null.
         */
        fun getInstance(): PageRepository? {
            if (pageRepository == null){
                synchronized(PageRepository::class.java){
                    if (pageRepository == null) pageRepository = PageRepository()
                }
            }

            return pageRepository
        }
    }

    fun getPageDetail(mapData :Map<String, Any?>): Observable<SimpplrModel>{
        // Runs on each subscription, so every subscriber enqueues its own call. Nothing is
        // enqueued if getPageDetailAPI returns null.
        return Observable.create<SimpplrModel> {subscriber ->
            restInterface.getPageDetailAPI(mapData)?.let {
                it.enqueue(object : Callback<ContentDetail> {

                    override fun onFailure(call: retrofit2.Call<ContentDetail>, t: Throwable) {
                        handleError(subscriber,t)
                    }

                    override fun onResponse(
                        call: retrofit2.Call<ContentDetail>,
                        response: Response<ContentDetail>
                    ) {
                        if (response.isSuccessful()) {
                            // A successful reply with no body reports the fixed "Genric" error,
                            // and the let below is skipped.
                            if (response.body() == null) handleError(subscriber,"Genric")
                            response.body()?.let {contentDetail ->
                                if (!contentDetail.status.equals("error",true)){
                                    subscriber.onNext(contentDetail)
                                } else {
                                    handleError(subscriber,contentDetail.message?:"Genric")
                                }
                            }
                        }else if(response.code() == 500 || response.code() == 502 ||  response.code() == 503 ||  response.code() == 504){
                            subscriber.onError(Throwable("ERROR_SERVICE_NOT_AVAILABLE"))
                        } else {
                            handleError(subscriber,"Genric")
                        }
                    }
                })
            }
        }
    }

    internal var apiResponse : Observable<MergedUserInfoResult>? = null

   fun getSiteDetail(mapData :Map<String, Any?>): Observable<SiteDetail>{
       return restInterface.getSiteDetailNewAPI(mapData)
   }

    /**
     * The query map is passed as-is, while mapData travels as JSON text.
     */
    fun siteAboutAPI(queryMap: Map<String, Any>, mapData: Map<String, Any>): Observable<SiteAbout>{
        return restInterface.getSiteAboutInfoAPI(queryMap, JSONObject(mapData).toString())
    }

    fun markMustRead(mapData :Map<String, Any?>): Observable<MustReadStatus>{
        return restInterface.markMustReadContent(JSONObject(mapData).toString())
    }

    fun rsvpAPI(mapData: Map<String, Any?>): Observable<RSVP_R>{
        return restInterface.rsvpEventDetails(JSONObject(mapData).toString())
    }
    /**
     * Uses the same response handling as getPageDetail, but sends the whole map as JSON text and
     * emits a ContentListing.
     */
    fun getRelatedContent(mapData: Map<String, Any?>): Observable<SimpplrModel>{
        return Observable.create<SimpplrModel> {subscriber ->
            restInterface.getRelatedContent(JSONObject(mapData).toString())?.let {
                it.enqueue(object : Callback<ContentListing> {

                    override fun onFailure(call: retrofit2.Call<ContentListing>, t: Throwable) {
                        handleError(subscriber,t)
                    }

                    override fun onResponse(call: retrofit2.Call<ContentListing>, response: Response<ContentListing>) {
                        if (response.isSuccessful()) {
                            if (response.body() == null) handleError(subscriber,"Genric")
                            response.body()?.let {contentListing ->
                                if (!contentListing.status.equals("error",true)){
                                    subscriber.onNext(contentListing)
                                } else {
                                    handleError(subscriber,contentListing.message?:"Genric")
                                }
                            }
                        }else if(response.code() == 500 || response.code() == 502 ||  response.code() == 503 ||  response.code() == 504){
                            subscriber.onError(Throwable("ERROR_SERVICE_NOT_AVAILABLE"))
                        } else {
                            handleError(subscriber,"Genric")
                        }
                    }
                })
            }
        }
    }

    /**
     * Unlike its neighbours, this takes a Gson JsonObject and passes it on without conversion.
     */
    fun kalturaVideoStatus(mapData: JsonObject): Observable<VideoStatus>{
        return restInterface.kalturaVideoStatus(mapData)
    }

    fun updateVideoStatus(mapData: Map<String, Any?>): Observable<Follow>{
        return restInterface.updateVideoStatus(JSONObject(mapData).toString())
    }
    fun getAttending(mapData: Map<String, Any?>): Observable<AttendingData>{
        return restInterface.getAttendingList(JSONObject(mapData).toString())
    }

    fun getRejectedHistory(mapData: Map<String, Any?>): Observable<ModerationHistory>{
        return restInterface.getRejectedHistory(JSONObject(mapData).toString())
    }
    /**
     * queryMap is passed unchanged and only mapData is turned into JSON text, as in siteAboutAPI.
     */
    fun approveRejectContent(queryMap: Map<String, Any?>, mapData:Map<String, Any?>): Observable<ContentDetail>{
        return restInterface.approveRejectContent(queryMap,JSONObject(mapData).toString())
    }

}

/*
 * Wraps the remote calls behind the album viewer: album details, liking or unliking content, video
 * status, and marking an activity notification as read. The detail and like/unlike calls become
 * Observables. Each subscription enqueues a Retrofit call, emits the parsed body when the server
 * reports success, and otherwise passes a message to handleError. The video-status and
 * notification methods hand back restInterface's result as it is. Callers get the one shared
 * instance through getInstance.
 */
package com.oblalin.aurora.album.reprositiry

import com.google.gson.JsonObject
import com.oblalin.aurora.Model.Notifications.NotificationAsRead
import com.oblalin.aurora.Model.Profile.Follow_User.Follow
import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.album.model.ContentDetail
import com.oblalin.aurora.album.model.LikeUnlike
import com.oblalin.aurora.contentdetail.models.VideoStatus
import com.oblalin.aurora.uploadvideo.reprository.KalturaSessionReprository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import org.json.JSONObject
import retrofit2.Response

/**
 * The private constructor means instances can only come from getInstance.
 */
class AlbumViewerRepository private constructor() : KalturaSessionReprository() {


    companion object {
        var albumViewerRepository: AlbumViewerRepository? = null

        /**
         * Creates the instance lazily. The outer null check skips locking once the instance
         * exists. The inner check, made under the class lock, keeps two threads that both passed
         * the outer check from each creating one.
         */
        fun getInstance(): AlbumViewerRepository? {
            if (albumViewerRepository == null) {
                synchronized(AlbumViewerRepository::class.java) {
                    if (albumViewerRepository == null) {
                        albumViewerRepository =
                            AlbumViewerRepository()
                    }
                }
            }
            return albumViewerRepository
        }
    }

    fun getAlbumDetail(
        hashMap: Map<String, String>
    ): Observable<SimpplrModel> {

        // No request is sent when this method returns. The call is enqueued inside subscribe, so
        // each subscriber triggers its own request.
        return Observable.create(object :
            ObservableOnSubscribe<SimpplrModel> {
            override fun subscribe(subscriber: ObservableEmitter<SimpplrModel>) {

                restInterface.getAlbumDetailCall(hashMap)
                    .enqueue(object : retrofit2.Callback<ContentDetail> {
                        override fun onFailure(call: retrofit2.Call<ContentDetail>, t: Throwable) {
                            // Transport or parsing failures reach the subscriber as the original
                            // Throwable rather than through handleError.
                            subscriber.onError(t)
                        }

                        override fun onResponse(
                            call: retrofit2.Call<ContentDetail>,
                            response: Response<ContentDetail>
                        ) {

                            if (response.isSuccessful()) {
                                val homeFeeds: ContentDetail? = response.body()
                                // A successful HTTP response with a null body, or a non-success
                                // response, is turned into a generic error signal.
                                if (homeFeeds != null) {
                                    // The status is compared ignoring case, so "error" and "ERROR"
                                    // both go to handleError, while a value such as "success" is
                                    // emitted.
                                    if (!homeFeeds.status.equals("error", true)) {
                                        // Only onNext is signalled here, and the stream is not
                                        // completed in this callback.
                                        subscriber.onNext(homeFeeds)
                                    } else {
                                        // The server's message is used when present; a null
                                        // message falls back to the fixed "Genric" text.
                                        handleError(
                                            subscriber,
                                            homeFeeds.message ?: "Genric"
                                        )
                                    }
                                } else {
                                    handleError(subscriber, "Genric")
                                }
                            } else {
                                // Non-2xx HTTP responses are reported with the fixed text, and any
                                // error body is not read.
                                handleError(subscriber, "Genric")
                            }
                        }
                    })
            }
        })

    }

    /**
     * Same flow as getAlbumDetail, but it parses the response as LikeUnlike and uses the
     * getLikeUnlikeContentCall endpoint.
     */
    fun getLikeUnlikeContent(
        hashMap: Map<String, String>
    ): Observable<SimpplrModel> {

        return Observable.create(object :
            ObservableOnSubscribe<SimpplrModel> {
            override fun subscribe(subscriber: ObservableEmitter<SimpplrModel>) {

                restInterface.getLikeUnlikeContentCall(hashMap)
                    .enqueue(object : retrofit2.Callback<LikeUnlike> {
                        override fun onFailure(call: retrofit2.Call<LikeUnlike>, t: Throwable) {
                            subscriber.onError(t)
                        }

                        override fun onResponse(
                            call: retrofit2.Call<LikeUnlike>,
                            response: Response<LikeUnlike>
                        ) {

                            if (response.isSuccessful()) {
                                val homeFeeds: LikeUnlike? = response.body()
                                if (homeFeeds != null) {
                                    if (!homeFeeds.status.equals("error", true)) {
                                        subscriber.onNext(homeFeeds)
                                    } else {
                                        handleError(
                                                subscriber,
                                                homeFeeds.message ?: "Genric"
                                        )
                                    }
                                } else {
                                    handleError(subscriber, "Genric")
                                }
                            } else {
                                handleError(subscriber, "Genric")
                            }
                        }
                    })
            }
        })

    }

    /**
     * The JsonObject is passed through unchanged as the request data.
     */
    fun kalturaVideoStatus(
        mapData: JsonObject
    ): Observable<VideoStatus> {

        var queryAPI = restInterface.kalturaVideoStatus(mapData)
        return queryAPI
    }

    fun markActivityNotificationAsRead(
            hashMap: Map<String, String>
    ): retrofit2.Call<NotificationAsRead>
    {
        // Returns an unstarted Retrofit Call, so the caller must execute or enqueue it.
        return restInterface.markActivityNotification_AsRead(hashMap);
    }

    fun updateVideoStatus(
            mapData: Map<String, Any?>
    ) : Observable<Follow> {
        // The map is wrapped in an org.json JSONObject and serialized, so the endpoint receives a
        // JSON string rather than a map.
        var jsonObject: JSONObject = JSONObject(mapData)
        var queryAPI = restInterface.updateVideoStatus(jsonObject.toString())
        return queryAPI
    }
}

/*
 * Turns the video search REST call into an RxJava Observable of SimpplrModel and shares one
 * repository instance through a lazily created singleton. getNativeVideos builds its Observable
 * with create, so each subscription enqueues a new Retrofit call. The callback sends a usable
 * VideoSearchResultModel to onNext. A transport failure goes to onError, and a bad response goes
 * to handleError.
 */
package com.oblalin.aurora.videosearch.reprository

import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.launchpad.reprository.LaunchpadRepository
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.videosearch.model.VideoSearchResultModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class SearchDetailReprository : BaseRepository() {
    fun getNativeVideos(data: String): Observable<SimpplrModel> {
        // If restInterface or the call it returns is null, nothing is enqueued and the Observable
        // emits nothing.
        return Observable.create { s: ObservableEmitter<SimpplrModel> ->
            restInterface?.nativeVideoData(
                data
            )?.enqueue(object : Callback<VideoSearchResultModel> {
                // Network or conversion failures reach the subscriber as the raw Throwable.
                override fun onFailure(call: Call<VideoSearchResultModel>, t: Throwable) {
                    s.onError(t)
                }


                override fun onResponse(
                    call: Call<VideoSearchResultModel>,
                    response: Response<VideoSearchResultModel>
                ) {

                    // A non-successful HTTP response or a null body is reported to the
                    // subscriber as an error.
                    if (response.isSuccessful) {
                        val model = response.body()
                        model?.let {

                            // The match ignores case, so "ERROR" also fails. A null status counts
                            // as success, because a null String never equals "error".
                            if (!it.status.equals("error", ignoreCase = true)) {
                                s.onNext(it)
                            } else {

                                // The server's message is passed on when present, otherwise the
                                // fixed fallback text.
                                handleError(s, model.message ?: "Genric")
                            }
                        } ?: handleError(s, "Genric")

                    } else {
                        handleError(s, "Genric")
                    }
                }

            })
        }
    }

    companion object {
        private var searchDetailReprository: SearchDetailReprository? = null

        /**
         * Double-checked lazy creation: the outer null test skips locking once the instance
         * exists, and the inner test stops two threads that both passed the first check from each
         * creating an instance.
         */
        fun getInstance(): SearchDetailReprository {
            if (searchDetailReprository == null) {
                synchronized(LaunchpadRepository::class.java) {
                    if (searchDetailReprository == null)
                        searchDetailReprository = SearchDetailReprository()
                }
            }

            return searchDetailReprository!!
        }
    }
}

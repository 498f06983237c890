/*
 * Supplies one lazily created ReplyRepository and wraps a Retrofit feed-interaction call in an
 * RxJava Observable. deletePostFeed enqueues the call when subscribed and turns the callback into
 * one onNext for a successful body whose status is not "error", or one onError for a network
 * failure, an HTTP failure, a null body or an "error" status.
 */
package com.oblalin.aurora.viewmodels.reply.reprository

import com.oblalin.aurora.Model.feed.likeUnlike.LikeUnlikeFeed
import com.oblalin.aurora.repository.BaseRepository

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

import retrofit2.Response

open class ReplyRepository : BaseRepository() {

    companion object {
        private var replyRepository: ReplyRepository? = null
        val instance: ReplyRepository
            get() {
                // The outer check skips locking once the instance exists; the inner check stops
                // two threads that both saw null from each creating one.
                if (replyRepository == null) {
                    synchronized(ReplyRepository::class.java) {
                        if (replyRepository == null) {
                            replyRepository =
                                ReplyRepository()
                        }
                    }
                }
                return replyRepository!!
            }
    }
    /**
     * Every subscription enqueues a new request, and no onComplete is sent after the item.
     */
    fun deletePostFeed(jsonDelete: String): Observable<LikeUnlikeFeed> {
        return Observable.create(ObservableOnSubscribe<LikeUnlikeFeed> { subscriber ->
            restInterface.interactWithFeed(jsonDelete).enqueue(object : retrofit2.Callback<LikeUnlikeFeed> {
                override fun onFailure(call: retrofit2.Call<LikeUnlikeFeed>, t: Throwable) {
                    subscriber.onError(t)
                }
                override fun onResponse(
                    call: retrofit2.Call<LikeUnlikeFeed>,
                    response: Response<LikeUnlikeFeed>
                ) {

                    // An unsuccessful response or a null body becomes an error, so
                    // subscribers always hear back.
                    if (response.isSuccessful && response.body() != null) {
                        // An "error" status in a successful response reports the HTTP message, not
                        // anything from the body.
                        if (response.body()!!.status != "error") {
                            subscriber.onNext(response.body()!!)
                        } else {
                            // Falls back to "Genric" only when response.message() is null.
                            var errormessage: String = "Genric"
                            errormessage = response.message() ?: errormessage
                            subscriber.onError(Throwable(errormessage))
                        }

                    } else {
                        subscriber.onError(Throwable(response.message() ?: "Genric"))
                    }

                }

            })

        })

    }

}

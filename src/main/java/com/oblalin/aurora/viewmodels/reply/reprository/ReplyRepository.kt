package com.oblalin.aurora.viewmodels.reply.reprository

import com.oblalin.aurora.Model.feed.likeUnlike.LikeUnlikeFeed
import com.oblalin.aurora.repository.BaseRepository

import g.a.h_2
import g.a.j_2

import retrofit2.s1

open class ReplyRepository : BaseRepository() {

    companion object {
        private var replyRepository: ReplyRepository? = null
        val instance: ReplyRepository
            get() {
                // Double-checked locking keeps one instance, but replyRepository is not volatile.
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
    fun deletePostFeed(jsonDelete: String): h_2<LikeUnlikeFeed> {
        return h_2.e(j_2<LikeUnlikeFeed> { subscriber ->
            restInterface.interactWithFeed(jsonDelete).O0(object : retrofit2.j_2<LikeUnlikeFeed> {
                override fun onFailure(call: retrofit2.h_2<LikeUnlikeFeed>, t: Throwable) {
                    subscriber.onError(t)
                }
                override fun onResponse(
                    call: retrofit2.h_2<LikeUnlikeFeed>,
                    response: s1<LikeUnlikeFeed>
                ) {

                    // An unsuccessful response or a null body emits neither onNext nor onError, so
                    // subscribers never hear back.
                    if (response.e() && response.a() != null) {
                        // A body whose status is "error" becomes an error, not a value.
                        if (response.a()!!.status != "error") {
                            subscriber.onNext(response.a()!!)
                        } else {
                            // Falls back to "Genric" only when response.f() is null.
                            var errormessage: String = "Genric"
                            errormessage = response.f() ?: errormessage
                            subscriber.onError(Throwable(errormessage))
                        }

                    }

                }

            })

        })

    }

}

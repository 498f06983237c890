/*
 * Deletes a reply by sending a hand-built JSON body through ReplyRepository.deletePostFeed and
 * reports the outcome on replyResult. The request runs on the scheduler's io thread and delivers
 * on its ui thread. The subscription is handed to addToDisposable from BaseViewModel.
 */
package com.oblalin.aurora.viewmodels.reply.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblalin.aurora.Model.feed.likeUnlike.LikeUnlikeFeed
import com.oblalin.aurora.helper.BaseSchedulerProvider
import com.oblalin.aurora.viewmodels.BaseViewModel
import com.oblalin.aurora.viewmodels.reply.reprository.ReplyRepository
import io.reactivex.functions.Consumer
import java.util.WeakHashMap

class ReplyViewModel(replyRepository: ReplyRepository, scheduler: BaseSchedulerProvider) :
    BaseViewModel(replyRepository) {


    @JvmField
    val replyResult: MutableLiveData<Boolean> = MutableLiveData()
    private val replyRepository: ReplyRepository
    private val scheduler: BaseSchedulerProvider

    /**
     * Builds the body by plain concatenation. For itemId abc and a null value it yields
     * {"commentId":"abc","communityId":null,"action":"deletecomment"}, because a null String?
     * concatenates as the text null.
     */
    private fun createJsonDelete(itemId: String, value: String?): String {
        val jsonId: String = '"'.toString() + itemId + '"'
        return ("{" + "\"commentId\":" + jsonId + "," +
                "\"communityId\":" + value + "," + "\"action\":\"deletecomment\"}")
    }


    fun deleteReplyItem(feedElementId: String, adapterPosition: Int) {
        val header = WeakHashMap<String, Any>()
        header["request"] = "deleteFeed"
        header["adapterPosition"] = adapterPosition
        addToDisposable(replyRepository.deletePostFeed(createJsonDelete(feedElementId, null))
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe(Consumer<LikeUnlikeFeed> {

                // The success and error consumers both post true, so an observer receives true
                // whichever way the request ends.
                replyResult.value = true
            }, Consumer<Throwable> {

                replyResult.value = true
            })
        )
    }

    init {
        this.replyRepository = replyRepository
        this.scheduler = scheduler
    }
}

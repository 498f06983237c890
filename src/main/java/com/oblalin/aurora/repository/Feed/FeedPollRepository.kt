/*
 * Posts a poll vote and reports the result through LiveData of NetworkResponse.
 * fectchValueFromRepository puts the string argument under the key "data", enqueues postVoteOnPoll
 * and returns a LiveData that the callback fills in later. A 2xx body becomes APISuccessResponse
 * holding the Retrofit response, an empty body becomes APIErrorResponse with the HTTP status
 * message, and a transport failure becomes HttpErrorResponse. A body whose status is "error" and
 * any non-2xx status both yield a null value. getInstance creates one instance lazily and returns
 * that same one afterwards.
 */
package com.oblalin.aurora.repository.Feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.oblalin.aurora.Model.feed.FeedPollModel
import com.oblalin.aurora.network.APIErrorResponse
import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.HttpErrorResponse
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedPollRepository private constructor() : BaseRepository() {

    internal var apiResponse: MutableLiveData<NetworkResponse<*>>? = null


    companion object {
        private var feedPollRepository: FeedPollRepository? = null

        fun getInstance(): FeedPollRepository? {
            if (feedPollRepository == null) {
                feedPollRepository =
                    FeedPollRepository()
            }
            return feedPollRepository
        }
    }

    override fun fectchValueFromRepository(
        s: String?,
        map: Map<String, Any>,
        part: MultipartBody.Part?
    ): LiveData<NetworkResponse<*>> {
        // Each call replaces apiResponse; callbacks write into the LiveData created for their own
        // call.
        val callResponse = MutableLiveData<NetworkResponse<*>>()
        apiResponse = callResponse
        val params: MutableMap<String, String> = java.util.HashMap()
        // s.toString() turns a null argument into the text "null", so the request still carries a
        // data field.
        params.put("data", s.toString())
        restInterface.postVoteOnPoll(params)
            .enqueue(object :Callback<FeedPollModel> {
                override fun onFailure(call: Call<FeedPollModel?>, t: Throwable) {
                    // The throwable is wrapped as it is, without being mapped to one of the error
                    // code messages.
                    callResponse.value = NetworkResponse(HttpErrorResponse<Any>(t))
                }

                override fun onResponse(
                    call: Call<FeedPollModel?>,
                    response: Response<FeedPollModel>
                ) {
                    var mNetworkResponse: NetworkResponse<*>? = null
                    if (response.isSuccessful && response.errorBody() == null) {
                        // A 2xx body flagged with status "error" ends here with a null value,
                        // which is the same outcome as a non-2xx status, so observers see null in
                        // both cases.
                        if (response.body()?.status == "error") {
                            callResponse.value =  mNetworkResponse
                            return
                        }

                        // response is never null here, so the else branch only runs for an empty
                        // body, and the HTTP status message is used instead.
                        if (response != null && response.body() != null) {
                            val response1 = APISuccessResponse<FeedPollModel>().apply {
                                responseData = response
                            }
                            mNetworkResponse = NetworkResponse(
                                response1
                            )
                        }else{
                            val response1 = APIErrorResponse<FeedPollModel>().apply {
                                message = (response.message())
                            }
                            mNetworkResponse = NetworkResponse(
                                response1
                            )
                        }
                    }
            callResponse.value =  mNetworkResponse
        }
        })
        // apiResponse was set to callResponse above, so this returns the same LiveData that the
        // callback writes to.
        return apiResponse as LiveData<NetworkResponse<*>>
    }
}

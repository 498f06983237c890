/*
 * Sends an endorsement like or unlike request and exposes the outcome as LiveData of
 * NetworkResponse. fectchValueFromRepository creates a fresh MutableLiveData, enqueues the call
 * through restInterface and returns the LiveData at once, and the Retrofit callback fills it in
 * later. A transport failure or an empty body becomes an APIErrorResponse, and a non-null body
 * becomes an APISuccessResponse, both carrying the caller's hashMap as response extensions.
 */
package com.oblalin.aurora.repository.ProfileRedesign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.oblalin.aurora.Model.feed.likeUnlike.LikeUnlikeFeed
import com.oblalin.aurora.network.APIErrorResponse
import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EndorsementLikeUnlikeRepository private constructor() : BaseRepository() {

    /**
     * Replaced on every fectchValueFromRepository call, and the callbacks write to whatever
     * LiveData this field holds when they run; the ?. operator skips the write if it is null.
     */
    internal var apiResponse: MutableLiveData<NetworkResponse<*>>? = null

    override fun fectchValueFromRepository(
        url: String,
        hashMap: Map<String, Any>?,
        part: MultipartBody.Part?
    ): LiveData<NetworkResponse<*>> {
        apiResponse = MutableLiveData()
        // The url and hashMap are passed to the request unchanged, and enqueue returns
        // immediately, so the returned LiveData has no value until a callback posts one.
        restInterface.endorseLikeUnlike(url, hashMap).enqueue(object :
            Callback<LikeUnlikeFeed> {
            override fun onFailure(call: Call<LikeUnlikeFeed>, throwable: Throwable) {
                throwable.printStackTrace()
                val apiErrorResponse = APIErrorResponse<Any>()
                apiErrorResponse.setResponseExtensions(hashMap)
                val networkResponse = NetworkResponse<Any>(apiErrorResponse)
                apiResponse?.value = networkResponse
            }

            override fun onResponse(
                call: Call<LikeUnlikeFeed>,
                response: Response<LikeUnlikeFeed>
            ) {
                var networkResponse: NetworkResponse<*>? = null
                // When the HTTP status is not successful, for example 404, neither branch runs and
                // networkResponse stays null, so observers receive null rather than an error
                // object.
                if (response.isSuccessful && response.errorBody() == null) {
                    if (response.body() != null) {
                        val apiSuccessResponse = APISuccessResponse<LikeUnlikeFeed>()
                        apiSuccessResponse.setResponseExtensions(hashMap)
                        apiSuccessResponse.setResponseData(response)
                        networkResponse = NetworkResponse<LikeUnlikeFeed>(apiSuccessResponse)
                    } else {
                        val apiErrorResponse = APIErrorResponse<Any>()
                        apiErrorResponse.setResponseExtensions(hashMap)
                        networkResponse = NetworkResponse<Any>(apiErrorResponse)
                    }
                }
                apiResponse?.value = networkResponse
            }
        })
        return apiResponse as MutableLiveData<NetworkResponse<*>>
    }

    companion object {

        var profileRepository: EndorsementLikeUnlikeRepository? = null

        val instance: EndorsementLikeUnlikeRepository
            get() {
                if (profileRepository == null) {
                    profileRepository = EndorsementLikeUnlikeRepository()
                }
                return EndorsementLikeUnlikeRepository()


            }

    }
}

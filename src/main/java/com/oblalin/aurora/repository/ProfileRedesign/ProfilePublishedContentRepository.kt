/*
 * Fetches a user's list of published contents and exposes the result as LiveData of
 * NetworkResponse. fectchValueFromRepository reads a JSON request string from hashMap, enqueues it
 * through restInterface and returns a new MutableLiveData that the Retrofit callback fills once
 * the call ends. A transport failure is wrapped as an HttpErrorResponse holding the throwable
 * passed through getThrowable, while an empty body becomes an APIErrorResponse carrying hashMap.
 */
package com.oblalin.aurora.repository.ProfileRedesign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.oblalin.aurora.modelnew.home.contentListing.ContentListing
import com.oblalin.aurora.network.APIErrorResponse
import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.HttpErrorResponse
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfilePublishedContentRepository private constructor() : BaseRepository() {

    internal var apiResponse: MutableLiveData<NetworkResponse<*>>? = null

    override fun fectchValueFromRepository(
        url: String?,
        hashMap: Map<String, Any>?,
        part: MultipartBody.Part?
    ): LiveData<NetworkResponse<*>> {
        apiResponse = MutableLiveData()
        // hashMap must be non-null or !! throws before any request is sent; its "allContentJson"
        // entry must be a String, because any other type makes the cast throw ClassCastException,
        // and a missing key sends null to the API.
        restInterface.getUserAllContentsListApi(hashMap!!["allContentJson"] as String?)
            .enqueue(object : Callback<ContentListing> {
                // Unlike the empty-body case, this error carries no request extensions, only the
                // converted throwable.
                override fun onFailure(call: Call<ContentListing>, throwable: Throwable) {
                    throwable.printStackTrace()
                    val networkResponse = NetworkResponse<Any>(
                        HttpErrorResponse(getThrowable(throwable))
                    )
                    apiResponse?.value = networkResponse
                }

                override fun onResponse(
                    call: Call<ContentListing>,
                    response: Response<ContentListing>
                ) {
                    var networkResponse: NetworkResponse<*>? = null
                    // An unsuccessful HTTP status skips both branches, so null is posted to the
                    // LiveData.
                    if (response.isSuccessful && response.errorBody() == null) {
                        if (response.body() != null) {
                            val apiSuccessResponse = APISuccessResponse<ContentListing>()
                            apiSuccessResponse.responseExtensions = hashMap
                            apiSuccessResponse.responseData = response
                            networkResponse = NetworkResponse<ContentListing>(apiSuccessResponse)
                        } else {
                            val apiErrorResponse = APIErrorResponse<Any>()
                            apiErrorResponse.responseExtensions = hashMap
                            networkResponse = NetworkResponse<Any>(apiErrorResponse)
                        }
                    }
                    apiResponse!!.value = networkResponse
                }
            })
        return apiResponse as MutableLiveData<NetworkResponse<*>>
    }

    companion object {

        var profileRepository: ProfilePublishedContentRepository? = null

        val instance: ProfilePublishedContentRepository
            get() {
                if (profileRepository == null) {
                    profileRepository = ProfilePublishedContentRepository()
                }
                return ProfilePublishedContentRepository()


            }


    }
}

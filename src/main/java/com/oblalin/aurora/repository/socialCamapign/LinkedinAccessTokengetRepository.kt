/*
 * Requests a LinkedIn access token through restInterface.getLinkedinAccessToken, passing the
 * caller's string. Each call to fectchValueFromRepository creates a LiveData, enqueues the request
 * and returns that LiveData at once; the value arrives later from the Retrofit callback. A reply
 * counts as success only with a 2xx status, no error body and a non-null body. Anything else,
 * including a transport failure, becomes an APIErrorResponse carrying the caller's map. One shared
 * instance comes from getInstance.
 */
package com.oblalin.aurora.repository.socialCamapign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.oblalin.aurora.Model.SocialCampaign.ConnectApp.LinkedinAccessTokenApi
import com.oblalin.aurora.network.APIErrorResponse
import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.HttpResponseInterface
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LinkedinAccessTokengetRepository private constructor() : BaseRepository() {
    /**
     * Overwritten with the LiveData of the newest fetch; earlier fetches keep their own instances.
     */
    internal var apiResponse: MutableLiveData<NetworkResponse<*>?>? = null
    override fun fectchValueFromRepository(
        value: String?,
        hashMap: Map<String?, Any?>?,
        part: MultipartBody.Part?
    ): LiveData<NetworkResponse<*>> {
        // A new LiveData per call; the callbacks hold their own LiveData, so each result goes
        // to the caller that started that fetch.
        val liveData = MutableLiveData<NetworkResponse<*>?>()
        apiResponse = liveData
        // A new Call per fetch; earlier calls are not cancelled, so their results still reach
        // their own LiveData.
        val call = restInterface.getLinkedinAccessToken(value)
        call.enqueue(object : Callback<LinkedinAccessTokenApi?> {
            override fun onResponse(
                call: Call<LinkedinAccessTokenApi?>,
                response: Response<LinkedinAccessTokenApi?>
            ) {
                val networkResponse: NetworkResponse<*>
                // A 500 reply or a 200 reply with a null body both fail this test and go to the
                // error branch.
                if (response.isSuccessful && response.errorBody() == null && response.body() != null) {
                    val httpApiSucessResponse: HttpResponseInterface<LinkedinAccessTokenApi?> =
                        APISuccessResponse()
                    // Stores the full Retrofit Response, with its status and headers, as the data
                    // rather than only the parsed body.
                    httpApiSucessResponse.setResponseData(response)
                    // The caller's map travels with the result so the observer can see which
                    // request it answers.
                    httpApiSucessResponse.setResponseExtensions(hashMap)
                    networkResponse = NetworkResponse(httpApiSucessResponse)
                } else {
                    val httpApiErrorResponse: HttpResponseInterface<*> =
                        APIErrorResponse<Any?>()
                    httpApiErrorResponse.setResponseExtensions(hashMap)
                    networkResponse = NetworkResponse(httpApiErrorResponse)
                }
                liveData.setValue(networkResponse)
            }

            override fun onFailure(call: Call<LinkedinAccessTokenApi?>, t: Throwable) {
                // Only printed; the error posted below does not carry this throwable.
                t.printStackTrace()
                val httpApiErrorResponse: HttpResponseInterface<*> =
                    APIErrorResponse<Any?>()
                httpApiErrorResponse.setResponseExtensions(hashMap)
                val response = NetworkResponse(httpApiErrorResponse)
                liveData.setValue(response)
            }
        })
        // The cast only widens the declared type for the return; the object is the same LiveData
        // the callbacks fill.
        return liveData as MutableLiveData<NetworkResponse<*>>
    }

    companion object {
        var homeRepository: LinkedinAccessTokengetRepository? = null
        /**
         * Lazily creates the single instance, re-checking inside the class lock so that racing
         * first calls build only one.
         */
        fun getInstance(): LinkedinAccessTokengetRepository? {
            if (homeRepository == null) {
                synchronized(LinkedinAccessTokengetRepository::class.java) {
                    if (homeRepository == null) {
                        homeRepository = LinkedinAccessTokengetRepository()
                    }
                }
            }
            return homeRepository
        }
    }
}

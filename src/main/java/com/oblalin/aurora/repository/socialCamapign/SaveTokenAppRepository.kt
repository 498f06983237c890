/*
 * Sends a connected app's token to restInterface.saveConnectedAppToken, using the caller's string
 * as the request argument, and reports the result on a LiveData. fectchValueFromRepository returns
 * that LiveData immediately, and the Retrofit callback fills it later. A 2xx reply with no error
 * body and a non-null body becomes an APISuccessResponse. Every other reply and every transport
 * failure becomes an APIErrorResponse, and both kinds carry the caller's map as extensions.
 * getInstance shares one repository across callers.
 */
package com.oblalin.aurora.repository.socialCamapign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.oblalin.aurora.Model.SocialCampaign.ConnectApp.ConnectApp
import com.oblalin.aurora.network.APIErrorResponse
import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.HttpResponseInterface
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveTokenAppRepository private constructor() : BaseRepository() {
    /**
     * Refers to the LiveData of the latest call only; it changes each time a fetch starts.
     */
    internal var apiResponse: MutableLiveData<NetworkResponse<*>?>? = null
    override fun fectchValueFromRepository(
        value: String?,
        hashMap: Map<String?, Any?>?,
        part: MultipartBody.Part?
    ): LiveData<NetworkResponse<*>> {
        // A fresh LiveData is created on each call; the callbacks reference this instance, not the
        // field.
        val liveData = MutableLiveData<NetworkResponse<*>?>()
        apiResponse = liveData
        // Each fetch enqueues its own Call and nothing cancels an earlier one.
        val call = restInterface.saveConnectedAppToken(value)
        call.enqueue(object : Callback<ConnectApp?> {
            override fun onResponse(call: Call<ConnectApp?>, response: Response<ConnectApp?>) {
                val networkResponse: NetworkResponse<*>
                // All three checks must pass; for example a 204 reply has a null body and is
                // reported as an error.
                if (response.isSuccessful && response.errorBody() == null && response.body() != null) {
                    val httpApiSucessResponse: HttpResponseInterface<ConnectApp?> =
                        APISuccessResponse()
                    // The stored data is the Retrofit Response itself, so observers read the body
                    // from it.
                    httpApiSucessResponse.setResponseData(response)
                    httpApiSucessResponse.setResponseExtensions(hashMap)
                    networkResponse = NetworkResponse(httpApiSucessResponse)
                } else {
                    val httpApiErrorResponse: HttpResponseInterface<*> =
                        APIErrorResponse<Any?>()
                    // Non-success replies carry no body or error text, only the request map.
                    httpApiErrorResponse.setResponseExtensions(hashMap)
                    networkResponse = NetworkResponse(httpApiErrorResponse)
                }
                // The result goes to the LiveData created for this call.
                liveData.setValue(networkResponse)
            }

            override fun onFailure(call: Call<ConnectApp?>, t: Throwable) {
                // The stack trace is printed, and the observer gets the same APIErrorResponse
                // shape as a non-success reply.
                t.printStackTrace()
                val httpApiErrorResponse: HttpResponseInterface<*> =
                    APIErrorResponse<Any?>()
                httpApiErrorResponse.setResponseExtensions(hashMap)
                val response = NetworkResponse(httpApiErrorResponse)
                liveData.setValue(response)
            }
        })
        return liveData as MutableLiveData<NetworkResponse<*>>
    }

    companion object {
        var homeRepository: SaveTokenAppRepository? = null
        /**
         * Builds the shared repository on first use under the class lock and hands back the same
         * object on later calls.
         */
        fun getInstance(): SaveTokenAppRepository? {
            if (homeRepository == null) {
                synchronized(SaveTokenAppRepository::class.java) {
                    if (homeRepository == null) {
                        homeRepository = SaveTokenAppRepository()
                    }
                }
            }
            return homeRepository
        }
    }
}

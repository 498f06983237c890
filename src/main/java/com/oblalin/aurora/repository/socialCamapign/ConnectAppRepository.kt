/*
 * Calls restInterface.connectAppApi with the caller's string and posts the outcome on a LiveData
 * made for that call. getInstance hands out one shared repository. Each fectchValueFromRepository
 * enqueues a fresh Call and leaves earlier ones running, so several fetches can be in flight at
 * once. Success, non-success replies and transport failures all become a NetworkResponse that
 * carries the caller's map as extensions, so observers get the request map back even on failure.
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

class ConnectAppRepository private constructor() : BaseRepository() {
    /**
     * Points to the LiveData of the latest fetch and is overwritten on each call.
     */
    internal var apiResponse: MutableLiveData<NetworkResponse<*>?>? = null
     override fun fectchValueFromRepository(
        value: String?,
        hashMap: Map<String?, Any?>?,
        part: MultipartBody.Part?
    ): LiveData<NetworkResponse<*>> {
        // A new LiveData per call; the callbacks hold their own LiveData, so each caller
        // observes only its own result.
        val liveData = MutableLiveData<NetworkResponse<*>?>()
        apiResponse = liveData
        val call = restInterface.connectAppApi(value)
        call.enqueue(object : Callback<ConnectApp?> {
            override fun onResponse(call: Call<ConnectApp?>, response: Response<ConnectApp?>) {
                val networkResponse: NetworkResponse<*>
                // Success needs all three: a 2xx status, no error body and a non-null body; a 204
                // reply, whose body Retrofit leaves null, falls to the error branch.
                if (response.isSuccessful && response.errorBody() == null && response.body() != null) {
                    val httpApiSucessResponse: HttpResponseInterface<ConnectApp?> =
                        APISuccessResponse()
                    // The whole Retrofit Response, not just its body, is stored as the response
                    // data.
                    httpApiSucessResponse.setResponseData(response)
                    httpApiSucessResponse.setResponseExtensions(hashMap)
                    networkResponse = NetworkResponse(httpApiSucessResponse)
                } else {
                    val httpApiErrorResponse: HttpResponseInterface<*> =
                        APIErrorResponse<Any?>()
                    httpApiErrorResponse.setResponseExtensions(hashMap)
                    networkResponse = NetworkResponse(httpApiErrorResponse)
                }
                // setValue must run on the main thread, so this relies on the callback being
                // delivered there.
                liveData.setValue(networkResponse)
            }

            override fun onFailure(call: Call<ConnectApp?>, t: Throwable) {
                // The throwable is only printed; the posted APIErrorResponse holds the map but
                // nothing taken from the throwable.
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
        var homeRepository: ConnectAppRepository? = null
        /**
         * Creates the shared instance once under the class lock on first use and returns the
         * stored one afterwards.
         */
        fun getInstance(): ConnectAppRepository? {
            if (homeRepository == null) {
                synchronized(ConnectAppRepository::class.java) {
                    if (homeRepository == null) {
                        homeRepository = ConnectAppRepository()
                    }
                }
            }
            return homeRepository
        }
    }
}

/*
 * Fetches the alert list over the REST interface and exposes the outcome as LiveData wrapped in
 * NetworkResponse. fectchValueFromRepository returns a fresh MutableLiveData at once, and the
 * enqueued callback later sets its value. The value is a success wrapper holding the Retrofit
 * response, an error wrapper for an empty body, or an HttpErrorResponse built from the mapped
 * throwable. The map passed in travels along as responseExtensions, so observers can read back the
 * request's context.
 */
package com.oblalin.aurora.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.oblalin.aurora.modelnew.home.alertListing.AlertData
import com.oblalin.aurora.network.APIErrorResponse
import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.HttpErrorResponse
import com.oblalin.aurora.network.NetworkResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AlertDataRepository private constructor() : BaseRepository() {

    /**
     * Holds the LiveData of the latest fetch; it stays null until the first call.
     */
    internal var apiResponse: MutableLiveData<NetworkResponse<*>>? = null

    companion object {
        var profileRepository: AlertDataRepository? = null

        // Keeps a shared instance but hands out a fresh repository on every call
        fun getInstance(): AlertDataRepository {
            if (profileRepository == null) {
                profileRepository =
                    AlertDataRepository()
            }
            return AlertDataRepository()
        }
    }

    override fun fectchValueFromRepository(
        s: String?,
        hashMap: Map<String, Any>,
        part: MultipartBody.Part?
    ): LiveData<NetworkResponse<*>> {
        apiResponse = MutableLiveData()
        restInterface.alertData().enqueue(object : Callback<AlertData>{
            override fun onFailure(call: Call<AlertData>, t: Throwable) {
                t.printStackTrace()
                apiResponse?.value =  NetworkResponse(
                    HttpErrorResponse<Any>(
                        getThrowable(t)
                    )
                )
            }

            override fun onResponse(call: Call<AlertData>, response: Response<AlertData>) {
                var mNetworkResponse: NetworkResponse<*>? = null
                // A non-2xx status skips both branches and leaves mNetworkResponse null, so
                // observers receive a null value rather than an error wrapper.
                if (response.isSuccessful && response.errorBody() == null) {//SUCCESS
                    if (response.body() != null) {
                        val response1 = APISuccessResponse<AlertData>().apply {
                            responseExtensions = hashMap
                            responseData = response
                        }
                        mNetworkResponse = NetworkResponse(
                            response1
                        )
                    }else{
                        // An empty 2xx body still becomes an APIErrorResponse, carrying the
                        // extensions but no message.
                        val response1 = APIErrorResponse<AlertData>().apply {
                            responseExtensions = hashMap
                        }
                        mNetworkResponse = NetworkResponse(response1)
                    }

                }
                apiResponse!!.value = mNetworkResponse
            }
        })

        return apiResponse as MutableLiveData<NetworkResponse<*>>

    }
}

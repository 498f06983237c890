/*
 * Sends an about-me update through restInterface.updateAboutMe with the caller's map and reports
 * the outcome as LiveData of NetworkResponse. The fetch method creates a fresh MutableLiveData,
 * enqueues the Retrofit call and returns that LiveData at once. The callback later sets a success
 * or error wrapper on it. Each wrapper carries the original request map in responseExtensions, so
 * observers can tell which request it answers.
 */
package com.oblalin.aurora.repository.Profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.oblalin.aurora.Model.Profile.About.About
import com.oblalin.aurora.network.APIErrorResponse
import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileAboutRepository : BaseRepository {
    private constructor() : super() {}

    /**
     * Holds the LiveData of the latest fetch and is replaced on every call; the callbacks write to
     * whatever it holds when they run.
     */
    internal var apiResponse: MutableLiveData<NetworkResponse<*>>? = null

    /**
     * Ignores s and part, so only hashMap reaches the request. Returns before the network call
     * completes, so observers see a value only after a callback fires.
     */
    override fun fectchValueFromRepository(s: String?, hashMap: Map<String, Any>?, part: MultipartBody.Part?): LiveData<NetworkResponse<*>> {
        apiResponse = MutableLiveData()
        val call = restInterface.updateAboutMe(hashMap)
        call.enqueue(object : Callback<About> {
            override fun onFailure(call: Call<About>, t: Throwable) {
                t.printStackTrace()
                // On a network or conversion failure, observers get an error wrapper holding the
                // request map, never null.
                val errorResponse = APIErrorResponse<Any>()
                errorResponse.responseExtensions = hashMap
                val extResponse = NetworkResponse(errorResponse)
                apiResponse?.value = extResponse
            }

            override fun onResponse(call: Call<About>, response: Response<About>) {
                // Stays null when the HTTP status is not 2xx or an error body is present, so
                // observers then receive null rather than an error wrapper; for example, a 500
                // reply sets value to null.
                var extResponse: NetworkResponse<*>? = null
                if (response.isSuccessful && response.errorBody() == null) {
                    if (response.body() != null) {
                        val successResponse = APISuccessResponse<Any>()
                        successResponse.responseExtensions = hashMap
                        successResponse.setResponseData(response)
                        extResponse = NetworkResponse(successResponse)
                    } else {
                        val errorResponse = APIErrorResponse<Any>()
                        errorResponse.responseExtensions = hashMap
                        extResponse = NetworkResponse(errorResponse)
                    }
                }
                apiResponse?.value = extResponse
            }
        })

        return apiResponse as MutableLiveData<NetworkResponse<*>>
    }


    companion object {

        var profileRepository: ProfileAboutRepository? = null
        val instance: ProfileAboutRepository
            get() {

                if (profileRepository == null) {
                    profileRepository = ProfileAboutRepository()
                }

                return ProfileAboutRepository()
            }
    }
}

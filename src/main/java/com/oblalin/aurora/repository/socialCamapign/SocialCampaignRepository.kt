/*
 * Fetches social campaign data for a URL and returns LiveData that starts empty and receives one
 * NetworkResponse when the asynchronous call ends. A caller gets the shared instance from
 * getInstance, calls fectchValueFromRepository and observes the returned LiveData. Success wraps
 * the Retrofit response together with the caller's extension map, while failures and unsuccessful
 * answers are wrapped as HttpErrorResponse.
 */
package com.oblalin.aurora.repository.socialCamapign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.oblalin.aurora.Model.SocialCampaign.SocialCampaign
import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.HttpErrorResponse
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import okhttp3.MultipartBody

class SocialCampaignRepository private constructor() : BaseRepository() {

    /**
     * Holds the LiveData of the most recent fetch, and each call replaces it, so a reference read
     * earlier still points at the older fetch.
     */
    internal var apiResponse: MutableLiveData<NetworkResponse<*>>? = null

    override fun fectchValueFromRepository(
        url: String?,
        hashMap: Map<String, Any>?, file: MultipartBody.Part?
    ): LiveData<NetworkResponse<*>> {
        val liveData = MutableLiveData<NetworkResponse<*>>()
        apiResponse = liveData

        val call = this.restInterface.getCampaignData(url)
        call.enqueue(object : Callback<SocialCampaign> {
            override fun onFailure(call: Call<SocialCampaign>, t: Throwable) {
                t.printStackTrace()
                // A network or parsing failure never reaches handleError; getThrowable turns the
                // Throwable into the error payload instead.
                val responseWrapper = NetworkResponse<SocialCampaign>(HttpErrorResponse<SocialCampaign>(getThrowable(t)))
                liveData.value = responseWrapper
            }

            override fun onResponse(call: Call<SocialCampaign>, response: Response<SocialCampaign>) {
                val networkResponse: NetworkResponse<*>
                // A 2xx status is not enough on its own: the body must also be non-null, so an
                // empty-body answer such as a 204 goes to handleError.
                if (response.isSuccessful && response.errorBody() == null && response.body() !== null) {
                    val responseData = APISuccessResponse<SocialCampaign>()
                    // The caller's map travels with the result, so an observer can read back the
                    // values it passed in.
                    responseData.setResponseExtensions(hashMap)
                    responseData.setResponseData(response)
                    networkResponse = NetworkResponse<SocialCampaign>(responseData)
                    liveData.value = networkResponse
                } else {
                    networkResponse = NetworkResponse(HttpErrorResponse<SocialCampaign>(handleError(response)))
                    liveData.value = networkResponse
                }
            }
        })
        // The LiveData created at the start of this call is returned, the same one its callbacks
        // post to.
        return liveData

    }




    companion object {

        var homeRepository: SocialCampaignRepository? = null

        fun getInstance(): SocialCampaignRepository? {

            if (homeRepository == null) {
                // The second null check inside the lock stops a thread that waited for the lock
                // from replacing the instance another thread has just created.
                synchronized(SocialCampaignRepository::class.java) {
                    if (homeRepository == null) {
                        homeRepository = SocialCampaignRepository()
                    }
                }
            }

            return homeRepository
        }
    }
}

/*
 * Loads one social campaign's details through restInterface.getSingleCampaignInfo, using the
 * caller's map as the request, and posts the outcome on a LiveData made for that fetch. A reply
 * counts as success only when HTTP succeeded and the body's status field is not "error". Error
 * replies may carry the body's message. Transport failures take a separate path: they are wrapped
 * as an HttpErrorResponse built from getThrowable. getInstance supplies one shared repository.
 */
package com.oblalin.aurora.repository.socialCamapign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.oblalin.aurora.Model.SocialCampaign.SingleCamapignInfo.SingleCampaign
import com.oblalin.aurora.network.APIErrorResponse
import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.HttpErrorResponse
import com.oblalin.aurora.network.HttpResponseInterface
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.utils.MyUtility

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SingleSocialCampaignInfoRepository private constructor() : BaseRepository() {
    /**
     * Reassigned to each new fetch's LiveData; the callbacks write only to their local instance.
     */
    internal var apiResponse: MutableLiveData<NetworkResponse<*>?>? = null
    override fun fectchValueFromRepository(
        value: String?,
        hashMap: Map<String?, Any?>?,
        part: MultipartBody.Part?
    ): LiveData<NetworkResponse<*>> {
        val liveData = MutableLiveData<NetworkResponse<*>?>()
        apiResponse = liveData

        // The whole hashMap is sent as the request, and the same map is attached as extensions on
        // success and API error.
        val call = restInterface.getSingleCampaignInfo(hashMap)
        call.enqueue(object : Callback<SingleCampaign?> {
            override fun onResponse(
                call: Call<SingleCampaign?>,
                response: Response<SingleCampaign?>
            ) {
                // The !! runs only after body() != null has passed, because && short-circuits; a
                // 200 reply whose status is "Error" fails the ignore-case comparison and goes to
                // the error branch.
                val networkResponse: NetworkResponse<*> = if (response.isSuccessful
                    && (response.errorBody() == null) && (response.body() != null) && !response.body()!!.status
                        .equals("error", ignoreCase = true)
                ) {
                    val httpApiSucessResponse: HttpResponseInterface<SingleCampaign?> =
                        APISuccessResponse()
                    httpApiSucessResponse.setResponseData(response)
                    httpApiSucessResponse.setResponseExtensions(hashMap)
                    NetworkResponse(httpApiSucessResponse)
                } else {
                    val httpApiErrorResponse: HttpResponseInterface<*> =
                        APIErrorResponse<Any?>()
                    httpApiErrorResponse.setResponseExtensions(hashMap)
                    // On an HTTP error the body is null, so no message is copied; it is set only
                    // for a parsed body whose message MyUtility.isValidString accepts.
                    if (MyUtility.isValidString(response.body()?.message)) {
                        (httpApiErrorResponse as APIErrorResponse<*>).setMessage(response.body()?.message)
                    }
                    NetworkResponse(httpApiErrorResponse)
                }
                liveData.setValue(networkResponse)
            }

            // Failures post an HttpErrorResponse around the converted throwable and, unlike the
            // error branch above, attach no extensions.
            override fun onFailure(call: Call<SingleCampaign?>, t: Throwable) {
                t.printStackTrace()
                liveData.setValue(
                    NetworkResponse(
                        HttpErrorResponse<Any?>(
                            getThrowable(
                                t
                            )
                        )
                    )
                )
            }
        })
        return liveData as MutableLiveData<NetworkResponse<*>>
    }

    companion object {
        var homeRepository: SingleSocialCampaignInfoRepository? = null
        /**
         * Returns the shared repository, creating it once under the class lock the first time.
         */
        fun getInstance(): SingleSocialCampaignInfoRepository? {
            if (homeRepository == null) {
                synchronized(SingleSocialCampaignInfoRepository::class.java) {
                    if (homeRepository == null) {
                        homeRepository = SingleSocialCampaignInfoRepository()
                    }
                }
            }
            return homeRepository
        }
    }
}

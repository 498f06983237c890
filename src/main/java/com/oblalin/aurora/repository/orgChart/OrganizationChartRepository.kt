/*
 * Fetches the organization chart through restInterface.getOrgChart and returns each result as a
 * LiveData of NetworkResponse. getInstance provides one shared repository, and that repository
 * keeps the Call of the last fetch in call. Each fectchValueFromRepository first cancels that
 * earlier call if it was already executed, then enqueues a new one. The Retrofit callbacks turn a
 * response into a success or API error wrapper through createApiNetworkResponse, or a transport
 * failure into an HttpErrorResponse through createHttpErrorResponse. They post the wrapper on the
 * LiveData created for that fetch.
 */
package com.oblalin.aurora.repository.orgChart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.oblalin.aurora.Model.orgchart.OrgChart
import com.oblalin.aurora.network.APIErrorResponse
import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.HttpErrorResponse
import com.oblalin.aurora.network.HttpResponseInterface
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrganizationChartRepository private constructor() : BaseRepository() {
    /**
     * Holds the Call of the most recent fetch so the next fetch can cancel it; it is null until
     * the first fetch.
     */
    var call: Call<OrgChart>? = null

    companion object {
        private var orgChartRepository: OrganizationChartRepository? = null

        /**
         * Builds the instance on first use, checking once outside and once inside the class lock
         * so that concurrent first callers create only one; later calls return the stored
         * instance.
         */
        fun getInstance(): OrganizationChartRepository? {
            if (orgChartRepository == null) {
                synchronized(OrganizationChartRepository::class.java) {
                    if (orgChartRepository == null) {
                        orgChartRepository = OrganizationChartRepository()
                    }
                }
            }
            return orgChartRepository
        }
    }

    /**
     * Replaced by the newest fetch's LiveData on every call; the callbacks write to their own
     * local LiveData and never read this field.
     */
    internal var apiResponse: MutableLiveData<NetworkResponse<*>?>? = null
    override fun fectchValueFromRepository(
        value: String?,
        hashMap: MutableMap<String?, Any?>?,
        part: MultipartBody.Part?
    ): LiveData<NetworkResponse<*>> {
        val liveData = MutableLiveData<NetworkResponse<*>?>()
        apiResponse = liveData
        // Only a call whose isExecuted is true is cancelled; Retrofit then reports the cancelled
        // call through its onFailure, which posts a failure on that older fetch's LiveData.
        if (call != null) {
            if (call?.isExecuted == true) call?.cancel()
        }
        call = restInterface.getOrgChart(
            value
        )

        call?.enqueue(object : Callback<OrgChart> {
            override fun onResponse(call: Call<OrgChart>, response: Response<OrgChart>) {
                // The callback writes to the LiveData of its own fetch, so a result never lands
                // on a newer fetch's LiveData.
                liveData.setValue(createApiNetworkResponse(response, hashMap))
            }

            override fun onFailure(call: Call<OrgChart>, t: Throwable) {
                liveData.setValue(createHttpErrorResponse(t))
            }
        })
        // The cast changes only the static type, so a null can still be posted when
        // createApiNetworkResponse yields null.
        return liveData as MutableLiveData<NetworkResponse<*>>
    }

    /**
     * Method is used to create API network response in case of API is success.
     */
    private fun createApiNetworkResponse(
        mResponse: Response<OrgChart>,
        mRequestMap: MutableMap<String?, Any?>?
    ): NetworkResponse<*>? {

        // Stays null when the reply is successful but has no body, for example a 204, so the
        // observer receives null rather than a wrapper.
        var networkResponse: NetworkResponse<*>? = null

        val httpApiSuccessResponse: HttpResponseInterface<OrgChart>?

        if (mResponse.isSuccessful() && mResponse.errorBody() == null) {
            if (mResponse.body() != null) {
                httpApiSuccessResponse =
                    APISuccessResponse()
                httpApiSuccessResponse.setResponseData(mResponse.body())
                // Attaches the caller's request map alongside the chart data.
                httpApiSuccessResponse.setResponseExtensions(mRequestMap as Map<String?, Any?>?)
                networkResponse = NetworkResponse(httpApiSuccessResponse)
            }
        } else {
            // Any non-2xx status or non-null error body gives an APIErrorResponse with no data and
            // no extensions.
            val httpApiErrorResponse =
                APIErrorResponse<OrgChart>()
            networkResponse = NetworkResponse(httpApiErrorResponse)
        }
        return networkResponse
    }

    /**
     * Method is used to create error response object in case of API call has error.
     */
    private fun createHttpErrorResponse(mThrowable: Throwable): NetworkResponse<*> {

        // The throwable is passed through BaseRepository's getThrowable before it is wrapped.
        val httpErrorResponse: HttpResponseInterface<OrgChart> =
            HttpErrorResponse(getThrowable(mThrowable))
        return NetworkResponse(httpErrorResponse)
    }
}

/*
 * Loads the people-tab listing through restInterface.getPeopleTabList and delivers the outcome as
 * one NetworkResponse tagged PEOPLE_FETCH. Only request_type is sent to the server. The hashMap is
 * not part of the request, but it is still attached to every success and error wrapper so
 * observers can match results to the call. Each fectchValueFromRepository call installs a new
 * MutableLiveData in apiResponse and returns it empty, and the Retrofit callback later sets its
 * single value.
 */
package com.oblalin.aurora.repository.PeopleTab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.oblalin.aurora.modelnew.home.peopleTab.PeopleTabListing
import com.oblalin.aurora.network.APICallType
import com.oblalin.aurora.network.APIErrorResponse
import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.utils.MyUtility
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PeopleTabRepository private constructor() : BaseRepository() {
    internal var apiResponse: MutableLiveData<NetworkResponse<*>>? = null

    companion object{
        var profileRepository: PeopleTabRepository? = null
        // Stores a shared instance but hands out a fresh repository on every call
        val instance: PeopleTabRepository?
            get() {
                if (profileRepository == null) {
                    profileRepository = PeopleTabRepository()
                }
                return PeopleTabRepository()
            }
    }

    override fun fectchValueFromRepository(
        request_type: String?,
        hashMap: Map<String, Any?>?,
        imagePart: MultipartBody.Part?,
    ): LiveData<NetworkResponse<*>>? {
        apiResponse = MutableLiveData()
        restInterface.getPeopleTabList(request_type).enqueue(object : Callback<PeopleTabListing?> {
            override fun onResponse(call: Call<PeopleTabListing?>, response: Response<PeopleTabListing?>) {
                // The response must be 2xx with no error body and a non-null body. Unlike the
                // filter repository's exact match, the status only has to contain "success", so
                // both "success" and "partial_success" count.
                val networkResponse: NetworkResponse<*> = if (response.isSuccessful && response.errorBody() == null && response.body() != null && MyUtility.isValidString(response.body()!!.status) && response.body()!!.status.contains("success")) {
                    val successResponse = APISuccessResponse<PeopleTabListing>()
                    successResponse.responseExtensions = hashMap
                    // The whole Retrofit Response is stored, so observers still see the headers
                    // and status code alongside the parsed listing.
                    successResponse.responseData = response
                    NetworkResponse(successResponse)
                } else {
                    val errorResponse = APIErrorResponse<Any>()
                    errorResponse.responseExtensions = hashMap
                    NetworkResponse(errorResponse)
                }
                networkResponse.requestType = APICallType.PeopleTabAPI.PEOPLE_FETCH
                apiResponse?.value = networkResponse
            }
            // Network or parsing failures produce the same error wrapper and tag, so each call
            // still gets exactly one reply.
            override fun onFailure(call: Call<PeopleTabListing?>, t: Throwable) {
                t.printStackTrace()
                val errorResponse = APIErrorResponse<Any>()
                errorResponse.responseExtensions = hashMap
                val netResponse = NetworkResponse(errorResponse)
                netResponse.requestType = APICallType.PeopleTabAPI.PEOPLE_FETCH
                apiResponse?.value = netResponse
            }
        })
        return apiResponse as MutableLiveData<NetworkResponse<*>>
    }
}

/*
 * Loads the people-tab filter data through restInterface.getPeopleTabFilterData, passing the
 * request map and type, and delivers the result as one NetworkResponse tagged PEOPLE_FILTER_FETCH.
 * Each fectchValueFromRepository call replaces apiResponse with a new MutableLiveData, starts the
 * asynchronous request and returns that LiveData before any value is set. The callback then sets
 * either a success wrapper holding the whole Retrofit Response or an error wrapper. Both carry the
 * request map so observers can tell which request answered.
 */
package com.oblalin.aurora.repository.PeopleTab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.oblalin.aurora.modelnew.home.peopleTab.PeopleFilterModel.FilterData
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

class PeopleFilterRepository private constructor() : BaseRepository() {
    internal var apiResponse: MutableLiveData<NetworkResponse<*>>? = null

    companion object{
        var profileRepository: PeopleFilterRepository? = null
        // Stores a shared instance but hands out a fresh repository on every call
        val instance: PeopleFilterRepository?
            get() {
                if (profileRepository == null) {
                    profileRepository = PeopleFilterRepository()
                }
                return PeopleFilterRepository()
            }
    }

    override fun fectchValueFromRepository(
        request_type: String?,
        hashMap: Map<String, Any?>?,
        imagePart: MultipartBody.Part?,
    ): LiveData<NetworkResponse<*>>? {
        // The callbacks write through this field rather than a captured local, so the value lands
        // in whichever LiveData the field holds when the response arrives.
        apiResponse = MutableLiveData()
        restInterface.getPeopleTabFilterData(hashMap, request_type).enqueue(object : Callback<FilterData?> {
            override fun onResponse(
                call: Call<FilterData?>,
                response: Response<FilterData?>,
            ) {
                // Besides a 2xx status, no error body and a non-null body, the body's status must
                // pass MyUtility.isValidString and equal exactly "success"; a status such as
                // "Success" or "failed" falls to the error branch.
                val networkResponse: NetworkResponse<*> = if (response.isSuccessful && response.errorBody() == null && response.body() != null && MyUtility.isValidString(response.body()!!.status) && response.body()!!.status == "success") {
                    val successResponse = APISuccessResponse<FilterData>()
                    successResponse.responseExtensions = hashMap
                    successResponse.responseData = response
                    NetworkResponse(successResponse)
                } else {
                    val errorResponse = APIErrorResponse<Any>()
                    errorResponse.responseExtensions = hashMap
                    NetworkResponse(errorResponse)
                }
                networkResponse.requestType = APICallType.PeopleTabAPI.PEOPLE_FILTER_FETCH
                apiResponse?.value = networkResponse
            }

            // Transport failures produce the same tagged error wrapper as a rejected response, so
            // an observer sees one value either way.
            override fun onFailure(call: Call<FilterData?>, t: Throwable) {
                t.printStackTrace()
                val errorResponse = APIErrorResponse<Any>()
                errorResponse.responseExtensions = hashMap
                val netResponse = NetworkResponse(errorResponse)
                netResponse.requestType = APICallType.PeopleTabAPI.PEOPLE_FILTER_FETCH
                apiResponse?.value = netResponse
            }
        })
        // The field was set to a MutableLiveData just above, and this cast relies on that.
        return apiResponse as MutableLiveData<NetworkResponse<*>>
    }
}

/*
 * Fetches carousel data for the home screen through restInterface.getCarousal and reports the
 * outcome as one NetworkResponse on a LiveData. fectchValueFromRepository starts an asynchronous
 * call and returns a new MutableLiveData at once. The Retrofit callback later fills it with either
 * a success wrapper holding the whole Response or an error wrapper. Both are tagged CAROUSAL_FETCH
 * and carry the request map. The companion lazily creates one shared instance and hands it out.
 */
package com.oblalin.aurora.repository.Home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.oblalin.aurora.Model.Activity.Carousal_new.CarousalNew
import com.oblalin.aurora.network.APICallType
import com.oblalin.aurora.network.APIErrorResponse
import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CarousalRepository private constructor() : BaseRepository() {
    /**
     * Holds the LiveData of the most recent call, but each callback writes to its own captured
     * local, so a newer call replacing this field does not redirect an older result.
     */
    internal var apiResponse: MutableLiveData<NetworkResponse<*>>? = null

    override fun fectchValueFromRepository(
        request_type: String?,
        hashMap: Map<String, Any?>?,
        imagePart: MultipartBody.Part?
    ): LiveData<NetworkResponse<*>>? {
        val callLiveData = MutableLiveData<NetworkResponse<*>>()
        apiResponse = callLiveData
        restInterface.getCarousal(hashMap, request_type).enqueue(object : Callback<CarousalNew?> {
            override fun onResponse(call: Call<CarousalNew?>, response: Response<CarousalNew?>) {
                // Success needs a 2xx status, no error body and a non-null body; anything else,
                // such as a 200 with an empty body, becomes an error response.
                val networkResponse: NetworkResponse<out Any> = if (response.isSuccessful && response.errorBody() == null && response.body() != null) {
                    val successResponse = APISuccessResponse<CarousalNew>()
                    successResponse.responseExtensions = hashMap
                    successResponse.responseData = response
                    NetworkResponse(successResponse)
                } else {
                    val errorResponse = APIErrorResponse<Any>()
                    errorResponse.responseExtensions = hashMap
                    NetworkResponse(errorResponse)
                }
                networkResponse.requestType = APICallType.HomeAPI.CAROUSAL_FETCH
                callLiveData.value = networkResponse
            }

            // Network or conversion failures end here and produce the same tagged error wrapper as
            // a rejected response, so observers get one value either way.
            override fun onFailure(call: Call<CarousalNew?>, t: Throwable) {
                t.printStackTrace()
                val errorResponse = APIErrorResponse<Any>()
                errorResponse.responseExtensions = hashMap
                val netResponse = NetworkResponse(errorResponse)
                netResponse.requestType = APICallType.HomeAPI.CAROUSAL_FETCH
                callLiveData.value = netResponse
            }
        })
        return callLiveData
    }

    companion object {
        private var carousalRepository: CarousalRepository? = null
        val instance: CarousalRepository?
            get() {
                // Double-checked locking: the outer check skips the lock once the instance exists,
                // and the inner one stops two threads that both saw null from each creating one.
                if (carousalRepository == null) {
                    synchronized(CarousalRepository::class.java) {
                        if (carousalRepository == null) carousalRepository = CarousalRepository()
                    }
                }
                return carousalRepository
            }
    }
}

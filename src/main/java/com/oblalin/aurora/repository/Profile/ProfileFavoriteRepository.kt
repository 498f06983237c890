/*
 * Sends a favorite update built from the caller's map through restInterface.updateFavrioute and
 * publishes the outcome as LiveData. After enqueueing, the fetch method returns its fresh
 * MutableLiveData. The callback then sets a NetworkResponse tagged with requestType
 * PROFILE_FAVORITE, so observers that share handling code can route it. Success also requires the
 * body's status field to read "success" in any letter case, and every other reply becomes an
 * APIErrorResponse carrying the request map.
 */
package com.oblalin.aurora.repository.Profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.oblalin.aurora.Model.Profile.Favrioute_User.Favrioute
import com.oblalin.aurora.network.APICallType
import com.oblalin.aurora.network.APIErrorResponse
import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileFavoriteRepository : BaseRepository {
    private constructor() : super() {}

    internal var apiResponse: MutableLiveData<NetworkResponse<*>>? = null

    /**
     * id and part are not used; hashMap is the request payload and is echoed back in
     * responseExtensions.
     */
    override fun fectchValueFromRepository(id: String?, hashMap: Map<String, Any>?, part: MultipartBody.Part?): LiveData<NetworkResponse<*>> {
        apiResponse = MutableLiveData()
        val call = restInterface.updateFavrioute(hashMap)
        call.enqueue(object : Callback<Favrioute> {
            override fun onFailure(call: Call<Favrioute>, t: Throwable) {
                t.printStackTrace()
                val errorResponse = APIErrorResponse<Any>()
                errorResponse.responseExtensions = hashMap
                val extResponse = NetworkResponse(errorResponse)
                extResponse.requestType = APICallType.ProfileAPI.PROFILE_FAVORITE
                // The !! holds because the field is given a non-null value before the call is
                // enqueued and is never cleared here.
                apiResponse!!.value = extResponse
            }

            override fun onResponse(call: Call<Favrioute>, response: Response<Favrioute>) {
                var extResponse: NetworkResponse<*>? = null
                if (response.isSuccessful && response.errorBody() == null) {
                    // A status of "Success" or "SUCCESS" gives success; "failed", a null status or
                    // a null body give an error wrapper.
                    if (response.body() != null && response.body()!!.status != null && response.body()!!.status.equals("success", ignoreCase = true)) {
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
                // extResponse is null only for a non-2xx reply or one with an error body; then no
                // requestType is set and observers receive null.
                if (extResponse != null)
                    extResponse.requestType = APICallType.ProfileAPI.PROFILE_FAVORITE
                apiResponse!!.value = extResponse
            }
        })

        return apiResponse as MutableLiveData<NetworkResponse<*>>
    }

    companion object {

        var profileRepository: ProfileFavoriteRepository? = null
        val instance: ProfileFavoriteRepository
            get() {

                if (profileRepository == null) {
                    profileRepository = ProfileFavoriteRepository()
                }

                return ProfileFavoriteRepository()
            }
    }
}

/*
 * Performs a follow or unfollow request through restInterface.followUnFollowData and exposes the
 * outcome as LiveData. The caller's map is sent both as itself and as JSON from MyUtility.getJson.
 * The fetch method creates a MutableLiveData, enqueues the call and returns at once; the callback
 * later sets a NetworkResponse whose requestType is PROFILE_FOLLOW. A reply counts as success only
 * when it is 2xx, has no error body and its status equals "success" ignoring case, and both kinds
 * of wrapper carry the request map in responseExtensions.
 */
package com.oblalin.aurora.repository.Profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.oblalin.aurora.Model.Profile.Follow_User.Follow
import com.oblalin.aurora.network.APICallType
import com.oblalin.aurora.network.APIErrorResponse
import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.utils.MyUtility

import java.util.WeakHashMap

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileFollowRepository : BaseRepository {
    private constructor() : super() {}

    /**
     * Overwritten on each fetch; the callbacks dereference this field with !!, which holds because
     * it is assigned before enqueueing and never set to null.
     */
    internal var apiResponse: MutableLiveData<NetworkResponse<*>>? = null

    override fun fectchValueFromRepository(id: String?, hashMap: Map<String, Any>?, part: MultipartBody.Part?): LiveData<NetworkResponse<*>> {
        apiResponse = MutableLiveData()
        // The cast requires hashMap to be a WeakHashMap or null; a HashMap or any other Map type
        // throws ClassCastException here before any request is made.
        val call = restInterface.followUnFollowData(hashMap, MyUtility.getJson(hashMap as WeakHashMap<String, Any>?))
        call.enqueue(object : Callback<Follow> {
            override fun onFailure(call: Call<Follow>, t: Throwable) {
                t.printStackTrace()
                val errorResponse = APIErrorResponse<Any>()
                errorResponse.responseExtensions = hashMap
                val extResponse = NetworkResponse(errorResponse)
                // Tagged so an observer that handles several profile calls can tell this failure
                // belongs to follow.
                extResponse.requestType = APICallType.ProfileAPI.PROFILE_FOLLOW
                apiResponse!!.value = extResponse
            }

            override fun onResponse(call: Call<Follow>, response: Response<Follow>) {
                var extResponse: NetworkResponse<*>? = null
                if (response.isSuccessful && response.errorBody() == null) {
                    // A body whose status is "Success" passes; "error" or a missing status falls
                    // to the error branch below.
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
                // Skipped when the reply was non-2xx or had an error body; observers then get null
                // with no request type.
                if (extResponse != null)
                    extResponse.requestType = APICallType.ProfileAPI.PROFILE_FOLLOW
                apiResponse!!.value = extResponse
            }
        })

        return apiResponse as MutableLiveData<NetworkResponse<*>>
    }

    companion object {

        var profileRepository: ProfileFollowRepository? = null
        val instance: ProfileFollowRepository
            get() {

                if (profileRepository == null) {
                    profileRepository = ProfileFollowRepository()
                }

                return ProfileFollowRepository()
            }
    }
}

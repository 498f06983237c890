/*
 * One call uploads one image and answers once on a new LiveData, which is also kept in
 * apiResponse. Success needs a 2xx answer whose JSON body has a result object and status
 * "success". The request map is then copied, and the string values of contentVersionId and img are
 * added where present and not null, so observers read their request and the server's answer from
 * one map. Every other answer is an APIErrorResponse carrying the original map.
 */
package com.oblalin.aurora.repository.ProfileRedesign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.oblalin.aurora.network.APIErrorResponse
import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.HttpErrorResponse
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Uploads a new profile photo or cover picture of a profile (ProfileFragmentNew). The request
 * type "cover" sends a cover picture, anything else a profile photo. On success the request map
 * comes back as the response extensions with the server's answer added: "contentVersionId" of a
 * cover (read by ContentVersionObserver) or "img", the new photo's address.
 */
class ProfileImageUploadRepository private constructor() : BaseRepository() {

    /**
     * Holds only the latest call's LiveData; each call replaces it.
     */
    internal var apiResponse: MutableLiveData<NetworkResponse<*>>? = null

    override fun fectchValueFromRepository(type: String?, hashMap: Map<String, Any?>?, part: MultipartBody.Part?): LiveData<NetworkResponse<*>> {
        val response = MutableLiveData<NetworkResponse<*>>()
        apiResponse = response
        // A null type or any type other than "cover" selects the profile photo; both calls take
        // the same map and part.
        val call = if (type == "cover") restInterface.uploadCoverPhoto(hashMap, part) else restInterface.uploadProfilePhoto(hashMap, part)
        call.enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                response.value = NetworkResponse(HttpErrorResponse<JsonObject>(getThrowable(t)))
            }

            override fun onResponse(call: Call<JsonObject>, reply: Response<JsonObject>) {
                val body = reply.body()
                val result = body?.getAsJsonObject("result")
                if (reply.isSuccessful && result != null && "success" == body.get("status")?.asString) {
                    // A copy, so the caller's map is never changed; a null request map starts
                    // empty.
                    val extensions = HashMap<String, Any?>(hashMap ?: emptyMap())
                    for (key in listOf("contentVersionId", "img")) {
                        if (result.has(key) && !result.get(key).isJsonNull) extensions[key] = result.get(key).asString
                    }
                    val success = APISuccessResponse<JsonObject>()
                    // Here the data is the whole Retrofit Response, not its body as in the other
                    // repositories.
                    success.responseData = reply
                    success.responseExtensions = extensions
                    response.value = NetworkResponse(success)
                } else {
                    val error = APIErrorResponse<JsonObject>()
                    error.responseExtensions = hashMap
                    response.value = NetworkResponse(error)
                }
            }
        })
        return response
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so only one instance is made even under
         * concurrent first access.
         */
        val instance: ProfileImageUploadRepository by lazy { ProfileImageUploadRepository() }
    }
}

/*
 * Loads a profile's blog content listing by passing an id to restInterface.getBlogs_Profile, and
 * reports the outcome through LiveData. The fetch method returns a new MutableLiveData right after
 * enqueueing the call. Retrofit's callback fills it later with a NetworkResponse that wraps either
 * an APISuccessResponse built from the Response or an APIErrorResponse. The map argument is not
 * sent to the server; it only travels back to observers in responseExtensions to tag the result.
 */
package com.oblalin.aurora.repository.Profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.oblalin.aurora.modelnew.home.contentListing.ContentListing
import com.oblalin.aurora.network.APIErrorResponse
import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileBlogListRepository : BaseRepository {
    private constructor() : super() {}

    /**
     * Replaced by every fetch; the callbacks set the value on the instance present when they fire,
     * and LiveData's value setter must run on the main thread.
     */
    internal var apiResponse: MutableLiveData<NetworkResponse<*>>? = null

    /**
     * Only id goes to the server; part is unused and hashMap serves only as a tag on the result.
     */
    override fun fectchValueFromRepository(id: String?, hashMap: Map<String, Any>?, part: MultipartBody.Part?): LiveData<NetworkResponse<*>> {
        apiResponse = MutableLiveData()
        val call = restInterface.getBlogs_Profile(id)
        call.enqueue(object : Callback<ContentListing> {
            override fun onFailure(call: Call<ContentListing>, t: Throwable) {
                // A timeout or an unreachable host ends here and yields an error wrapper.
                t.printStackTrace()
                val errorResponse = APIErrorResponse<Any>()
                errorResponse.responseExtensions = hashMap
                val extResponse = NetworkResponse(errorResponse)
                apiResponse?.value = extResponse
            }

            override fun onResponse(call: Call<ContentListing>, response: Response<ContentListing>) {
                // Null unless the reply is 2xx without an error body; a 404 therefore sets the
                // LiveData to null.
                var extResponse: NetworkResponse<*>? = null
                if (response.isSuccessful && response.errorBody() == null) {
                    // Success needs only a non-null parsed body, so a listing object with no
                    // entries still counts as success.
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

        var profileRepository: ProfileBlogListRepository? = null
        val instance: ProfileBlogListRepository
            get() {

                if (profileRepository == null) {
                    profileRepository = ProfileBlogListRepository()
                }

                return ProfileBlogListRepository()
            }
    }
}

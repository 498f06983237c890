/*
 * Each call makes a fresh LiveData, so the answers of separate calls never mix. The request map
 * travels back unchanged as responseExtensions, so the observer can tell which request an answer
 * belongs to. Only getInstance can create an instance.
 */
package com.oblalin.aurora.repository.Feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.oblalin.aurora.Model.HomeFeed.Files.File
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
 * Lists the files a feed post can attach and posts one answer to the LiveData it returns:
 * APISuccessResponse with the File body for a 2xx answer with a body (the screen itself tells an
 * empty or "error" page apart); else APIErrorResponse with the HTTP status as message; a failed
 * call is an HttpErrorResponse with getThrowable's code.
 */
class FeedAttachmentRepository private constructor() : BaseRepository() {

    companion object {
        private var feedAttachmentRepository: FeedAttachmentRepository? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FeedAttachmentRepository {
            // Lazy creation under @Synchronized, so concurrent first calls still get one instance.
            if (feedAttachmentRepository == null) {
                feedAttachmentRepository = FeedAttachmentRepository()
            }
            return feedAttachmentRepository!!
        }
    }

    override fun fectchValueFromRepository(value: String?, hashMap: Map<String, Any>?, part: MultipartBody.Part?): LiveData<NetworkResponse<*>> {
        val apiResponse = MutableLiveData<NetworkResponse<*>>()
        // The string value is the only request argument; hashMap and part are not sent.
        restInterface.getAttachableFiles(value).enqueue(object : Callback<File> {
            override fun onResponse(call: Call<File>, response: Response<File>) {
                // A 2xx answer without a body, such as 204, falls to the error branch with message
                // "204".
                if (response.isSuccessful && response.body() != null) {
                    val success = APISuccessResponse<File>()
                    success.responseData = response.body()
                    success.responseExtensions = hashMap
                    // Setting value rather than postValue relies on Retrofit's Android default of
                    // calling back on the main thread; setValue throws if called off it.
                    apiResponse.value = NetworkResponse(success)
                } else {
                    val error = APIErrorResponse<File>()
                    // Example: a 404 answer gives message "404".
                    error.message = response.code().toString()
                    error.responseExtensions = hashMap
                    apiResponse.value = NetworkResponse(error)
                }
            }

            override fun onFailure(call: Call<File>, t: Throwable) {
                // Only the mapped Throwable goes out, with no hashMap attached, so the observer
                // sees no extensions on a failed call.
                apiResponse.value = NetworkResponse(HttpErrorResponse<File>(getThrowable(t)))
            }
        })
        return apiResponse
    }
}

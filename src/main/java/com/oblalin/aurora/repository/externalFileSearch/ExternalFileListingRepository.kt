/*
 * The class is open with a public constructor, so each provider subclass only adds its own single
 * instance. The request map is not sent. It comes back as responseExtensions on both success and
 * error answers, so the observer can match the answer to its request.
 */
package com.oblalin.aurora.repository.externalFileSearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.oblalin.aurora.modelnew.home.searchListing.site.files.File_Search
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
 * Sends a file search in an outside file provider (the JSON names the provider's section) and
 * posts one answer to the LiveData it returns: APISuccessResponse with the File_Search body when
 * the answer has a result; else APIErrorResponse whose message is the server's error code when it
 * is a number (e.g. "403" for a provider the user has not connected), or the HTTP status; a failed
 * call is an HttpErrorResponse with getThrowable's code.
 */
open class ExternalFileListingRepository : BaseRepository() {

    override fun fectchValueFromRepository(value: String?, hashMap: Map<String, Any>?, part: MultipartBody.Part?): LiveData<NetworkResponse<*>> {
        val apiResponse = MutableLiveData<NetworkResponse<*>>()
        restInterface.getExternalFileSearch(value).enqueue(object : Callback<File_Search> {
            override fun onResponse(call: Call<File_Search>, response: Response<File_Search>) {
                val body = response.body()
                // A 2xx answer whose body has no result is treated as an error, even with HTTP
                // status 200.
                if (response.isSuccessful && body?.result != null) {
                    val success = APISuccessResponse<File_Search>()
                    success.responseData = body
                    success.responseExtensions = hashMap
                    apiResponse.value = NetworkResponse(success)
                } else {
                    val error = APIErrorResponse<File_Search>()
                    // Retrofit leaves body() null for non-2xx answers, so a numeric message is
                    // only read from a 2xx body. Examples: a 200 with message "403" gives "403", a
                    // 200 with message "Not found" gives "200", and a 500 gives "500". The whole
                    // message must be digits, so an empty one also falls back to the status.
                    error.message = body?.message?.takeIf { it.matches(Regex("\\d+")) } ?: response.code().toString()
                    error.responseExtensions = hashMap
                    apiResponse.value = NetworkResponse(error)
                }
            }

            override fun onFailure(call: Call<File_Search>, t: Throwable) {
                // No request map is attached to a failed call.
                apiResponse.value = NetworkResponse(HttpErrorResponse<File_Search>(getThrowable(t)))
            }
        })
        return apiResponse
    }
}

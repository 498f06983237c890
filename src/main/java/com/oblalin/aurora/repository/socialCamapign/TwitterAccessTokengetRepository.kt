/*
 * Requests a Twitter access token by passing the caller's map to getTwitterAccessToken, and
 * returns LiveData that later receives one NetworkResponse with a String payload. Each fetch
 * builds its own OkHttpClient and Retrofit instance against AppConstants.twitterAccesstokenUrl,
 * rather than using the inherited restInterface, with ToStringConverterFactory as the converter.
 * On either kind of failure the wrapper holds an APIErrorResponse that carries only the request
 * map, not the status code or the exception.
 */
package com.oblalin.aurora.repository.socialCamapign

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.oblalin.aurora.deeplink.DeepLinkRestInterface
import com.oblalin.aurora.network.APIErrorResponse
import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.utils.AppConstants
import com.oblalin.aurora.utils.ToStringConverterFactory

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient

class TwitterAccessTokengetRepository private constructor() : BaseRepository() {

    internal var apiResponse: MutableLiveData<NetworkResponse<*>>? = null

    override fun fectchValueFromRepository(
        url: String?,
        hashMap: Map<String, Any>?, file: MultipartBody.Part?
    ): LiveData<NetworkResponse<*>> {


        // A fresh client is built on every fetch, so calls share no connection pool or cache.
        val client = OkHttpClient.Builder()
            .build()
        // Retrofit throws IllegalArgumentException at build time if the base URL's path does not
        // end in "/", so the constant must keep its trailing slash.
        val retrofit = Retrofit.Builder()
            .addConverterFactory(ToStringConverterFactory())
            .baseUrl(AppConstants.twitterAccesstokenUrl)
            .client(client)
            // answers on the main thread, where the LiveData is set (Retrofit's default on a device only)
            .callbackExecutor(Handler(Looper.getMainLooper())::post)
            .build()

        // A new LiveData is made for each fetch and returned at once; whichever callback runs sets
        // it exactly once.
        val resultResponse = MutableLiveData<NetworkResponse<*>>()
        val apiService = retrofit.create(DeepLinkRestInterface::class.java)
        val call = apiService.getTwitterAccessToken(hashMap)
        call.enqueue(object : Callback<String> {
            override fun onFailure(call: Call<String>, t: Throwable) {
                t.printStackTrace()
                val erroResponse = APIErrorResponse<String>()
                // The failure carries the request map but not the Throwable, so an observer can
                // see which request failed but not why.
                erroResponse.setResponseExtensions(hashMap)
                val responseWrapper = NetworkResponse<String>(erroResponse)
                resultResponse.value = responseWrapper
            }

            override fun onResponse(call: Call<String>, response: Response<String>) {
                val networkResponse: NetworkResponse<*>
                // A non-null body is required as well as a 2xx status, so a successful but empty
                // answer is reported through the error branch.
                if (response.isSuccessful && response.errorBody() == null && response.body() !== null) {
                    val responseData = APISuccessResponse<String>()
                    responseData.setResponseExtensions(hashMap)
                    responseData.setResponseData(response)
                    networkResponse = NetworkResponse<String>(responseData)
                } else {
                    val erroResponse = APIErrorResponse<String>()
                    // The HTTP status and error body are dropped here; the observer receives the
                    // same shape of error as for a network failure.
                    erroResponse.setResponseExtensions(hashMap)

                    networkResponse = NetworkResponse<String>(erroResponse)
                }
                resultResponse.value = networkResponse
            }
        })
        return resultResponse

    }




    companion object {

        var homeRepository: TwitterAccessTokengetRepository? = null

        fun getInstance(): TwitterAccessTokengetRepository? {

            if (homeRepository == null) {
                synchronized(TwitterAccessTokengetRepository::class.java) {
                    if (homeRepository == null) {
                        homeRepository = TwitterAccessTokengetRepository()
                    }
                }
            }

            return homeRepository
        }
    }
}

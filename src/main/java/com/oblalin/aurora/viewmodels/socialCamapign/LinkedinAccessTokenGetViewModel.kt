/*
 * Requests a LinkedIn access token by building a query string from an OAuth authorization code and
 * posting it to loadListInput. The switchMap in fetchValueFromRepository then hands each posted
 * request to LinkedinAccessTokengetRepository. One NetworkRequest instance is reused and posted
 * again on every call, each time with an empty header map.
 */
package com.oblalin.aurora.viewmodels.socialCamapign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.oblalin.aurora.network.NetworkRequest
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.repository.socialCamapign.LinkedinAccessTokengetRepository
import com.oblalin.aurora.utils.AppConstants
import com.oblalin.aurora.viewmodels.BaseViewModel
import java.util.WeakHashMap

class LinkedinAccessTokenGetViewModel(baseRepository: BaseRepository) :
    BaseViewModel(baseRepository) {
    private val loadListInput = MutableLiveData<NetworkRequest>()
    private val networkRequest: NetworkRequest

    fun fetchValueFromRepository(): LiveData<NetworkResponse<*>> {
        // this will trigger getData()
        return Transformations.switchMap(loadListInput) { input -> getData(input) }
    }

    fun getData(input: NetworkRequest): LiveData<NetworkResponse<*>>? {
        val repository = LinkedinAccessTokengetRepository.getInstance()!!
        return repository.fectchValueFromRepository(
            input.json,
            input.hashMap,
            input.multiPart
        )
    }

    fun getLinkedinAccessToken(
        clientId: String,
        clientSecret: String,
        redirectUrl: String,
        code: String
    ) {
        val header = WeakHashMap<String?, Any?>()
        // Parameters join in this order:
        // code=C&grant_type=authorization_code&client_id=I&client_secret=S&redirect_uri=R. Each
        // value is inserted exactly as passed.
        val params = "code=" +code  +"&" +
                "grant_type=" +"authorization_code" +"&" +
                "client_id=" + clientId +"&" +
                 "client_secret=" + clientSecret +"&" +
                "redirect_uri=" + redirectUrl
        networkRequest.hashMap = header
        // The json field carries a full URL, AppConstants.linkedinAccesstokenUrl followed by the
        // query string, rather than a JSON body. Calling toString on a value that is already a
        // String changes nothing.
        networkRequest.json = (AppConstants.linkedinAccesstokenUrl+ params).toString()
        loadListInput.value = networkRequest
    }

    init {
        networkRequest = NetworkRequest()
    }
}

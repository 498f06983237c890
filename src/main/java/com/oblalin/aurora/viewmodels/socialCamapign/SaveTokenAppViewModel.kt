/*
 * Saves a social app's tokens to the backend, for either LinkedIn or Twitter. Each save method
 * fills a header map with appName and that platform's token fields, then stores the map on the
 * class's single NetworkRequest. It also passes the map to MyUtility.getJson_Any, whose result
 * becomes the json field. Posting the request to loadListInput makes the switchMap in
 * fetchValueFromRepository call SaveTokenAppRepository with it.
 */
package com.oblalin.aurora.viewmodels.socialCamapign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.oblalin.aurora.network.NetworkRequest
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.repository.socialCamapign.SaveTokenAppRepository
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.viewmodels.BaseViewModel
import java.util.WeakHashMap

class SaveTokenAppViewModel(baseRepository: BaseRepository) : BaseViewModel(baseRepository) {
    private val loadListInput = MutableLiveData<NetworkRequest>()
    private val networkRequest: NetworkRequest

    fun fetchValueFromRepository(): LiveData<NetworkResponse<*>> {
        // this will trigger getData()
        return Transformations.switchMap(loadListInput) { input -> getData(input) }
    }

    fun getData(input: NetworkRequest): LiveData<NetworkResponse<*>>? {
        val repository = SaveTokenAppRepository.getInstance()!!
        return repository.fectchValueFromRepository(
            input.json,
            input.hashMap,
            input.multiPart
        )
    }

    fun saveAppTokenLinkedin(access_token: String, expiresIn: Int) {
        val header = WeakHashMap<String?, Any?>()
        // The appName value tells the two kinds of save apart. Here the map holds appName,
        // access_token and expires_in, with expiresIn kept as an Int.
        header["appName"] = "linkedin"
        header["access_token"] = access_token
        header["expires_in"] = expiresIn
        networkRequest.hashMap = header
        networkRequest.json = MyUtility.getJson_Any(header)
        loadListInput.value = networkRequest
    }

    fun saveAppTokenTwitter(
        oauth_token: String,
        oauth_token_secret: String,
        user_id: String,
        screen_name: String
    ) {
        val header = WeakHashMap<String?, Any?>()
        // The Twitter map holds five entries: appName plus the four OAuth values passed in.
        header["appName"] = "twitter"
        header["oauth_token"] = oauth_token
        header["oauth_token_secret"] = oauth_token_secret
        header["user_id"] = user_id
        header["screen_name"] = screen_name
        networkRequest.hashMap = header
        networkRequest.json = MyUtility.getJson_Any(header)
        loadListInput.value = networkRequest
    }

    init {
        networkRequest = NetworkRequest()
    }
}

/*
 * Loads a person's profile data through a switchMap pipeline. getProfileData builds the request,
 * tags it PROFILE_FETCH and posts it to loadListInput. switchMap then calls getData, whose when
 * block maps the type to a repository singleton and returns that repository's response LiveData to
 * the observer of fetchValueFromRepository.
 */
package com.oblalin.aurora.viewmodels.ProfileRedesign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.oblalin.aurora.network.APICallType
import com.oblalin.aurora.network.NetworkRequest
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.repository.Profile.ProfileFavoriteRepository
import com.oblalin.aurora.repository.Profile.ProfileFollowRepository
import com.oblalin.aurora.repository.ProfileRedesign.ProfileRedesignRepository
import com.oblalin.aurora.viewmodels.BaseViewModel

import java.util.WeakHashMap

class ProfileRedesignViewModel(baseRepository: BaseRepository) : BaseViewModel(baseRepository) {

    private val loadListInput: MutableLiveData<NetworkRequest> = MutableLiveData()
    private val networkRequest: NetworkRequest = NetworkRequest()

    /**
     * Each call returns a new switchMap LiveData over the same input, and getData runs only while
     * that result has an active observer.
     */
    fun fetchValueFromRepository(): LiveData<NetworkResponse<*>> {
        return Transformations.switchMap(loadListInput, {
            getData(it)
        })
    }

    fun getData(input: NetworkRequest): LiveData<NetworkResponse<*>> {
        val requestType = input.requestType
        // PROFILE_FETCH and the fallback both resolve to ProfileRedesignRepository, so only the
        // favorite and follow types change the target.
        val baseRepository: BaseRepository = when {
            requestType == APICallType.ProfileAPI.PROFILE_FETCH -> {
                ProfileRedesignRepository.instance!!
            }
            requestType == APICallType.ProfileAPI.PROFILE_FAVORITE -> {
                ProfileFavoriteRepository.instance!!
            }
            requestType == APICallType.ProfileAPI.PROFILE_FOLLOW -> {
                ProfileFollowRepository.instance!!
            }
            else -> {
                ProfileRedesignRepository.instance!!
            }
        }
        return baseRepository.fectchValueFromRepository(input.json, input.hashMap, input.multiPart)
    }


    fun getProfileData(peopleidUser: String) {
        val networkHashMap: WeakHashMap<String, String> = WeakHashMap()
        val peopleId = "\"".plus(peopleidUser).plus("\"")
        // For example, getProfileData("p1") stores {"peopleId":"p1","includeCustomFields":true}
        // under userInfoJson and stores the string "p1", quotes included, under peopleId.
        networkHashMap["userInfoJson"] = "{\"peopleId\":" + peopleId + ",\"includeCustomFields\":true" + "}"
        networkHashMap["peopleId"] = peopleId
        networkRequest.hashMap = networkHashMap
        networkRequest.requestType = APICallType.ProfileAPI.PROFILE_FETCH
        // Setting value must happen on the main thread. LiveData dispatches even when the same
        // object is posted again, so each call starts a fresh fetch.
        loadListInput.value = networkRequest
    }

}

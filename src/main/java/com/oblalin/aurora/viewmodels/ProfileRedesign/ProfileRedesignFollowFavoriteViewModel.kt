/*
 * Sends favorite and follow/unfollow actions for a profile and picks the repository by the request
 * type stored on the shared networkRequest. markFavorite or markFollowUnfollow stores the caller's
 * map and type, then posts to loadListInput. switchMap passes that request to getData, which picks
 * ProfileFavoriteRepository or ProfileFollowRepository and returns its response LiveData.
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

class ProfileRedesignFollowFavoriteViewModel(baseRepository: BaseRepository) : BaseViewModel(baseRepository) {


    private val loadListInput: MutableLiveData<NetworkRequest> = MutableLiveData()
    /**
     * One instance is changed on every call, so the type set by the latest mark call decides the
     * route. json and multiPart are never set here and pass through unchanged.
     */
    private val networkRequest: NetworkRequest= NetworkRequest()

    fun fetchValueFromRepository(): LiveData<NetworkResponse<*>> {
        return Transformations.switchMap(loadListInput, {
            getData(it)
        })
    }

    fun getData(input: NetworkRequest): LiveData<NetworkResponse<*>> {
        val requestType = input.requestType
        val baseRepository: BaseRepository = if (requestType == APICallType.ProfileAPI.PROFILE_FAVORITE){
            ProfileFavoriteRepository.instance!!
        }else if (requestType == APICallType.ProfileAPI.PROFILE_FOLLOW){
            ProfileFollowRepository.instance!!
        }else{
            ProfileRedesignRepository.instance!!
        }
        return baseRepository.fectchValueFromRepository(input.json,input.hashMap,input.multiPart)
    }


    fun markFavorite(action: WeakHashMap<String, String>) {
        networkRequest.hashMap= action
        networkRequest.requestType = APICallType.ProfileAPI.PROFILE_FAVORITE
        loadListInput.value = networkRequest
    }

    fun markFollowUnfollow(action: WeakHashMap<String, String>) {
        networkRequest.hashMap= action
        networkRequest.requestType = APICallType.ProfileAPI.PROFILE_FOLLOW
        loadListInput.value = networkRequest
    }

}

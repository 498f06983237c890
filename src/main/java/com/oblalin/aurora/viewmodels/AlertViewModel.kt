/*
 * Requests data through a LiveData chain. alterData puts a request whose map holds an empty
 * "aboutme" entry into loadListInput, and the LiveData from fetchValueFromRepository calls the
 * repository again each time that input changes.
 */
package com.oblalin.aurora.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.oblalin.aurora.network.NetworkRequest
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import java.util.WeakHashMap

class AlertViewModel(baseRepository: BaseRepository) : BaseViewModel(baseRepository){


    var baseRepository : BaseRepository
    val networkRequest : NetworkRequest
    private val loadListInput = MutableLiveData<NetworkRequest>()
    init {
        this.baseRepository = baseRepository
        networkRequest = NetworkRequest()
    }





    fun alterData(){
        var map = WeakHashMap<String, Any>()
        // The same networkRequest object is reused on every call, each time with a fresh map.
        networkRequest.hashMap = map
        networkRequest.hashMap["aboutme"] = ""

        loadListInput.value = networkRequest
    }
    fun fetchValueFromRepository() : LiveData<NetworkResponse<*>> {
        // Each call returns a new switchMap LiveData, and the repository is called only while that
        // LiveData is observed.
        return Transformations.switchMap(loadListInput){
            baseRepository.fectchValueFromRepository(it.json, it.hashMap, it.multiPart) as LiveData<NetworkResponse<*>>
        }
    }

}

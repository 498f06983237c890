/*
 * Asks the backend to connect an app by name. connectApp fills the class's single NetworkRequest
 * and posts it to loadListInput. The LiveData from fetchValueFromRepository then switches to a
 * fresh repository call for each posted request. The same NetworkRequest instance is changed and
 * posted again on every call.
 */
package com.oblalin.aurora.viewmodels.socialCamapign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.oblalin.aurora.network.NetworkRequest
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.repository.socialCamapign.ConnectAppRepository
import com.oblalin.aurora.viewmodels.BaseViewModel
import java.util.WeakHashMap

class ConnectAppViewModel(baseRepository: BaseRepository) : BaseViewModel(baseRepository) {
    private val loadListInput = MutableLiveData<NetworkRequest>()
    private val networkRequest: NetworkRequest

    fun connectApp(appName: String) {
        val header = WeakHashMap<String?, Any?>()
        // For appName linkedin the body is {"appName":"linkedin","retURL":""}, with the name
        // inserted as given.
        val json = "{\"appName\":\"" +appName +"\","+"\"retURL\":\"\"}"
        networkRequest.hashMap = header
        networkRequest.json = json
        loadListInput.value = networkRequest
    }

    fun fetchValueFromRepository(): LiveData<NetworkResponse<*>> {
        // this will trigger getData()
        return Transformations.switchMap(loadListInput) { input -> getData(input) }
    }

    /**
     * The !! throws NullPointerException if ConnectAppRepository.getInstance returns null.
     */
    fun getData(input: NetworkRequest): LiveData<NetworkResponse<*>>? {
        val repository = ConnectAppRepository.getInstance()!!
        return repository.fectchValueFromRepository(
            input.json,
            input.hashMap,
            input.multiPart
        )
    }

    init {
        networkRequest = NetworkRequest()
    }
}

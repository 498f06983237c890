/*
 * Turns an org-chart query into a repository call through LiveData: getOrganizationChartData
 * serializes an OrgChartRequest with Gson, writes it onto one shared NetworkRequest and posts that
 * to loadOrgChart, and fetchValueFromRepository switches each posted request onto the LiveData the
 * repository returns.
 */
package com.oblalin.aurora.viewmodels.orgChart

import androidx.lifecycle.Transformations
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.oblalin.aurora.network.NetworkRequest
import com.oblalin.aurora.network.orgchart.OrgChartRequest
import com.oblalin.aurora.repository.BaseRepository
import com.oblalin.aurora.viewmodels.BaseViewModel

import java.util.WeakHashMap

class OrganizationChartViewModel(private val baseRepository:BaseRepository) : BaseViewModel(baseRepository) {

    private val loadOrgChart = MutableLiveData<NetworkRequest>()
    private val networkRequest = NetworkRequest()
    private val orgChartRequestMapKey = "orgChartKey"


    /**
     * Each new request drops the previous repository source, and nothing runs until the result is
     * observed.
     */
    fun fetchValueFromRepository() = Transformations.switchMap(loadOrgChart) {
        baseRepository.fectchValueFromRepository(it.json,
            it.hashMap,
            it.multiPart
        )
    }



    fun getOrganizationChartData(peopleId:String,loggedInUser:Boolean,showTeam:Boolean,hierarchy:Boolean){
        // The constructor gets hierarchy before showTeam, swapped from this method's parameter
        // order.
        val orgChartRequest = OrgChartRequest(peopleId,loggedInUser,hierarchy,showTeam)
        val hasMap = WeakHashMap<String, Any>()
        hasMap[orgChartRequestMapKey] = orgChartRequest
        val json = Gson().toJson(orgChartRequest)
        networkRequest.json = json
        networkRequest.hashMap = hasMap
        loadOrgChart.value = networkRequest
    }

}

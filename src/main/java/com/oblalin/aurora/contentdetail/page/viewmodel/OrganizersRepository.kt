/*
 * Serves as the one shared access point for the attending and organizer list requests. getInstance
 * lazily builds a single instance under a class lock, and both fetch methods pass the request map
 * to restInterface along with its JSON text, returning the service's Observable unchanged.
 */
package com.oblalin.aurora.contentdetail.page.viewmodel

import com.oblalin.aurora.contentdetail.models.AttendingData
import com.oblalin.aurora.repository.BaseRepository
import io.reactivex.Observable
import org.json.JSONObject

open class OrganizersRepository private constructor() : BaseRepository() {
    companion object {
        private var pageRepository: OrganizersRepository? = null

        fun getInstance(): OrganizersRepository? {
            if (pageRepository == null){
                synchronized(OrganizersRepository::class.java){
                    if (pageRepository == null) pageRepository = OrganizersRepository()
                }
            }

            return pageRepository
        }
    }

    fun getAttending(mapData: Map<String, Any>): Observable<AttendingData> {
        return restInterface.getAttendingdata(mapData, JSONObject(mapData).toString())
    }

    fun getOrganizersList(mapData: Map<String, Any>): Observable<AttendingData> {
        return restInterface.getEventOrganisorData(mapData,JSONObject(mapData).toString())
    }


}

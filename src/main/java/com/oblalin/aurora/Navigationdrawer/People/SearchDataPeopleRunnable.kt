/*
 * Restarts the people search on the UI thread by resetting the page token to "0". When connected
 * and filters are set, it requests the list with the search text; when offline, it searches
 * offline.
 */
package com.oblalin.aurora.Navigationdrawer.People

import com.oblalin.aurora.utils.MyUtility

class SearchDataPeopleRunnable(private val task: SearchDataPeopleTask) : Runnable {

    override fun run() {
        task.fragment.nextPageToken = "0"

        if (MyUtility.isConnected()) {

            if (task.fragment.listofSelectedFilters != null) {
                task.fragment.peopleViewModel.getPeopleListData(task.isComingFromSearch, task.fragment.listofSelectedFilters, task.fragment.nextPageToken, task.fragment.editTextPeopleSearch.text.toString(), task.fragment.size)
            }

        } else {


            task.fragment.offlineSearchPeople()

        }
    }
}

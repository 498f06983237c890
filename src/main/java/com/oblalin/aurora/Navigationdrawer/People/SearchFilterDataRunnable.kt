/*
 * Asks the filter view model for values matching the task's query, passing 0, the selected filter
 * and size, but only when a filter is selected.
 */
package com.oblalin.aurora.Navigationdrawer.People

class SearchFilterDataRunnable(private val task: SearchFilterDataTask) : Runnable {

    override fun run() {
        try {
            if (task.fragment.selectedFilter != null) {

                task.fragment.peopleFilterViewModel.getFilterListData(task.queryString, 0, task.fragment.selectedFilter, task.fragment.size)
            }
        }catch (ex:Exception){
            // failures of the filter search are ignored
        }
    }
}

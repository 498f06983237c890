/*
 * Timer callback that posts a SearchDataPeopleRunnable to the UI thread, but only while the
 * fragment is attached.
 */
package com.oblalin.aurora.Navigationdrawer.People

import java.util.TimerTask

class SearchDataPeopleTask(val fragment: PeopleTabFragment, val isComingFromSearch: Boolean) : TimerTask() {

    override fun run() {
        if (fragment.isAdded) {
            fragment.activity!!.runOnUiThread(SearchDataPeopleRunnable(this))
        }
    }
}

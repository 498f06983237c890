/*
 * Timer callback that posts a SearchFilterDataRunnable to the UI thread, but only while the
 * fragment is attached.
 */
package com.oblalin.aurora.Navigationdrawer.People

import java.util.TimerTask

class SearchFilterDataTask(val fragment: PeopleTabFragment, val queryString: String) : TimerTask() {

    override fun run() {
        if (fragment.isAdded) {
            fragment.activity!!.runOnUiThread(SearchFilterDataRunnable(this))
        }
    }
}

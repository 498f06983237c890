/*
 * Forwards each event-date update to the fragment's published-content list. It posts the change
 * onto that view's message queue, so the item update and the adapter refresh run on the UI thread.
 */
package com.oblalin.aurora.Navigationdrawer.profile

import androidx.lifecycle.Observer

import com.oblalin.aurora.modelnew.home.contentListing.ContentListing
import com.oblalin.aurora.viewmodels.eventViewModel.EventDetailDateModel

class ContentsDataObserver(fragment: ProfileFragmentNew, contentResult: ContentListing, mAdapter: ContentAdapter): Observer<EventDetailDateModel> {

    val fragment = fragment
    val contentResult = contentResult
    val mAdapter = mAdapter

    override fun onChanged(eventDetailDateModel: EventDetailDateModel) {
        fragment.publishedContentRecyclerView!!.post(ContentsDataRunnable(this, eventDetailDateModel))
    }
}

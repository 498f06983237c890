/*
 * Applies one event-date update to a single list item and redraws only that row.
 */
package com.oblalin.aurora.Navigationdrawer.profile

import com.oblalin.aurora.modelnew.home.contentListing.Latest
import com.oblalin.aurora.viewmodels.eventViewModel.EventDetailDateModel

class ContentsDataRunnable(private val observer: ContentsDataObserver, private val eventDetailDateModel: EventDetailDateModel): Runnable{

    override fun run() {
        (observer.contentResult.result.listOfItem[eventDetailDateModel.position] as Latest).standardizedEvent = eventDetailDateModel
        // The same position picks both the item and the adapter row. For example, position 3
        // replaces item 3's event and rebinds row 3. The item must be a Latest, or the cast
        // throws.
        observer.mAdapter.notifyItemChanged(eventDetailDateModel.position)
    }
}

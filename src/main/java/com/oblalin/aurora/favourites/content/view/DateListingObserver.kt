/*
 * Hands each date model emitted to it to a DateItemUpdater, queued on the recycler view rather
 * than run inside the observer callback.
 */
package com.oblalin.aurora.favourites.content.view

import androidx.lifecycle.Observer
import com.oblalin.aurora.viewmodels.eventViewModel.EventDetailDateModel

internal class DateListingObserver constructor(val fragment: FavouriteContentFragment) : Observer<EventDetailDateModel> {

    override fun onChanged(eventDetailDateModel: EventDetailDateModel) {
        fragment.binding.recyclerView.post(DateItemUpdater(this, eventDetailDateModel))
    }
}

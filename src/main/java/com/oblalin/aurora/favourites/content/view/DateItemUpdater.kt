/*
 * Puts one date model into the favourites list entry at the model's position and redraws only that
 * row of the adapter.
 */
package com.oblalin.aurora.favourites.content.view

import com.oblalin.aurora.viewmodels.eventViewModel.EventDetailDateModel

internal class DateItemUpdater constructor(private val observer: DateListingObserver, private val eventDetailDateModel: EventDetailDateModel) : Runnable {

    override fun run() {
        observer.fragment.viewModel.let { viewModel ->
            if (viewModel.allContentResults.size > 0) {
                (viewModel.allContentResults[eventDetailDateModel.position])?.standardizedEvent = eventDetailDateModel
                observer.fragment.binding.favouriteContentAdapter?.notifyItemChanged(eventDetailDateModel.position)
            }
        }
    }
}

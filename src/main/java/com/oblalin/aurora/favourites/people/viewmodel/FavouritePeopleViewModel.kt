/*
 * Loads favourite people in pages and exposes them to the UI through LiveData, alongside the
 * skeleton, empty-state and error fields inherited from ContentBaseViewModel. getFavrioutData
 * builds a request from term, filter, page token and size, runs it on the io scheduler and handles
 * the outcome on the ui scheduler. A successful response goes through handlePeopleListing, which
 * appends items, records the next page token and adds a trailing null placeholder while more pages
 * exist; that placeholder is stripped before the next page is merged or after a failure.
 * updateFavrioutePeople broadcasts the favourite change on the event bus before the request
 * completes and broadcasts the reverse if it fails.
 */
package com.oblalin.aurora.favourites.people.viewmodel

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.oblalin.aurora.Model.Favrioute.FavoriteListing
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.FavoriteEvent
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.PeopleFavoriteEventBus
import com.oblalin.aurora.favourites.people.reprository.FavouritePeopleRepository
import com.oblalin.aurora.favourites.viewmodel.ContentBaseViewModel
import com.oblalin.aurora.helper.BaseSchedulerProvider
import com.oblalin.aurora.modelnew.home.peopleListing.ListOfItem
import com.oblalin.aurora.utils.MyUtility

import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.WeakHashMap

class FavouritePeopleViewModel
internal constructor(private val favouritePeopleRepository: FavouritePeopleRepository,
                     private val scheduler: BaseSchedulerProvider) : ContentBaseViewModel(favouritePeopleRepository) {
    // Each assignment in this class publishes the peopleResults list itself, so observers see its
    // in-place changes only when the value is set again.
    var allPeopleResultsMutableLiveData = MutableLiveData<List<ListOfItem?>>()
    // Set true while a listing request is in flight and cleared in both the success and the error
    // handler.
    var isLoading = false
    var isDataStale = false
    // Page token from the last response; -1 until one arrives, and any value of zero or below
    // counts as no further page.
    var nextPageToken = -1
    // May end with a null entry acting as the load-more row; see handlePeopleListing.
    var peopleResults: MutableList<ListOfItem?> = ArrayList()

    // Pull-to-refresh clears existing items so the response replaces them; otherwise items are
    // appended. Example: 10 items held (old placeholder already removed), a response with 10 more
    // and nextPageToken 20 gives 21 entries, the last one null.
    private fun handlePeopleListing(context: Context, favoriteListing: FavoriteListing, isPullToRefesh: Boolean) {
        hideSkeletonLayout.value = View.GONE
        if (isPullToRefesh)
            peopleResults.clear()
        // The token changes only when result is present, so a response without result keeps the
        // previous token.
        favoriteListing.result?.let { nextPageToken = it.nextPageTokenPeople }
        favoriteListing.result?.people?.let {
            peopleResults.addAll(it)
            // A trailing null marks the "load more" row while more pages exist
            if (nextPageToken > 0)
                peopleResults.add(null)
        }
        // An empty list after merging, including a refresh that returned nothing, shows the
        // no-items error, since "Genric" is neither "403" nor "404".
        if (peopleResults.size == 0)
            setErrorUI(context, Throwable("Genric"))
        isPullToRefresh.setValue(false)
    }

    // Publishes a FavoriteEvent carrying the id and flag on the shared PeopleFavoriteEventBus
    // instance.
    private fun postPeopleFavoriteUnfavorite(isFavourite: Boolean, id: String) {
        val favoriteEvent = FavoriteEvent()
        favoriteEvent.id = id
        favoriteEvent.isMarkingFavorite = isFavourite
        PeopleFavoriteEventBus.getBusInstance().sendEvent(favoriteEvent)
    }

    // Only a message exactly "403" or "404" selects the not-found text and keeps the code in
    // errroUIMessage; any other message, null included, uses the no-items text and clears
    // errroUIMessage.
    private fun setErrorUI(context: Context, throwable: Throwable) {
        hideSkeletonLayout.value = View.GONE
        isPullToRefresh.value = false
        isRLayoutNodataAvailable.value = View.VISIBLE
        if (throwable.message.equals("403") || throwable.message.equals("404")) {
            errroMessage.setValue(context.getString(R.string.error_content_detail_not_found))
            errroUIMessage.value = throwable.message
        } else {
            errroMessage.value = context.getString(R.string.common_no_list_item)
            errroUIMessage.value = null
        }
    }

    // isFirstTime shows the skeleton and empties the list before the request; size is sent as
    // given.
    fun getFavrioutData(isFirstTime: Boolean, isPullToRefesh: Boolean, context: Context, size: String) {
        if (isFirstTime) {
            hideSkeletonLayout.value = View.VISIBLE
            peopleResults.clear()
            allPeopleResultsMutableLiveData.value = peopleResults

        }
        allPeopleResultsMutableLiveData.value = peopleResults
        isRLayoutNodataAvailable.value = View.GONE
        isLoading = true
        isDataStale = false
        val params = WeakHashMap<String, String>()
        params["term"] = ""
        params["filter"] = "people"
        // A first-time load, pull-to-refresh, or having no later page (token zero or below), always
        // restarts at page "0"; otherwise the stored token from the previous response is sent.
        params["nextPageToken"] = if (isFirstTime || isPullToRefesh || nextPageToken <= 0) "0" else nextPageToken.toString()
        params["size"] = size

        val requestBody = MyUtility.getJson(params)

        addToDisposable(favouritePeopleRepository.getFavrioutData(requestBody)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe(Consumer {
                    if (it is FavoriteListing) {
                        // Removes the load-more null left by the previous page before merging, so
                        // the placeholder never ends up mid-list; this check still sees the
                        // previous response's token because handlePeopleListing has not yet
                        // replaced it.
                        if (nextPageToken > 0 && peopleResults.isNotEmpty()) {
                            if (peopleResults[peopleResults.size - 1] == null) {
                                peopleResults.removeAt(peopleResults.size - 1)
                            }
                        }
                        handlePeopleListing(context, it, isPullToRefesh)
                        allPeopleResultsMutableLiveData.value = peopleResults
                    }
                    // A result that is not a FavoriteListing is ignored apart from clearing the
                    // loading flag.
                    isLoading = false
                }, Consumer {
                    hideSkeletonLayout.value = View.GONE
                    // Passes the current item count and whether the failed request was a
                    // later-page load, meaning not a pull-to-refresh and with a positive stored
                    // token.
                    setErrorUI(context, it, peopleResults.size, !isPullToRefesh && nextPageToken > 0)
                    isLoading = false
                    isLoading = false
                    // Strips the load-more row on failure so the list does not keep showing a
                    // loading entry for a page that failed.
                    if (nextPageToken > 0 && peopleResults.isNotEmpty()) {
                        if (peopleResults[peopleResults.size - 1] == null) {
                            peopleResults.removeAt(peopleResults.size - 1)
                        }
                    }
                    allPeopleResultsMutableLiveData.value = peopleResults
                }))
    }

    // Optimistic: the event is posted before the request is made, and success does nothing
    // further.
    fun updateFavrioutePeople(hashMap: Map<String, Any>, favorite: Boolean, itemId: String) {
        postPeopleFavoriteUnfavorite(favorite, itemId)
        addToDisposable(favouritePeopleRepository.updateFavrioute(hashMap)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe(Consumer { }, Consumer {
                    // Revert the optimistic update when the request fails
                    postPeopleFavoriteUnfavorite(!favorite, itemId)
                }))

    }
}

/*
 * Loads favourite sites page by page from FavouriteSitesRepository and collects them in
 * allSitesResults. That same list is published through allSitesResultsMutableLiveData for the
 * screen to render. getFavrioutData builds the request, subscribes on the io scheduler and handles
 * results on the ui scheduler, where handleSitesListing merges each page and the inherited
 * LiveData fields drive the skeleton, refresh and error views. A null at the end of the list marks
 * that another page exists, so it must be removed before each new page is appended. Favourite
 * toggles are announced on the site event bus at once and reversed by a second event if the server
 * call fails.
 */
package com.oblalin.aurora.favourites.sites.viewmodel

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.oblalin.aurora.Model.Favrioute.FavoriteListing
import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.FavoriteEvent
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.SiteFavoriteUnfavoriteEventBus
import com.oblalin.aurora.favourites.sites.reprository.FavouriteSitesRepository
import com.oblalin.aurora.favourites.viewmodel.ContentBaseViewModel
import com.oblalin.aurora.helper.BaseSchedulerProvider
import com.oblalin.aurora.modelnew.home.siteListing.Latest
import com.oblalin.aurora.utils.MyUtility

import java.util.ArrayList
import java.util.WeakHashMap

class FavouriteSitesViewModel(
    private val favouriteSitesRepository: FavouriteSitesRepository,
    private val scheduler: BaseSchedulerProvider
) : ContentBaseViewModel(favouriteSitesRepository) {

    var isDataStale = false
    /**
     * True from the start of a request until either of its callbacks runs.
     */
    var isLoading = false
    /**
     * Token of the next page from the last response, -1 before any response; any value of 0 or
     * less makes the next request ask for token "0".
     */
    var nextPageToken = -1
    var allSitesResults: MutableList<Latest?> = ArrayList()
    var allSitesResultsMutableLiveData: MutableLiveData<MutableList<Latest?>> = MutableLiveData()

    private fun handleSitesListing(
        mContext: Context,
        sitesListSimpplrModel: FavoriteListing,
        isPullToRefresh: Boolean
    ) {
        hideSkeletonLayout.value = View.GONE
        // Pull-to-refresh replaces the list, so old rows are dropped before the new page is added.
        if (isPullToRefresh) {
            this.allSitesResults.clear()
        }
        sitesListSimpplrModel.result?.let {
            this.nextPageToken = it.nextPageTokenSite
        }
        sitesListSimpplrModel.result?.sites?.let {
            this.allSitesResults.addAll(it)
            // A trailing null stands for the "load more" row
            if (nextPageToken > 0) {
                this.allSitesResults.add(null)
            }
        }

        // Resolves to the two-argument overload in this class, which always shows the no-data
        // layout; for example, a first page with no sites ends up here.
        if (allSitesResults.size == 0) {
            setErrorUI(mContext, Throwable("Genric"))
        }
        this.isPullToRefresh.value = false
    }

    /**
     * Loads a page of favourite sites.
     * @param isFreshLoad : true clears the list and shows the skeleton first
     * @param isPullToRefesh : true requests the first page again
     */
    fun getFavrioutData(
        isFreshLoad: Boolean, isPullToRefesh: Boolean,
        context: Context, size: String
    ) {

        if (isFreshLoad) {
            hideSkeletonLayout.value = View.VISIBLE
            this.allSitesResults.clear()
            allSitesResultsMutableLiveData.value = this.allSitesResults
        }

        allSitesResultsMutableLiveData.value = this.allSitesResults
        isRLayoutNodataAvailable.value = View.GONE
        this.isLoading = true
        isDataStale = false

        val weakHashMap: WeakHashMap<String, String> = WeakHashMap()
        weakHashMap.put("term", "")
        weakHashMap.put("filter", "site")
        // Example: with nextPageToken 3 and no pull-to-refresh the request sends "3"; a
        // pull-to-refresh, or the initial -1, sends "0".
        weakHashMap.put("nextPageToken", if (!isPullToRefesh && this.nextPageToken > 0) this.nextPageToken.toString() else "0")
        weakHashMap.put("size", size)

        addToDisposable(
            this.favouriteSitesRepository.getFavrioutData(MyUtility.getJson(weakHashMap))
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe({
                if (it is FavoriteListing) {
                    // Drop the load-more placeholder left by the previous page so it does not end
                    // up in the middle of the list once new rows are added.
                    if (this.nextPageToken > 0 && this.allSitesResults.isNotEmpty() && this.allSitesResults[this.allSitesResults.size - 1] == null) {
                        this.allSitesResults.removeAt(this.allSitesResults.size - 1)
                    }
                    handleSitesListing(context, it, isPullToRefesh)
                    allSitesResultsMutableLiveData.value = this.allSitesResults
                }
                isLoading = false
            }, {
                hideSkeletonLayout.value = View.GONE
                // count includes any placeholder null still at the end; the last flag is true for
                // a later-page load, which stops the base class from calling showNetworkFailError.
                setErrorUI(
                    context,
                    it,
                    allSitesResults.size,
                    !isPullToRefesh && this.nextPageToken > 0
                )
                isLoading = false
                // After a failure the placeholder is removed as well, so the list ends with real
                // rows.
                if (this.nextPageToken > 0 && this.allSitesResults.isNotEmpty() && this.allSitesResults[this.allSitesResults.size - 1] == null) {
                    this.allSitesResults.removeAt(this.allSitesResults.size - 1)
                }
                allSitesResultsMutableLiveData.value = this.allSitesResults
            })
        )
    }


    /**
     * Unlike the base version, this always shows the no-data layout and has no timeout or service
     * branches; for 403/404 the string resource goes to errroMessage and the raw message to
     * errroUIMessage.
     */
    fun setErrorUI(context: Context, throwable: Throwable) {
        hideSkeletonLayout.value = View.GONE
        isPullToRefresh.value = false
        isRLayoutNodataAvailable.value = View.VISIBLE

        if (throwable.message?.contains("403") == true || throwable.message?.contains("404") == true) {
            errroMessage.value = context.getString(R.string.error_content_detail_not_found)
            errroUIMessage.value = throwable.message
        } else {
            errroMessage.value = context.getString(R.string.common_no_list_item)
            errroUIMessage.value = null
        }

    }


    fun updateFavriouteSites(hashMap: Map<String, Any>, favorite: Boolean, itemId: String) {

        // The event goes out before the request; success is ignored and only the error callback
        // acts, posting the opposite state to undo the change.
        postSiteFavoriteUnfavorite(favorite, itemId)
        addToDisposable(
            this.favouriteSitesRepository.updateFavrioute(hashMap)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe({ simpplrModel: SimpplrModel? -> }, { throwable: Throwable? -> postSiteFavoriteUnfavorite(!favorite, itemId) })
        )
    }
    private fun postSiteFavoriteUnfavorite(isMarkingFavorite: Boolean, id: String?) {
        val favoriteEvent = FavoriteEvent()
        favoriteEvent.id = (id)
        favoriteEvent.setIsMarkingFavorite(isMarkingFavorite)
        SiteFavoriteUnfavoriteEventBus.getBusInstance().sendEvent(favoriteEvent)
    }


}

/*
 * Keeps the favourite-files screen's list by loading favourites, or file search results, one page
 * at a time from the repository. Each request runs on the io scheduler and its result is handled
 * on the ui scheduler. Results build up in fileResults, which every success or failure publishes
 * through allFileResultsMutableLiveData. The next page number comes from the previous response's
 * nextPageTokenFile, and a trailing null in the list marks that more pages remain. Toggling a
 * favourite broadcasts the change at once and broadcasts the opposite value if the request fails.
 */
package com.oblalin.aurora.favourites.files.viewmodel

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.oblalin.aurora.Model.Favrioute.FavoriteListing
import com.oblalin.aurora.Model.Favrioute.Files.ListOfItem
import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.FavoriteEvent
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.FileFavoriteUnfavoriteEventBus
import com.oblalin.aurora.favourites.files.repository.FavoriteFileRepository
import com.oblalin.aurora.favourites.viewmodel.ContentBaseViewModel
import com.oblalin.aurora.helper.BaseSchedulerProvider
import com.oblalin.aurora.utils.MyUtility

import java.util.WeakHashMap

class FavoriteFileViewModel(
    favouriteFileRepository: FavoriteFileRepository,
    scheduler: BaseSchedulerProvider
) : ContentBaseViewModel(favouriteFileRepository) {
    private val favouriteFileRepository: FavoriteFileRepository
    private val scheduler: BaseSchedulerProvider
    var isDataStale = false
    var isLoading = false
    /**
     * A value of zero or less, including the starting -1, means no further page is known; requests
     * then ask for page "0".
     */
    var nextPageToken = -1
    /**
     * At most one null entry sits here, always the last one, and only while nextPageToken is
     * positive.
     */
    var fileResults: MutableList<ListOfItem?> = ArrayList()
    var allFileResultsMutableLiveData: MutableLiveData<List<ListOfItem?>> = MutableLiveData()

    // The same state under the Java-style names the files fragments call (getFileResults(),
    // isLoading() ...); the JVM names differ from the properties' getters.
    @JvmName("fileResultsList") fun getFileResults() = fileResults
    @JvmName("nextPageTokenValue") fun getNextPageToken() = nextPageToken
    @JvmName("loadingNow") fun isLoading() = isLoading
    @JvmName("dataStaleNow") fun isDataStale() = isDataStale
    @JvmName("allFileResultsLiveData") fun getAllFileResultsMutableLiveData() = allFileResultsMutableLiveData
    /**
     * Clears the list first on pull to refresh, then stores the new token and appends the files.
     * It adds the null marker only when that new token is positive, so the check uses this
     * response's token, not the previous one.
     */
    private fun handleFileListing(context: Context, listing: FavoriteListing, isPullToRefesh: Boolean) {
        hideSkeletonLayout.value = View.GONE
        /* handle reset listing when pull to refresh handle by adding list to listing */if (isPullToRefesh) {
            fileResults.clear()
        }
        val result = listing.result
        if (result != null) {
            nextPageToken = result.nextPageTokenFile
        }
        val result1 = listing.result
        if (result1 != null) {
            val files = result1.files
            if (files != null) {
                fileResults.addAll(files)
                // a trailing null entry stands for the next page still to be loaded
                if (nextPageToken > 0) {
                    fileResults.add(null)
                }
            }
        }
        // After merging, an empty list shows the error state; "Genric" contains neither 403 nor
        // 404, so the no-items text is chosen.
        if (fileResults.size == 0) {
            setErrorUI(context, Throwable("Genric"))
        }
        isPullToRefresh.value = false
    }

    /**
     * With reset set, the list is emptied and published before the request, so observers see the
     * skeleton and an empty list at once.
     */
    fun getFavrioutData(reset: Boolean, isPullToRefesh: Boolean, context: Context) {
        if (reset) {
            hideSkeletonLayout.setValue(View.VISIBLE)
            fileResults.clear()
            allFileResultsMutableLiveData.setValue(fileResults)
        }
        isRLayoutNodataAvailable.setValue(View.GONE)
        isLoading = true
        isDataStale = false
        val hashMap = WeakHashMap<String, String>()
        hashMap["term"] = ""
        hashMap["filter"] = "favorites"
        // For example, with reset and pull-to-refresh both false and a stored token of 16, this
        // sends "16"; if either flag is set, or the token is 0 or -1, it sends "0".
        hashMap["nextPageToken"] =
            if (reset || isPullToRefesh || nextPageToken <= 0) "0" else nextPageToken.toString()
        hashMap["size"] = "16"
        addToDisposable(favouriteFileRepository.getFavrioutData(MyUtility.getJson(hashMap))
            .subscribeOn(scheduler.io()).observeOn(scheduler.ui()).subscribe({ listingData: SimpplrModel? ->
                if (listingData is FavoriteListing) {
                    // Drops the loading marker from the previous page before appending, otherwise
                    // the null would end up between two pages of files.
                    if (nextPageToken > 0 && fileResults.isNotEmpty() && fileResults[fileResults.size - 1] == null) {
                        fileResults.removeAt(fileResults.size - 1)
                    }
                    handleFileListing(context, listingData, isPullToRefesh)
                    allFileResultsMutableLiveData.setValue(fileResults)

                }
                // Non-listing results skip the list update but still clear the loading flag, so
                // the next page can be requested.
                isLoading = false
            }, { throwable: Throwable? ->
                hideSkeletonLayout.setValue(View.GONE)
                // The last argument is true only for a failed next-page load, not a refresh or
                // first page, since the token is then still positive.
                setErrorUI(
                    context,
                    throwable!!,
                    fileResults.size,
                    !isPullToRefesh && nextPageToken > 0
                )
                isLoading = false
                // Removes the marker on failure so the list stops showing a pending next page; the
                // token is kept, so a retry asks for the same page.
                if (nextPageToken > 0 && fileResults.isNotEmpty() && fileResults[fileResults.size - 1] == null) {
                    fileResults.removeAt(fileResults.size - 1)
                }
                allFileResultsMutableLiveData.setValue(fileResults)
            })
        )
    }

    /**
     * Follows the same paging, marker and error steps as getFavrioutData, but sends the search
     * term and section "File" instead of the favourites filter.
     */
    fun getFileSearchData(searchString: String, reset: Boolean, isPullToRefesh: Boolean, context: Context) {
        if (reset) {
            hideSkeletonLayout.setValue(View.VISIBLE)
            fileResults.clear()
            allFileResultsMutableLiveData.setValue(fileResults)
        }
        isRLayoutNodataAvailable.setValue(View.GONE)
        isLoading = true
        isDataStale = false
        val hashMap = WeakHashMap<String, String>()
        hashMap["term"] = searchString
        hashMap["section"] = "File"
        hashMap["nextPageToken"] =
            if (reset || isPullToRefesh || nextPageToken <= 0) "0" else nextPageToken.toString()
        hashMap["size"] = "16"
        addToDisposable(favouriteFileRepository.getFileSearchData(MyUtility.getJson(hashMap))
            .subscribeOn(scheduler.io()).observeOn(scheduler.ui()).subscribe({ listingData: SimpplrModel? ->
                if (listingData is FavoriteListing) {
                    if (nextPageToken > 0 && fileResults.isNotEmpty() && fileResults[fileResults.size - 1] == null) {
                        fileResults.removeAt(fileResults.size - 1)
                    }
                    handleFileListing(context, listingData, isPullToRefesh)
                    allFileResultsMutableLiveData.setValue(fileResults)
                }
                isLoading = false
            }, { throwable: Throwable? ->
                hideSkeletonLayout.setValue(View.GONE)
                setErrorUI(
                    context,
                    throwable!!,
                    fileResults.size,
                    !isPullToRefesh && nextPageToken > 0
                )
                isLoading = false
                if (nextPageToken > 0 && fileResults.isNotEmpty() && fileResults[fileResults.size - 1] == null) {
                    fileResults.removeAt(fileResults.size - 1)
                }
                allFileResultsMutableLiveData.setValue(fileResults)
            })
        )
    }

    /**
     * The event goes out before the request, so the list changes right away. Success does nothing
     * more, while an error sends the inverse value for the same id to put the item back.
     */
    fun updateFavriouteFile(hashMap: Map<String, Any>, favorite: Boolean, itemId: String) {
        postFileFavoriteUnfavorite(favorite, itemId)
        addToDisposable(favouriteFileRepository.updateFavrioute(hashMap)
            .subscribeOn(scheduler.io()).observeOn(scheduler.ui()).subscribe({ }
            ) { throwable: Throwable? -> postFileFavoriteUnfavorite(!favorite, itemId) })
    }

    private fun postFileFavoriteUnfavorite(isFavorite: Boolean, id: String) {
        val event = FavoriteEvent()
        event.setId(id)
        event.setIsMarkingFavorite(isFavorite)
        FileFavoriteUnfavoriteEventBus.getBusInstance().sendEvent(event)
    }

    /**
     * A message containing 403 or 404 selects the not-found text and exposes the raw message; any
     * other error, or a null message, selects the no-items text and clears the detail message.
     */
    private fun setErrorUI(context: Context, e: Throwable) {
        hideSkeletonLayout.value = View.GONE
        isPullToRefresh.value = false
        isRLayoutNodataAvailable.value = View.VISIBLE
        if (e.message?.contains("403") == true || e.message?.contains("404") == true) {
            errroMessage.setValue(context.getString(R.string.error_content_detail_not_found))
            errroUIMessage.setValue(e.message)
        } else {
            errroMessage.setValue(context.getString(R.string.common_no_list_item))
            errroUIMessage.setValue(null)
        }
    }

    init {
        this.favouriteFileRepository = favouriteFileRepository
        this.scheduler = scheduler
    }
}

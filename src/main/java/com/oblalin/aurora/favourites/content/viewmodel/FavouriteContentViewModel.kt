/*
 * Loads two paged lists, the user's favourite content and a content search, into one shared list
 * that the UI observes. Each fetch builds a JSON request, runs it on the scheduler's io thread,
 * and handles the result on its ui thread. The handlers then merge the page into allContentResults
 * and republish it through allContentResultsMutableLiveData. nextPageToken is shared by both feeds
 * and decides whether the next call continues from a token or starts at "0". A trailing null entry
 * marks that another page exists. Favourite toggles are broadcast on per-type event buses before
 * the server call, and the inverse is sent if the call fails.
 */
package com.oblalin.aurora.favourites.content.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.oblalin.aurora.Model.Favrioute.FavoriteListing
import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.Navigationdrawer.Search.SearchDetailFragment
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.FavoriteEvent
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.AlbumFavoriteUnfavoriteEventBus
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.BlogFavoriteUnfavoriteEventBus
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.EventFavoriteUnfavoriteEventBus
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.PageFavoriteUnfavoriteEventBus
import com.oblalin.aurora.enums.ContentEnum
import com.oblalin.aurora.favourites.content.reprository.FavouriteContentRepository
import com.oblalin.aurora.favourites.viewmodel.ContentBaseViewModel
import com.oblalin.aurora.helper.BaseSchedulerProvider
import com.oblalin.aurora.modelnew.home.contentListing.Latest
import com.oblalin.aurora.modelnew.home.searchListing.site.content.ContentSearch
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager

import io.reactivex.functions.Consumer

import java.util.WeakHashMap

class FavouriteContentViewModel(private val favouriteContentRepository: FavouriteContentRepository, private val scheduler: BaseSchedulerProvider) : ContentBaseViewModel(favouriteContentRepository) {
    /**
     * Set to true when a fetch starts and back to false once its success or error handler has run.
     */
    var isLoading: Boolean = false
    /**
     * This is the token for the next page, and -1 means no page has been loaded yet. Only a value
     * above 0 is sent as a continuation token and causes a trailing null row to be appended.
     */
    var nextPageToken = -1
    /**
     * Each fetch method resets this to false when it starts.
     */
    var isDataStale = false
    /**
     * Holds the merged rows of every page loaded so far. The last element may be null, and that
     * null stands for the next-page loading row rather than an item.
     */
    var allContentResults: MutableList<Latest?> = ArrayList<Latest?>()
    var allContentResultsMutableLiveData: MutableLiveData<List<Latest?>> = MutableLiveData()

    /**
     * Compares the type name case-insensitively. Both "blog_post" and "BlogPost" map to BLOG, and
     * any unrecognised name, such as "Video", falls back to EVENT. Because of this, FILE is never
     * returned.
     */
    private fun getContentType(type: String): ContentEnum {
        return if (type.equals("Page", ignoreCase = true))
            ContentEnum.PAGE
        else if (type.equals("Album", ignoreCase = true))
            ContentEnum.ALBUM
        else if (type.equals("Event", ignoreCase = true))
            ContentEnum.EVENT
        else if (type.equals("blog_post", ignoreCase = true) || type.equals("BlogPost", ignoreCase = true))
            ContentEnum.BLOG
        else
            ContentEnum.EVENT
    }

    @SuppressLint("CheckResult")
    private fun handleContentListing(context: Context, favoriteListing: FavoriteListing, clearExisting: Boolean) {
        // The caller passes pullToRefresh as clearExisting, so a pull-to-refresh replaces the list
        // while a paging load appends to it.
        getHideSkeletonLayout().setValue(View.GONE)
        if (clearExisting) {
            allContentResults.clear()
        }
        // A response without a result leaves the previous token in place.
        if (favoriteListing.result != null) {
            nextPageToken = favoriteListing.result!!.nextPageTokenContent
        }
        // A null contents list adds nothing and no loading row. The empty check below then shows
        // the no-data state if nothing was loaded before. Example: with 20 items and a
        // nextPageTokenContent of 20, the list ends up as 20 items plus one null, 21 entries in
        // all.
        favoriteListing.result?.contents?.let {
            allContentResults.addAll(it)
            // a trailing null stands for the loading row of the next page
            if (nextPageToken > 0)
                allContentResults.add(null)
        }
        if (allContentResults.size == 0) {
            // The message "Genric" contains neither 403 nor 404, so setErrorUI shows the generic
            // no-items text.
            setErrorUI(context, Throwable("Genric"))
        }
        isPullToRefresh().setValue(false)
    }

    fun getContentSearchData(clearExisting: Boolean, pullToRefresh: Boolean, context: Context) {

        // A full reload shows the skeleton and publishes the emptied list. The list is then
        // published again below whether or not it was cleared.
        if (clearExisting) {
            getHideSkeletonLayout().setValue(View.VISIBLE)
            allContentResults.clear()
            allContentResultsMutableLiveData.setValue(allContentResults)
        }
        allContentResultsMutableLiveData.setValue(allContentResults)

        isRLayoutNodataAvailable().setValue(View.GONE)

        isLoading = true
        isDataStale = false
        val map: MutableMap<String, String?> = WeakHashMap<String, String?>()
        // Double quotes in the search term are escaped before the term goes into JSON, so he said
        // "hi" is sent as he said \"hi\".
        map["term"] = SearchDetailFragment.searchString.replace("\"", "\\\"")
        map["siteId"] = null
        map["section"] = "Content"

        // Unlike getFavrioutData, this condition ignores clearExisting. A cleared reload that is
        // not a pull-to-refresh still sends a positive leftover token.
        if (!pullToRefresh && nextPageToken > 0) {
            map["nextPageToken"] = java.lang.String.valueOf(nextPageToken)
        } else {
            map["nextPageToken"] = "0"
        }
        // The page size comes from the listing count stored in shared preferences.
        map["size"] = SharedPreferencesManager.getListingCount().toString()
        val json: String = MyUtility.getJson(map)
        addToDisposable(
                favouriteContentRepository.getContentSearchData(json)
                        .subscribeOn(scheduler.io())
                        .observeOn(scheduler.ui())
                        .subscribe(
                                Consumer { simpplrModel: SimpplrModel? ->
                                    if (simpplrModel is ContentSearch) {
                                        // This drops the loading-row null before the new page is
                                        // merged. If it stayed, it would end up in the middle of
                                        // the list.
                                        if (nextPageToken > 0 && allContentResults[allContentResults.size - 1] == null) {
                                            allContentResults.removeAt(allContentResults.size - 1)
                                        }
                                        // pullToRefresh is passed as clearExisting, so a refresh
                                        // replaces the list instead of appending to it.
                                        handleSearchContentListing(context, simpplrModel, pullToRefresh)
                                    }
                                    isLoading = false
                                }
                                ,
                                Consumer { throwable: Throwable? ->
                                    getHideSkeletonLayout().setValue(View.GONE)
                                    // The two-argument overload below is not used here. This call
                                    // passes the current row count and whether the failed request
                                    // was a next-page load.
                                    setErrorUI(context, throwable!!, allContentResults.size, !pullToRefresh && nextPageToken > 0)
                                    isLoading = false
                                    // The loading row is removed on failure too, so a null
                                    // placeholder does not stay at the end of the list.
                                    if (nextPageToken > 0 && allContentResults[allContentResults.size - 1] == null) {
                                        allContentResults.removeAt(allContentResults.size - 1)
                                    }
                                    allContentResultsMutableLiveData.setValue(allContentResults)
                                }
                        ))
    }

    /**
     * Requests the user's favourite content, filtered to "content" and with an empty term. The
     * success path goes through handleContentListing, and the caller then publishes the list.
     */
    fun getFavrioutData(clearExisting: Boolean, pullToRefresh: Boolean, context: Context) {

        if (clearExisting) {
            getHideSkeletonLayout().setValue(View.VISIBLE)
            allContentResults.clear()
            allContentResultsMutableLiveData.setValue(allContentResults)
        }
        allContentResultsMutableLiveData.setValue(allContentResults)
        isRLayoutNodataAvailable().setValue(View.GONE)
        isLoading = true
        isDataStale = false
        val map: MutableMap<String, String?> = WeakHashMap<String, String?>()
        map["term"] = ""
        map["filter"] = "content"
        // A page token is sent only when the load is neither a full reload nor a pull-to-refresh.
        // For example, with a token of 20, a scroll load sends "20" and a refresh sends "0".
        if (!clearExisting && !pullToRefresh && nextPageToken > 0) {
            map["nextPageToken"] = java.lang.String.valueOf(nextPageToken)
        } else {
            map["nextPageToken"] = "0"
        }
        map["size"] = SharedPreferencesManager.getListingCount().toString()
        val json: String = MyUtility.getJson(map)
        addToDisposable(
                favouriteContentRepository.getFavrioutData(json)
                        .subscribeOn(scheduler.io())
                        .observeOn(scheduler.ui())
                        .subscribe(
                                Consumer { simpplrModel: SimpplrModel? ->
                                    if (simpplrModel is FavoriteListing) {
                                        // The isNotEmpty guard keeps the last-element lookup from
                                        // failing when the list was just cleared.
                                        if (nextPageToken > 0 && allContentResults.isNotEmpty() && allContentResults[allContentResults.size - 1] == null) {
                                            allContentResults.removeAt(allContentResults.size - 1)
                                        }
                                        handleContentListing(context, simpplrModel!!, pullToRefresh)
                                        // handleContentListing does not publish the list itself,
                                        // so the result is published here.
                                        allContentResultsMutableLiveData.setValue(allContentResults)
                                    }
                                    isLoading = false
                                }
                                ,
                                Consumer { throwable: Throwable? ->
                                    getHideSkeletonLayout().setValue(View.GONE)
                                    setErrorUI(context, throwable!!, allContentResults.size, !pullToRefresh && nextPageToken > 0)
                                    // The flag is reset before the cleanup so that another load
                                    // can start.
                                    isLoading = false
                                    if (nextPageToken > 0 && allContentResults.isNotEmpty() && allContentResults[allContentResults.size - 1] == null) {
                                        allContentResults.removeAt(allContentResults.size - 1)
                                    }
                                    allContentResultsMutableLiveData.setValue(allContentResults)
                                }
                        ))
    }

    @SuppressLint("CheckResult")
    fun handleSearchContentListing(context: Context, contentSearch: ContentSearch, clearExisting: Boolean) {
        getHideSkeletonLayout().setValue(View.GONE)

        if (clearExisting) {
            allContentResults.clear()
        }
        if (contentSearch.result != null) {
            nextPageToken = contentSearch.result.nextPageToken
        }
        // When items are present, this hides the no-data view and clears isLoading. It then
        // appends each item, followed by a null loading row if the new token is positive.
        contentSearch.result?.listOfItems?.apply {
            isRLayoutNodataAvailable().setValue(View.GONE)
            isLoading = false
            for (item in this) {
                allContentResults.add(item)
            }
            if (nextPageToken > 0) {
                allContentResults.add(null)
            }
        }
        if (allContentResults.size == 0) {
            setErrorUI(context, Throwable("Genric"))
        }
        isPullToRefresh().setValue(false)
        allContentResultsMutableLiveData.setValue(allContentResults)
    }

    /**
     * This logs an analytics event and then sends a FavoriteEvent carrying the id and the new
     * favourite state. The bus that receives it depends on the content type.
     */
    private fun postSiteFavoriteUnfavorite(favourit: Boolean, id: String, contentEnumType: ContentEnum) {
        FireBaseAnalytics.getInstance().setEvent_content_favorite(contentEnumType.contentType, favourit, id)
        val favoriteEvent = FavoriteEvent()
        favoriteEvent.id = id
        favoriteEvent.setIsMarkingFavorite(favourit)
        when (contentEnumType) {
            ContentEnum.EVENT -> EventFavoriteUnfavoriteEventBus.getBusInstance().sendEvent(favoriteEvent)
            ContentEnum.BLOG -> BlogFavoriteUnfavoriteEventBus.getBusInstance().sendEvent(favoriteEvent)
            ContentEnum.ALBUM -> AlbumFavoriteUnfavoriteEventBus.getBusInstance().sendEvent(favoriteEvent)
            ContentEnum.PAGE -> PageFavoriteUnfavoriteEventBus.getBusInstance().sendEvent(favoriteEvent)
            ContentEnum.FILE -> {} // getContentType gives no FILE here
        }
    }

    @SuppressLint("CheckResult")
    fun updateFavriouteContent(hashMap: Map<String, Any>, favourit: Boolean, id: String, contentType: String) {
        // Listeners are notified before the server call, so the UI reflects the toggle right away.
        postSiteFavoriteUnfavorite(favourit, id, getContentType(contentType))
        // A successful response needs no further action, because the change was already broadcast.
        addToDisposable(
                favouriteContentRepository.updateFavrioute(hashMap)
                        .subscribeOn(scheduler.io())
                        .observeOn(scheduler.ui())
                        .subscribe(
                                Consumer {

                                },
                                Consumer { throwable: Throwable? ->
                                    // revert the optimistic update when the request fails
                                    postSiteFavoriteUnfavorite(favourit.not(), id, getContentType(contentType))
                                }


                        ))
    }

    @SuppressLint("CheckResult")
    private fun setErrorUI(context: Context, throwable: Throwable) {
        getHideSkeletonLayout().setValue(View.GONE)
        isPullToRefresh().setValue(false)
        isRLayoutNodataAvailable().setValue(View.VISIBLE)
        if (!throwable.message.orEmpty().contains("403") && !throwable.message.orEmpty().contains("404")) {
            getErrroMessage().setValue(context.getString(R.string.common_no_list_item))
            getErrroUIMessage().setValue(null)
        } else {
            getErrroMessage().setValue(context.getString(R.string.error_content_detail_not_found))
            getErrroUIMessage().setValue(throwable.message)
        }
    }
}

/*
 * Backs the site home screen and the per-type site list screens with LiveData that fragments
 * observe. On the home screen, getSiteData starts four repository requests in parallel (featured,
 * my sites, popular, categories), zips them into one MergedSiteResult, and showData trims each
 * section for display, while offlinedata loads locally stored recently visited sites. On list
 * screens, getSiteListingData reads the list type from the Bundle, builds request parameters and
 * hands off to one of several fetchers. Those fetchers page results into the shared siteListing or
 * categoryList, using siteListNextPageToken and a trailing "progress" placeholder item. Requests
 * set isLoading before they start and their success callbacks clear it, stop pull-to-refresh and
 * hide skeletons through refreshLayoutEnable; each Rx subscription is registered with
 * addToDisposable.
 */
package com.oblalin.aurora.site.sitelisting.viewmodel

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.Navigationdrawer.Search.SearchDetailFragment
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.FavoriteEvent
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.SiteFavoriteUnfavoriteEventBus
import com.oblalin.aurora.favourites.viewmodel.ContentBaseViewModel
import com.oblalin.aurora.helper.BaseSchedulerProvider
import com.oblalin.aurora.modelnew.home.searchListing.site.site.SiteSearch
import com.oblalin.aurora.modelnew.home.siteListing.Category
import com.oblalin.aurora.modelnew.home.siteListing.Latest
import com.oblalin.aurora.modelnew.home.siteListing.SiteResult
import com.oblalin.aurora.modelnew.site.MergedSiteResult
import com.oblalin.aurora.network.NetworkRequest
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.isTablet

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

/**
 * Requests are subscribed on scheduler.io() and observed on scheduler.ui(), so the LiveData writes
 * and list changes inside the callbacks run on the UI scheduler's thread.
 */
class SiteListViewModel (private val siteRepository: SiteListRepository, val scheduler : BaseSchedulerProvider) : ContentBaseViewModel(siteRepository)  {

    val networkRequest = NetworkRequest()
    /**
     * Only showSkeletonItemsAccoridingToDevice writes this and hideFifthSkeletonItem, and it only
     * ever sets them to GONE.
     */
    var hideSixthSkeletonItem = MutableLiveData<Int>()
    /**
     * Written by showSkeletonFollowButton: VISIBLE on tablets, GONE otherwise.
     */
    var skeletonFollowButtonVisiblity = MutableLiveData<Int>()
    var hideFifthSkeletonItem = MutableLiveData<Int>()
    /**
     * Within this class it is only reset, to false, when getFavrioutData starts.
     */
    var isDataStale = false
    /**
     * Set true by getSiteData and getSiteListingData before a request starts, and set back to
     * false in the request callbacks.
     */
    var isLoading = false
    /**
     * While a list loads with skeletons, showRespectedSkeleton makes exactly one of this and
     * siteSkeletonVisible VISIBLE. refreshLayoutEnable with isFollow false sets both to GONE.
     */
    var categorySkeletonVisible: MutableLiveData<Int> = MutableLiveData()
    var siteSkeletonVisible: MutableLiveData<Int> = MutableLiveData()
    var contentType = MutableLiveData<Pair<String, Map<String, String>>>()
    var brandColorTextview = MutableLiveData<Int>()
    var titleMessage = MutableLiveData<String>()

    val uiScope = CoroutineScope(Dispatchers.Main)


    /**
     * Filled only by offlinedata, and only when the local list has more than two entries.
     */
    var recentlyVisitedSites = ArrayList<Latest>()
    var recentlyVisitedSiteTitle = MutableLiveData<String>()
    var recentlyVisitedSiteLiveData = MutableLiveData<List<Latest>>()

    /**
     * featuredSites, mySites, popularSites and categoryList hold the trimmed copies built in
     * showData. The matching LiveData fields receive the full, untrimmed response objects.
     */
    var featuredSites = ArrayList<Latest>()
    var featuredSiteTitle = MutableLiveData<String>()
    var featuredSiteLiveData = MutableLiveData<SiteSearch>()

    var mySites = ArrayList<Latest>()
    var mySiteTitle = MutableLiveData<String>()
    var mySitesLiveData = MutableLiveData<SiteSearch>()

    var popularSites = ArrayList<Latest>()
    var popularSiteTitle = MutableLiveData<String>()
    var popularSitesLiveData = MutableLiveData<SiteSearch>()

    var categoryTitle = MutableLiveData<String>()
    var categoryList = ArrayList<Category>()
    var categoryListLiveData = MutableLiveData<SiteResult>()

    /**
     * Shared by whichever list screen is active. The paged fetchers append to it and may end it
     * with a Latest whose itemType is "progress" to mark that more pages exist. offlinedata
     * replaces its contents with the local recents.
     */
    var siteListing = ArrayList<Latest>()
    var siteListingLiveData = MutableLiveData<ArrayList<Latest>>()
    /**
     * Empty means there is no further page, and getSiteListingData returns early on load-more in
     * that case. siteCategoriesApiCall writes it too, through setNextPageToken, so site paging and
     * category paging share this one token.
     */
    var siteListNextPageToken = ""

    /**
     * Loads the home screen. The context is only used later, for section titles and error display.
     */
    private fun apiCalls(context: Context){


        val postParam: MutableMap<String, Any?> = LinkedHashMap()

        // The category request asks for 16 categories in natural order. showData later keeps at
        // most 5 of them.
        postParam["size"] = "16"
        postParam["sortBy"] = "natural"

        // Each source maps its value to Response.Success and its error to Response.Error. A
        // failing request therefore becomes a normal value, and the zip still gets one emission
        // from each of the four sources instead of ending with an error.
        val getSiteCategory = siteRepository.getSitesCategories(postParam)
                .map<Response> { t -> Response.Success(t) }
                .onErrorReturn { t -> Response.Error(t) }

        val getFeaturedSiteList =   siteRepository.getFeaturedSites()
                .map<Response> { t -> Response.Success(t) }
                .onErrorReturn { t -> Response.Error(t) }

        val getMySiteList = siteRepository.getMySites()
                .map<Response> { t -> Response.Success(t) }
                .onErrorReturn { t -> Response.Error(t) }

        val getPopularSiteList = siteRepository.getPopularSites()
                .map<Response> { t -> Response.Success(t) }
                .onErrorReturn { t -> Response.Error(t) }

        // The combiner's arguments follow the order of the sources passed to zip (featured, my
        // sites, popular, categories), not the order in which they were declared above.
        addToDisposable(Observable.zip(
                getFeaturedSiteList,
                getMySiteList,
                getPopularSiteList,
                getSiteCategory
        ) { featuredSite, mySites, popularSite, siteCategories ->

            offlinedata(false)

            // A section whose request failed stays unset in the merged result, so showData skips
            // it. offlinedata(false), called just above, only refreshes siteListing and the
            // recently visited section; it does not touch the loading or no-data state.
            val localFeed = MergedSiteResult()
            if (featuredSite is Response.Success) {
                localFeed.featuredSites = featuredSite.data as SiteSearch
            }
            if (mySites is Response.Success) {
                localFeed.mySites = mySites.data as SiteSearch
            }
            if (popularSite is Response.Success) {
                localFeed.popularSites = popularSite.data as SiteSearch
            }
            if (siteCategories is Response.Success) {
                localFeed.siteCategories = siteCategories.data as SiteResult
            }
            // Only report an error when every request failed
            if (featuredSite is Response.Error && mySites is Response.Error &&
                    popularSite is Response.Error && siteCategories is Response.Error) {
                // The Throwable is returned as a normal value, not raised as an error, so it
                // reaches the same Consumer, which tells the two outcomes apart by type. The error
                // from the featured request is the one that gets reported.
                return@zip featuredSite.t
            }
            localFeed
        }.subscribeOn(scheduler.io())
                .observeOn(scheduler.ui()).subscribe(object : Consumer<Any> {
                    override fun accept(o: Any) {
                        if (o is MergedSiteResult) {


                            // Hides both skeletons before the sections are filled.
                            refreshLayoutEnable(isFollow = false, isCategoriesVisible = true)
                                showData(context, o)
                        } else if (o is Throwable) {
                            // c counts the categories already held in categoryList whose siteCount
                            // is positive, and it is passed to setErrorUI with the error. On a
                            // first load categoryList is still empty, so c is 0.
                            var c = 0
                            for(i in categoryList){
                                if(i.siteCount.toInt() > 0){
                                    c++
                                }
                            }
                            setErrorUI(context, o, c)
                            isLoading = false
                            isPullToRefresh().value = false
                            refreshLayoutEnable(isFollow = false, isCategoriesVisible = true)

                        }
                        // Runs after both branches, so loading ends whether the result is data or
                        // an error.
                        isLoading = false
                    }
                })
        )
    }

    /**
     * Runs the search for SEARCH_SITE lists. Only a non-empty page changes siteListing. On
     * load-more the trailing progress placeholder is dropped before appending, on pull-to-refresh
     * the list is cleared first, and otherwise the page is appended to what is already there. An
     * empty page leaves both siteListing and the token unchanged, but the list is still posted
     * again.
     */
    private fun getGlobalSearchResult(isPullToRefresh : Boolean, context : Context, isLoadMore : Boolean, isCreatedView : Boolean, mapData : MutableMap<String, Any?>){
        addToDisposable(siteRepository.getGlobalSearch(mapData).subscribeOn(scheduler.io()).observeOn(scheduler.ui()).subscribe(object : Consumer<SimpplrModel>{
            override fun accept(t: SimpplrModel) {
                if (t is SiteSearch) {
                    if (t.result != null && t.result!!.listOfItems != null && t.result!!.listOfItems!!.size > 0) {
                        if (isLoadMore && siteListing.size > 0) siteListing.removeAt(siteListing.size - 1) else if (isPullToRefresh) siteListing.clear()
                        siteListing.addAll(t.result!!.listOfItems as ArrayList<Latest>)
                        // A token of 0 means this was the last page. For example, token 32 stores
                        // "32" and appends a progress item, while 0 stores "", so later load-more
                        // calls return early.
                        if (t.result!!.nextPageToken != 0 && MyUtility.isValidString(Integer.toString(t.result!!.nextPageToken))) {
                            siteListNextPageToken = Integer.toString(t.result!!.nextPageToken)
                            val latest = Latest()
                            latest.itemType = "progress"
                            siteListing.add(latest)
                        } else {
                            siteListNextPageToken = ""
                        }
                    }
                }
                isLoading = false
                siteListingLiveData.value = siteListing
                isPullToRefresh().value = false
                refreshLayoutEnable(isFollow = false, isCategoriesVisible = true)
            }
        },object :Consumer<Throwable>{
            override fun accept(t: Throwable) {
                isLoading = false
                siteListingLiveData.value
                // Passes the current list size and the load-more flag to setErrorUI, together with
                // the error.
                setErrorUI(context, t, siteListing.size, isLoadMore)
                refreshLayoutEnable(isFollow = false, isCategoriesVisible = true)
                isPullToRefresh().value = false
            }
        }))
    }

    /**
     * Reads the locally stored recently visited sites. forSiteList is true when called for the
     * recently visited list screen and false when called from the home screen load.
     */
    private fun offlinedata(forSiteList: Boolean) {
        addToDisposable(siteRepository.getRecentSearchList().subscribeOn(scheduler.io()).observeOn(scheduler.ui()).subscribe(object : Consumer<List<Latest>>{
            override fun accept(t: List<Latest>) {
                // For the site list screen, loading always ends here and an empty local list shows
                // the no-data state. Otherwise an empty list neither clears siteListing nor updates
                // the recently visited section.
                if (forSiteList) {
                    isLoading = false
                    isPullToRefresh().value = false
                    refreshLayoutEnable(isFollow = false, isCategoriesVisible = true)
                    if (t.isEmpty()) isRLayoutNodataAvailable().value = View.VISIBLE
                }
                if(t.size > 0){
                    if (forSiteList) {
                        refreshLayoutEnable(isFollow = false, isCategoriesVisible = true)
                    }
                    // Replaces siteListing outright, including when called from apiCalls. The same
                    // list instance is posted here and may also be posted to
                    // recentlyVisitedSiteLiveData below.
                    siteListing.clear()
                    siteListing.addAll(t)
                    var siteSearch = SiteSearch()
                    siteListingLiveData.value =  siteListing

                    // Fewer than three entries leave the recently visited section empty. With 2
                    // entries, recentlyVisitedSites is cleared and the empty list is posted; with
                    // 3, all three are shown.
                    if(siteListing.size > 2){
                        recentlyVisitedSites.clear()
                        recentlyVisitedSites.addAll(siteListing)
                        recentlyVisitedSiteLiveData.value = siteListing
                    } else{
                        recentlyVisitedSites.clear()
                        recentlyVisitedSiteLiveData.value = recentlyVisitedSites
                    }

                }
            }
        },object:Consumer<Throwable>{
            override fun accept(t: Throwable) {
                // Posts null on failure in both modes, so observers of siteListingLiveData must
                // handle a null value.
                siteListingLiveData.value = null
                if (forSiteList) {
                    isLoading = false
                    isPullToRefresh().value = false
                    refreshLayoutEnable(isFollow = false, isCategoriesVisible = true)
                    isRLayoutNodataAvailable().value = View.VISIBLE
                }
            }
        }))
    }

    /**
     * Broadcasts the favorite change for the given id on SiteFavoriteUnfavoriteEventBus, so any
     * subscriber can update that site's state.
     */
    private fun postSiteFavoriteUnfavorite(data : Boolean, id : String){
        val busFav = FavoriteEvent()
        busFav.id = id
        busFav.isMarkingFavorite = data
        SiteFavoriteUnfavoriteEventBus.getBusInstance().sendEvent(busFav)
    }

    /**
     * Entry point for the home screen. Skeleton counts, skeleton visibility and the hidden no-data
     * layout are all set before isLoading is raised and apiCalls starts the zipped requests. With
     * isOffline true, refreshLayoutEnable receives isFollow false, so the skeletons stay hidden.
     */
    public fun getSiteData(brandColor: Int, context: Context, isOffline: Boolean = false){
        showSkeletonItemsAccoridingToDevice(context)
        refreshLayoutEnable(!isOffline, true)
        brandColorTextview.value = brandColor
        val postParam = LinkedHashMap<String, String>()
        isRLayoutNodataAvailable().value = View.GONE

        postParam["filter"] = "latest"
        postParam["size"] = "16"

        isLoading = true
        apiCalls(context)
    }

    /**
     * Copies each section of the merged result into its list field, trims long sections and
     * appends a Latest with itemType "showMore", then posts the untrimmed response to that
     * section's LiveData. A null or empty section is skipped entirely, so its title, list and
     * LiveData keep their previous values.
     */
    private fun showData(context: Context, localFeed: MergedSiteResult?) {

        isPullToRefresh().value = false
        refreshLayoutEnable(isFollow = false, isCategoriesVisible = true)

        if (localFeed?.featuredSites?.result?.listOfItems != null && localFeed.featuredSites?.result?.listOfItems?.size!! > 0) {
            featuredSiteTitle.value = context.getString(R.string.featured_sites)

            featuredSites.clear()
            // Featured sites are kept as they are up to 16 items. Above 16, the first 15 are kept
            // plus the marker. For example, 20 items give indices 0 to 14 plus showMore, which is
            // 16 entries; exactly 16 items give all 16 and no marker.
            if(localFeed.featuredSites?.result?.listOfItems?.size!! > 16) {
                featuredSites.addAll(localFeed.featuredSites?.result?.listOfItems!!.subList(0,15))

                val lastestItem = Latest()
                lastestItem.itemType = "showMore"

                featuredSites.add(lastestItem)
            }else {
                // Items are only copied when listOfItems is an ArrayList. For any other List type,
                // featuredSites stays empty for this response.
                if (localFeed.featuredSites != null && localFeed.featuredSites?.result?.listOfItems != null && localFeed.featuredSites?.result?.listOfItems is ArrayList<*>) {
                    val siteHitsList = localFeed.featuredSites?.result?.listOfItems
                    featuredSites.addAll(siteHitsList!!)
                }
            }
            featuredSiteLiveData.value = localFeed.featuredSites
        }

        if (localFeed?.mySites?.result?.listOfItems != null && localFeed.mySites?.result?.listOfItems?.size!! > 0) {
            mySiteTitle.value = context.getString(R.string.my_sites)

            mySites.clear()
            // My sites and popular sites with more than 8 items keep the first 7 plus showMore, so
            // 10 items become 8 entries. Lists of 8 or fewer are copied whole.
            if(localFeed.mySites?.result?.listOfItems?.size!! > 8) {

                mySites.addAll(localFeed.mySites?.result?.listOfItems!!.subList(0,7))

                val lastestItem = Latest()
                lastestItem.itemType = "showMore"

                mySites.add(lastestItem)
            }else mySites.addAll(localFeed.mySites?.result?.listOfItems!! as ArrayList<Latest>)
            mySitesLiveData.value = localFeed.mySites
        }

        if (localFeed?.popularSites?.result?.listOfItems != null && localFeed.popularSites?.result?.listOfItems?.size!! > 0) {
            popularSiteTitle.value = context.getString(R.string.popular_sites)

            popularSites.clear()
            if(localFeed.popularSites?.result?.listOfItems?.size!! > 8) {
                popularSites.addAll(localFeed.popularSites?.result?.listOfItems!!.subList(0,7))

                val lastestItem = Latest()
                lastestItem.itemType = "showMore"

                popularSites.add(lastestItem)
            }else popularSites.addAll(localFeed.popularSites?.result?.listOfItems!! as ArrayList<Latest>)
            popularSitesLiveData.value = localFeed.popularSites
        }

        if (localFeed?.siteCategories?.result?.category != null && localFeed.siteCategories?.result?.category?.size!! > 0) {
            categoryTitle.value = context.getString(R.string.site_categories)

            categoryList.clear()
            // More than 5 categories keep only the first 4, and no showMore marker is added. So 6
            // categories become 4, and 5 stay 5.
            if (localFeed.siteCategories?.result?.category?.size!! > 5) {
                categoryList.addAll(localFeed.siteCategories?.result?.category!!.subList(0, 4))
            } else categoryList.addAll(localFeed.siteCategories?.result?.category!! as ArrayList<Category>)
            categoryListLiveData.value = localFeed.siteCategories
        }



    }


    /**
     * true shows the site skeleton and hides the category skeleton; false does the reverse, which
     * is what the CATEGORY_TYPE list gets.
     */
    private fun showRespectedSkeleton(isCategoriesVisible: Boolean){

        categorySkeletonVisible.value = if (isCategoriesVisible) View.GONE else View.VISIBLE
        siteSkeletonVisible.value = if (isCategoriesVisible) View.VISIBLE else View.GONE
    }

    /**
     * Pages categories into categoryList with the same progress-placeholder scheme as the site
     * fetchers. Here the token is a string, checked with isValidString and stored in
     * siteListNextPageToken through setNextPageToken. An empty category list reports a generic
     * error; a null result or null category list only ends loading.
     */
    private fun siteCategoriesApiCall(isPullToRefresh: Boolean, isLoadMore: Boolean, context: Context, mapData: MutableMap<String, Any?>){
        val dispose = siteRepository.getSitesCategories(mapData)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui()).subscribe(object : Consumer<SimpplrModel> {
                    override fun accept(t: SimpplrModel) {
                        if(t is SiteResult){
                            if(t.result != null && (t.result?.category != null)) {
                                if ((t.result?.category?.size!! > 0)) {
                                    if (isLoadMore && (categoryList.size > 0)){
                                        categoryList.removeAt(categoryList.size - 1)
                                    } else if (isPullToRefresh){
                                        categoryList.clear()
                                    }
                                    categoryList.addAll(t.result?.category!!)
                                    // A valid token stores it and appends a Category whose
                                    // itemType is "progress". Otherwise the shared token is
                                    // cleared, so the next load-more stops early.
                                    if (MyUtility.isValidString(t.result!!.nextPageToken)) {
                                        setNextPageToken(t.result!!.nextPageToken)
                                        val category = Category()
                                        category.itemType="progress"
                                        categoryList.add(category)
                                    } else
                                        siteListNextPageToken = ""
                                    categoryListLiveData.value = t
                                }
                                if(t.result?.category?.size == 0){
                                    setErrorUI(context,Throwable("Genric"))
                                }
                            }
                        }
                        isLoading = false
                        isPullToRefresh().value = false
                        refreshLayoutEnable(isFollow = false, isCategoriesVisible = true)

                    }
                }, object :Consumer<Throwable>{
                    override fun accept(t: Throwable?) {
                        // Passes the category count and the load-more flag to setErrorUI, together
                        // with the error.
                        setErrorUI(context, t!!, categoryList.size, isLoadMore)
                        refreshLayoutEnable(isFollow = false, isCategoriesVisible = true)
                        isPullToRefresh().value = false
                    }
                })
        addToDisposable(dispose)
    }

    /**
     * Fetches favorited sites into siteListing. If viewCrated is true, the list is cleared first.
     * Then load-more drops the trailing placeholder, or pull-to-refresh clears the list. If the
     * returned page is empty, the list is still posted and then a generic error is reported.
     */
    fun getFavrioutData(isPullToRefresh: Boolean, context: Context, loadMore: Boolean, viewCrated: Boolean, mapData: MutableMap<String, Any?>){

        isDataStale = false
        val dispose = siteRepository.getFavrioutData(mapData)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui()).subscribe(object : Consumer<SimpplrModel> {
                    override fun accept(t: SimpplrModel) {
                        if(t is SiteSearch){
                            if(t.result != null && (t.result?.listOfItems != null)) {
                                if (viewCrated) {
                                    siteListing.clear()
                                }
                                if (loadMore && (siteListing.size > 0)){
                                    siteListing.removeAt(siteListing.size - 1)
                                } else if (isPullToRefresh){
                                    siteListing.clear()
                                }

                                siteListing.addAll(t.result?.listOfItems as ArrayList<Latest>)

                                // A token of 0 ends paging. Any other value, for example 16, is
                                // stored as "16" and a progress Latest is appended, even when the
                                // page itself held no items.
                                if(t.result != null && t.result?.nextPageToken == 0){
                                    siteListNextPageToken = ""
                                }else{
                                    siteListNextPageToken = t.result?.nextPageToken.toString()
                                    val latest = Latest()
                                    latest.itemType="progress"
                                    siteListing.add(latest)
                                }
                                siteListingLiveData.value = siteListing

                                if(t.result?.listOfItems?.size == 0){
                                    setErrorUI(context,Throwable("Genric"))
                                }
                            }
                        }
                        isLoading = false
                        isPullToRefresh().value = false
                        refreshLayoutEnable(isFollow = false, isCategoriesVisible = true)

                    }
                }, object :Consumer<Throwable>{
                    override fun accept(t: Throwable?) {
                        isLoading = false
                        siteListingLiveData.value
                        setErrorUI(context, t!!, siteListing.size, loadMore)
                        refreshLayoutEnable(isFollow = false, isCategoriesVisible = true)
                        isPullToRefresh().value = false
                    }
                })
        addToDisposable(dispose)
    }

    /**
     * Applies a favorite change optimistically. The event is broadcast and logged to analytics
     * before the request is sent, success does nothing further, and on failure the opposite event
     * is broadcast to undo the change.
     */
    fun updateFavriouteSites(hashMap: MutableMap<String, Any>, favorite: Boolean, itemId: String, contentType: String) {
        postSiteFavoriteUnfavorite(favorite,itemId)
        FireBaseAnalytics.getInstance().setEvent_favorite_site(itemId, favorite)
        val dispose = siteRepository.updateFavrioute(hashMap)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui()).subscribe({  }, object :Consumer<Throwable>{
                    override fun accept(t: Throwable?) {
                        postSiteFavoriteUnfavorite(!favorite,itemId)
                    }
                })
        addToDisposable(dispose)
    }

    /**
     * Entry point for the list screens. The list type comes from the Bundle entry under LISTTYPE
     * and selects the request parameters and the fetcher to use. favouriteDataSize becomes the
     * page size for the favorites and search lists.
     */
    fun getSiteListingData(brandColor: Int, bundle : Bundle?, context: Context, isLoadMore: Boolean = false,
                           isPullToRefresh: Boolean, isCreatedView: Boolean = false, favouriteDataSize: Int = 0){

        brandColorTextview.value = brandColor
        showSkeletonFollowButton(context)

        // Load-more with no stored token means the last page has been reached. This return happens
        // before the no-data layout and isLoading are touched, but after the brand color and
        // follow-button skeleton are set.
        if(isLoadMore && (siteListNextPageToken.isEmpty())){
            return
        }
        val mapData = LinkedHashMap<String, Any?>()
        var show_categories = false
        isRLayoutNodataAvailable().value  = View.GONE
        isLoading = true

        // Stored even when the bundle or the key is absent, in which case the value is null.
        mapData["segmentId"] = bundle?.getString("segmentId")

        // The token is only sent for load-more. A first load or a pull-to-refresh starts again
        // from the first page.
        if (siteListNextPageToken.isNotEmpty() && isLoadMore) {
            mapData["nextPageToken"] = siteListNextPageToken
        }

        // bundle?.get returns Any?, which is compared against the Int constants. A null bundle, or
        // any value not listed, falls to else, which starts no request.
        when (bundle?.get(LISTTYPE)) {

            RECENTLY_VISITED_TYPE -> {
                offlinedata(true)
                show_categories =true
            }

            FAVOURITE_SITE -> {
                mapData["term"] = ""
                mapData["filter"] = "favorites"
                mapData["size"] = favouriteDataSize.toString()
                getFavrioutData(isPullToRefresh,context,isLoadMore, isCreatedView, mapData)
                show_categories =true
            }

            FEATURED_SITE_TYPE ->{
                mapData["size"] = "24"
                mapData["filter"] = "featured"
                mapData["sortBy"] = "featured"
                mapData["sortBy"] = "featured"
                siteListApiCall(isPullToRefresh,context, isLoadMore,mapData)
                show_categories = true
            }

            MY_SITE_TYPE ->{
                mapData["size"]  = "16"
                mapData["isManager"] = true
                mapData["canManage"] = true
                mapData["filter"] = "active"
                siteListApiCall(isPullToRefresh,context, isLoadMore,mapData)
                show_categories = true
            }

            POPULAR_SITE_TYPE ->{
                mapData["size"] = "16"
                mapData["sortBy"]= "popular"
                mapData["filter"]= "popular"
                siteListApiCall(isPullToRefresh,context, isLoadMore,mapData)
                show_categories = true
            }

            // This is the only branch that leaves show_categories false, so a normal load shows
            // the category skeleton instead of the site skeleton.
            CATEGORY_TYPE -> {
                mapData["size"]  = "16"
                mapData["sortBy"]= "natural"
                siteCategoriesApiCall(isPullToRefresh, isLoadMore, context, mapData)
            }

            CATEGORY_SITES ->{
                // bundle cannot be null here, because a null bundle yields null, which cannot
                // match CATEGORY_SITES.
                mapData["category"]  = bundle!!.getString("categoryId")
                mapData["size"]  = "16"
                mapData["sortBy"]= "alphabetical"
                siteListApiCall(isPullToRefresh,context, isLoadMore,mapData)
                show_categories = true
            }

            SEARCH_SITE ->{
                // Wraps the current search text in double quotes and escapes inner quotes with a
                // backslash, so the whole text becomes one quoted term. For example, ab"c becomes
                // "ab\"c".
                mapData["term"] = '"'.toString() + SearchDetailFragment.searchString.replace("\"", "\\\"") + '"'
                mapData["size"] = favouriteDataSize.toString()
                getGlobalSearchResult(isPullToRefresh, context, isLoadMore, isCreatedView, mapData)
                show_categories = true
            }

            else -> show_categories = true
        }
        // Only first loads and refreshes change the skeleton state. A normal load shows a skeleton
        // (site or category, depending on show_categories), a pull-to-refresh passes isFollow
        // false and hides them, and load-more leaves them as they are.
        if(!isLoadMore) refreshLayoutEnable(!isPullToRefresh, show_categories)
    }

    fun setNextPageToken(nextPageToken: String) {
        this.siteListNextPageToken = nextPageToken
    }

    /**
     * With isFollow true, one skeleton is shown, chosen by isCategoriesVisible, and the
     * getHideSkeletonLayout value is set to VISIBLE. With false, both skeletons and that layout
     * are hidden; this is the call the request callbacks make when they finish.
     */
    fun refreshLayoutEnable(isFollow: Boolean, isCategoriesVisible: Boolean) {
        if (isFollow) {
            showRespectedSkeleton(isCategoriesVisible)
        } else {
            categorySkeletonVisible.value = View.GONE
            siteSkeletonVisible.value = View.GONE
        }
        getHideSkeletonLayout().value = if(isFollow) View.VISIBLE else View.GONE
    }

    /**
     * Shared fetcher for the featured, my sites, popular and category-sites lists. Only a
     * non-empty page is merged into siteListing and posted. An empty page reports a generic error
     * and leaves the list unchanged.
     */
    fun siteListApiCall(isPullToRefresh: Boolean, context: Context, loadMore: Boolean, mapData: MutableMap<String, Any?>){
        val dispose = siteRepository.getSiteListing(mapData)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui()).subscribe(object :Consumer<SimpplrModel>{
                    override fun accept(t: SimpplrModel) {
                        if(t is SiteSearch){
                            if(t.result != null && t.result?.listOfItems != null) {
                                if ((t.result!!).listOfItems!!.size > 0) {
                                    if (loadMore && (siteListing.size > 0)) siteListing.removeAt(siteListing.size - 1)
                                    else if (isPullToRefresh) siteListing.clear()
                                    siteListing.addAll(t.result!!.listOfItems !! as ArrayList<Latest>)
                                    // A token of 0, or one that fails isValidString, clears the
                                    // stored token so load-more stops. Any other token is stored
                                    // and a progress placeholder is appended, and the next
                                    // load-more removes it.
                                    if (t.result!!.nextPageToken != 0 && MyUtility.isValidString(t.result!!.nextPageToken.toString())) {
                                        siteListNextPageToken = Integer.toString(t!!.result!!.nextPageToken)
                                        val latest = Latest()
                                        latest.itemType = "progress"
                                        siteListing.add(latest)
                                    } else siteListNextPageToken = ""
                                    siteListingLiveData.value = siteListing
                                }
                                if((t.result!!).listOfItems!!.size == 0){
                                    setErrorUI(context,Throwable("Genric"))
                                }
                            }
                        }
                        isLoading = false
                        isPullToRefresh().value = false
                        refreshLayoutEnable(isFollow = false, isCategoriesVisible = true)

                    }

                },object : Consumer<Throwable>{
                    override fun accept(t: Throwable?) {
                        isLoading = false
                        // Posts the existing list again, so the items already loaded stay visible
                        // under the error.
                        siteListingLiveData.value = siteListing
                        setErrorUI(context, t!!, siteListing.size, loadMore)
                        refreshLayoutEnable(isFollow = false, isCategoriesVisible = true)
                        isPullToRefresh().value = false
                    }

                })
        addToDisposable(dispose)
    }

    /**
     * Only acts on tablets. When siteItemToShow returns 4, 5 or 6, the fifth and sixth skeleton
     * items are hidden. A result of 2 matches no branch, and on phones nothing changes.
     */
    fun showSkeletonItemsAccoridingToDevice(context: Context) {

        val resources: Resources = context.resources
        if (resources.isTablet) {

            when (siteItemToShow(context)) {

                4 -> {
                    hideSixthSkeletonItem.value = View.GONE
                    hideFifthSkeletonItem.value = View.GONE
                }

                5 -> {
                    hideSixthSkeletonItem.value = View.GONE
                    hideFifthSkeletonItem.value = View.GONE
                }

                6 -> {
                    hideSixthSkeletonItem.value = View.GONE
                    hideFifthSkeletonItem.value = View.GONE
                }
            }
        }
    }

    /**
     * Picks the number of sites shown per row from the screen width in dp. For example, 500 gives
     * 2, 700 gives 4, 1000 gives 5 and 1300 gives 6.
     */
    fun siteItemToShow(context: Context): Int{

        val screenWidthDp: Int = context.resources.configuration.screenWidthDp

        return when{

            screenWidthDp < 600 ->  2

            screenWidthDp < 850 ->  4

            else ->{
                if (screenWidthDp < 1200){
                    5
                } else {
                    6
                }
            }
        }
    }

    /**
     * Decides tablet status from the R.bool.isTablet resource, not from the resources.isTablet
     * check used by showSkeletonItemsAccoridingToDevice.
     */
    fun showSkeletonFollowButton(context: Context) {
        if(context.resources.getBoolean(R.bool.isTablet)){
            skeletonFollowButtonVisiblity.value = View.VISIBLE
        }else{
            skeletonFollowButtonVisiblity.value = View.GONE
        }
    }

    /**
     * Shows the second message when isValidString accepts it, otherwise the first. It then shows
     * the no-data layout and hides both skeletons.
     */
    fun setErrorUI(errorMessage: String, errorMessageTextview: String) {
        if (MyUtility.isValidString(errorMessageTextview)) getErrroUIMessage().value = errorMessageTextview
        else getErrroUIMessage().value = errorMessage
        isRLayoutNodataAvailable().value =  View.VISIBLE
        refreshLayoutEnable(isFollow = false, isCategoriesVisible = true)
    }

    /**
     * LISTTYPE is the Bundle key whose Int value getSiteListingData switches on. Each constant
     * selects one branch there, and values outside 0 to 7 fall to the else branch.
     */
    companion object{
        const val RECENTLY_VISITED_TYPE = 0
        const val FEATURED_SITE_TYPE = 1
        const val MY_SITE_TYPE = 2
        const val POPULAR_SITE_TYPE = 3
        const val CATEGORY_TYPE = 4
        const val CATEGORY_SITES = 5
        const val FAVOURITE_SITE = 6
        const val SEARCH_SITE = 7
        const val LISTTYPE = "listType"
    }



}

/*
 * Loads the home feed, or a site feed when siteId is set, and turns server responses into one
 * mixed list of rows published through homeLiveData: an optional carousel block, an optional
 * site-detail row, content items and a trailing placeholder while more pages exist.
 * fetchHomeListingValueFromRepository is the entry point. On a first page with the carousel
 * enabled, it zips the listing and carousel requests into a MergedHomeResult and hands that to
 * manipulateNetworkResponseBoth. Otherwise it fetches only the listing and passes it to
 * manipulateNetworkResponse. Every builder and every read, seen or campaign-share update works on
 * the shared contentList. getOffline reads the cached home JSON in the background into
 * offlinedataHome, and showOffline rebuilds the list from such a string through the same merge
 * path.
 */
package com.oblalin.aurora.home.viewmodel

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room
import com.oblalin.aurora.BackendOperations.database_room.Tables.HomeCaching
import com.oblalin.aurora.Model.Activity.Carousal_new.CarousalItemsModel
import com.oblalin.aurora.Model.Activity.Carousal_new.CarousalNew
import com.oblalin.aurora.Model.Activity.Carousal_new.ListOfItem
import com.oblalin.aurora.Model.Activity.Carousal_new.TopAlbumImages
import com.oblalin.aurora.Model.SimpplrModel
import com.oblalin.aurora.Model.Sites.SiteDashBoard.SiteAbout.SiteResultData
import com.oblalin.aurora.Navigationdrawer.SocialCampaign.ShareCampaignActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.CampaignSharedEvent
import com.oblalin.aurora.bus.event.ReadUnreadEvent
import com.oblalin.aurora.favourites.viewmodel.ContentBaseViewModel
import com.oblalin.aurora.helper.BaseSchedulerProvider
import com.oblalin.aurora.i10.LocaleManager
import com.oblalin.aurora.modelnew.home.CarousalResultStandard
import com.oblalin.aurora.modelnew.home.MergedHomeResult
import com.oblalin.aurora.modelnew.home.contentListing.ContentListing
import com.oblalin.aurora.modelnew.home.contentListing.Latest
import com.oblalin.aurora.network.NetworkRequest
import com.oblalin.aurora.utils.EventStandardUtility
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import kotlin.Pair

class HomeViewModel(private val homeRepository: HomeRepository, val scheduler: BaseSchedulerProvider) : ContentBaseViewModel(homeRepository) {

    /**
     * Set to true when a request starts and back to false in its success or error handler, so
     * callers can skip new requests while one is running.
     */
    var isLoading = false
    var isPullToRefreshRequire = false
    /**
     * Copy of the current request's flag. addHomeListItems and manipulateNetworkResponse read it
     * to decide between appending and replacing, and whether to add the site-detail row.
     */
    private var isLoadMore = false
    var homeLiveData: MutableLiveData<ArrayList<Any>> = MutableLiveData()
    var skeletonLayoutEnable: MutableLiveData<Boolean> = MutableLiveData()
    var offlinedataHome: MutableLiveData<String> = MutableLiveData()
    /**
     * Next-page token from the last listing response, or -1 when there is none. It starts at -1,
     * so a load-more request before the first response is ignored.
     */
    var homeLoadMoreCount = -1
    /**
     * Site of the current request. Where MyUtility.isValidString rejects it, the request is
     * treated as the home feed, which is also the only feed that gets cached.
     */
    private var siteId = ""
    /**
     * True only after a listing page with at least one item was added. While it is false,
     * setErrorUI shows the empty or error state.
     */
    var listHasData = false
    private var hasActionable = false
    private var headerPosition = -1
    private var onLoadViewCreated = false
    /**
     * Set once a non-empty carousel arrives and never cleared in this class. While it is true,
     * setErrorUI also emits the error title through extraSpace.
     */
    var listHasCarousel = false

    val networkRequest = NetworkRequest()
    /**
     * The single row list behind homeLiveData. The same instance is posted each time, so every
     * later change made here is visible to whoever holds it.
     */
    val contentList = ArrayList<Any>()
    /**
     * Share outcome for the view: 1 is a successful share result with no network flag, 2 is a
     * result that marked networks, and 3 is a bus event that marked networks.
     */
    var campaignShared: MutableLiveData<Int> = MutableLiveData()
    var extraSpace: MutableLiveData<String> = MutableLiveData()
    var contentType: MutableLiveData<Pair<String, Map<String, String>>> = MutableLiveData()

    /**
     * isLoadMore appends the next page, pullToRefresh reloads from the first page, and
     * onLoadViewCreated clears the list before reloading from the first page.
     */
    fun fetchHomeListingValueFromRepository(siteId: String, context: Context, isLoadMore: Boolean = false, pullToRefresh: Boolean = false, onLoadViewCreated: Boolean = false) {
        if (pullToRefresh){
            headerPosition = -1
            hasActionable = false
        }
        // A load-more with no known next page sends nothing, which stops paging after the last
        // page.
        if (isLoadMore && homeLoadMoreCount == -1) {
            return
        }
        // Before the response arrives, hideSkeletonLayout is shown only if the list is still
        // empty, and skeletonLayoutEnable is set to false.
        this.refreshLayoutEnable(false)
        this.isLoadMore = isLoadMore
        this.siteId = siteId
        this.isPullToRefresh().value = pullToRefresh
        this.onLoadViewCreated = onLoadViewCreated

        var queryMap: MutableMap<String, Any> = mutableMapOf()
        // Any call that is neither a refresh nor a view-creation load sends the stored token. For
        // example, after a response with nextPageTokenLatest 16, a load-more sends nextPageToken
        // "16", while pull-to-refresh omits it and gets the first page.
        if (homeLoadMoreCount > -1 && !pullToRefresh && !onLoadViewCreated) {
            queryMap["nextPageToken"] = homeLoadMoreCount.toString()
        }
        if (onLoadViewCreated){
            contentList.clear()
        }

        isRLayoutNodataAvailable().value = View.GONE
        queryMap["filter"] = "latest"

        // Each listing page asks for 16 items of the "latest" filter for this site.
        queryMap.put("siteId", siteId)
        queryMap.put("size", "16")

        // The carousel query carries only siteId, and the listing call receives both maps.
        var cQueryMap: MutableMap<String, Any> = mutableMapOf()
        cQueryMap["siteId"] = siteId
        isLoading = true
        // The carousel switch comes from the site preference when siteId is valid, and from the
        // home preference otherwise.
        var carousalOn = if (MyUtility.isValidString(siteId)) SharedPreferencesManager.getisSiteCarousalOn() else SharedPreferencesManager.getisHomeCarousalOn()
        // The carousel is fetched only with a first page. Load-more pages always take the
        // listing-only branch below.
        if (!isLoadMore && carousalOn) {
            // load the listing and the carousel together and merge both answers into one result
            addToDisposable(Observable.zip(
                    homeRepository.getHomeDashboardList(cQueryMap, queryMap),
                    homeRepository.getCarousalList(cQueryMap),
                    BiFunction<SimpplrModel, SimpplrModel, MergedHomeResult>
                    { data1, data2 ->
                        var mergedHomeResult = MergedHomeResult()
                        // A response of another type leaves its field unset, and
                        // manipulateNetworkResponseBoth then skips that part.
                        when (data1) {
                            is ContentListing -> {
                                mergedHomeResult.listingData = (data1)
                            }
                        }
                        when (data2) {
                            is CarousalNew -> {
                                mergedHomeResult.carousalData = (data2)
                            }
                        }
                        mergedHomeResult
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Only the home feed is cached. The whole merged result is stored as JSON
                        // under the key "HomeTable", which getOffline reads back.
                        if(!MyUtility.isValidString(siteId)){
                            DatabaseManager_room.getInstance().insertCaching(HomeCaching("HomeTable", Gson()!!.toJson(it)))
                        }
                        manipulateNetworkResponseBoth(it, context)
                        isLoading = false
                    }, {
                        // zip reports an error as soon as either request fails, so a failed
                        // carousel also sends the listing into this error path.
                        setErrorUI(context, it, contentList.size, isLoadMore || onLoadViewCreated)
                        isLoading = false
                        isPullToRefresh().value = false
                    })
            )
        }
        else {
                addToDisposable(homeRepository.getHomeDashboardList(cQueryMap, queryMap).subscribeOn(scheduler.io()).observeOn(scheduler.ui()).subscribe({
                    // A first page replaces the list. On load-more the rows are kept so
                    // addHomeListItems can append after them.
                    if (!isLoadMore) {
                        contentList.clear()
                    }
                    when (it) {
                        is ContentListing -> {
                            manipulateNetworkResponse(it, context)
                            // Without the carousel, the home feed is cached only on the initial
                            // view load. The listing is wrapped in a MergedHomeResult with no
                            // carousel data, so showOffline can read it in the same format.
                            if (!SharedPreferencesManager.getisHomeCarousalOn() && onLoadViewCreated && !MyUtility.isValidString(siteId)) {
                                var mergedHomeResult = MergedHomeResult()
                                mergedHomeResult.listingData = it
                                DatabaseManager_room.getInstance().insertCaching(HomeCaching("HomeTable", Gson()!!.toJson(mergedHomeResult)))
                            }
                        }
                    }
                    isLoading = false
                }, {
                    isLoading = false
                    this.isPullToRefresh().value = false
                    setErrorUI(context, it, contentList.size, isLoadMore || onLoadViewCreated)
                })
                )

        }
    }

    /**
     * Appends a page of items to contentList and returns that same list. On load-more it first
     * drops the last row, which is the placeholder from the previous page. For example, 16 items
     * plus a placeholder make 17 rows; the next page of 16 leaves 16, adds 16 for 32, then adds a
     * placeholder for 33 if another page exists.
     */
    private fun addHomeListItems(list: List<Latest>, context: Context): ArrayList<Any> {
        if (isLoadMore && contentList.size > 0) {
            contentList.removeAt(contentList.size - 1)
        }
        // Event dates are converted only when the user has a timezone ISO set. Only items of type
        // "event" that carry their own timezoneIso get standardizedEvent filled, and every item is
        // added either way.
        if (MyUtility.isValidString(SharedPreferencesManager.getUserTimezoneIso())) {
            var standardizedEventUtils = EventStandardUtility()
            for (latest in list) {
                if (MyUtility.isValidString(latest.timezoneIso) && latest.type.equals("event", ignoreCase = true)) {
                    latest.standardizedEvent = standardizedEventUtils.getEventListingDate(
                            latest.timezoneIso, context, 0, latest.timezoneName,
                            latest.timezoneOffset.toLong(), latest.startsAt, latest.endsAt, latest.isAllDay, latest.isMultiDay,
                            LocaleManager().getLocale(simpplr.getInstance()), SharedPreferencesManager.getCurrentUserTimeZone().toLong())
                }
                contentList.add(latest)
            }
        } else {
            contentList.addAll(list)
        }
        // manipulateNetworkResponse has already stored this response's token, so the placeholder
        // reflects whether a page after this one exists.
        if (homeLoadMoreCount > -1) {
            // placeholder row at the end, removed again when the next page is added
            contentList.add(Object())
        }
        return contentList
    }

    private fun addSiteTagView(siteResultData: SiteResultData) {
        contentList.add(siteResultData)
    }

    /**
     * Handles one listing response. Depending on the result it either adds the site-detail row and
     * items and clears the errors, or hands a title and detail to setErrorUI.
     */
    private fun manipulateNetworkResponse(listing: ContentListing, context: Context) {
        // Once a response is in, the skeleton overlay is hidden and skeletonLayoutEnable is set to
        // true.
        refreshLayoutEnable(true)
        var errorCode = 0
        if (listing.message != null) {
            // errorCode stays 0 unless the message contains the 404 or 403 text. In that case it is
            // the matching code.
            errorCode = if (listing.message.contains(context!!.getString(R.string.error_404) as CharSequence, ignoreCase = false))
                404
            else if (listing.message.contains(context!!.getString(R.string.error_403) as CharSequence, ignoreCase = false))
                403
            else
                0
        }

        // Any status other than "error" counts as success. The 404/403 code below is used only for
        // error responses.
        if (!listing.status.equals("error", ignoreCase = true)) {
            // The site-detail row is added once, on the first page of a site feed. In the merged
            // path it follows the carousel row.
            if (MyUtility.isValidString(siteId) && !isLoadMore)
                addSiteTagView(listing.result.siteDetail)
            // Reset for every response, so only a page with items sets it back to true.
            listHasData = false
            if (listing.result != null && listing.result!!.latest != null) {
                // A token of 0 or less becomes -1. For example, nextPageTokenLatest 0 ends paging,
                // so later load-more calls return early.
                homeLoadMoreCount = if (listing.result != null)
                    (if (listing.result!!.nextPageTokenLatest > 0) listing.result!!.nextPageTokenLatest else -1)
                else
                    -1
                if (listing.result!!.latest.size > 0) {
                    listHasData = true
                    homeLiveData.value = addHomeListItems(listing.result!!.latest, context)
                    errroMessage.value = null
                    errroUIMessage.value = null
                } else {
                    setErrorUI(context!!.getString(R.string.common_no_list_item), "")
                }
            } else {
                setErrorUI(context!!.getString(R.string.common_no_list_item), "")
            }

        } else if (errorCode == 404) {
            setErrorUI(context!!.getString(R.string.error_404), context!!.getString(R.string.error_content_detail_not_found))
        } else if (errorCode == 403) {
            setErrorUI(context!!.getString(R.string.error_403), context!!.getString(R.string.error_content_detail_not_found))
        } else {
            setErrorUI(context!!.getString(R.string.common_no_list_item), "")
        }
    }

    /**
     * Clears the list, then adds the carousel before the listing, so a carousel row is always row
     * 0. activityResultCampaign and campaignEvent rely on this when they look only at the first
     * row.
     */
    private fun manipulateNetworkResponseBoth(result: MergedHomeResult, context: Context) {
        contentList.clear()
        if (result.carousalData != null)
            manipulateNetworkResponseCarousal(result.carousalData!!, context)

        if (result.listingData != null)
            manipulateNetworkResponse(result.listingData!!, context)
    }

    /**
     * A carousel with error status or no items adds no row and leaves the previous error messages
     * and listHasCarousel untouched.
     */
    private fun manipulateNetworkResponseCarousal(cn: CarousalNew, context: Context) {

        if (!cn.status.equals("error", ignoreCase = true)) {
            if (cn.result != null && cn.result!!.listOfItems != null && cn.result!!.listOfItems.size > 0) {
                listHasCarousel = true
                errroMessage.value = null
                errroUIMessage.value = null
                carsousalItems(context, cn.result?.listOfItems, cn.result?.layout)
            }
        }
    }

    /**
     * Builds one CarousalItemsModel per accepted item and adds a single CarousalResultStandard
     * row. Items of type "content" are kept only when published, and "campaign" items only when
     * active. Any other type is always kept. Common fields are set first and then overwritten per
     * branch.
     */
    private fun carsousalItems(context: Context, carousalNews: List<ListOfItem>?, layout: String?) {
        val carousalList = ArrayList<CarousalItemsModel>()
        if (carousalNews != null && carousalNews.isNotEmpty()) {
            for (listOfItem in carousalNews) {
                val carousalItemsModel = CarousalItemsModel()
                carousalItemsModel.sliderType = layout
                carousalItemsModel.title_ = listOfItem.item.getTitle()
                carousalItemsModel.type_ = listOfItem.itemType
                carousalItemsModel.contentType_ = listOfItem.item.type
                carousalItemsModel.contentid_ = listOfItem.item.id
                carousalItemsModel.campaignData = listOfItem.item

                if (MyUtility.isValidString(listOfItem.itemType) && listOfItem.itemType.equals("content", ignoreCase = true)) {

                    if (listOfItem.item != null) {
                        if (listOfItem.item.status.equals("published", ignoreCase = true)) {
                            var urlFileAvalible = false

                            // An album uses its first top-album image for the video flag, or no
                            // video when there is none. Its image is the 720x480 thumbnail.
                            if (MyUtility.isValidString(listOfItem.item.type) &&
                                    listOfItem.item.type.equals("Album", ignoreCase = true)) {
                                val topAlbumImages = listOfItem.item.listOfTopAlbumImages.firstOrNull() as TopAlbumImages?
                                carousalItemsModel.video_ = topAlbumImages?.isVideo ?: false
                                val urls = listOfItem.item.imgFile.imgTHUMB720BY480URL
                                carousalItemsModel.image_ = urls
                                urlFileAvalible = true
                            }
                            // Image order for content is the album 720x480 thumbnail, then the
                            // landscape full URL, then the main image full URL, then the
                            // "noImageUrlFound" marker. For example, a non-album item with no
                            // landscape image but an image full URL uses that URL.
                            if (!urlFileAvalible) {
                                if (listOfItem.item.imgLandscapeFile != null && listOfItem.item.imgLandscapeFile.imgFullURL != null && listOfItem.item.imgLandscapeFile.imgFullURL.isNotEmpty()) {
                                    urlFileAvalible = true
                                    carousalItemsModel.campaignData = listOfItem.item
                                    val fullUrl = listOfItem.item.imgLandscapeFile.imgFullURL
                                    carousalItemsModel.image_ = fullUrl
                                }
                            }
                            if (!urlFileAvalible) {
                                if (listOfItem.item.imgFile != null && listOfItem.item.imgFile.imgFullURL != null && listOfItem.item.imgFile.imgFullURL.isNotEmpty()) {
                                    carousalItemsModel.campaignData = listOfItem.item
                                    val fullUrl = listOfItem.item.imgFile.imgFullURL
                                    carousalItemsModel.image_ = fullUrl
                                } else {
                                    carousalItemsModel.image_ = "noImageUrlFound"
                                    carousalItemsModel.campaignData = listOfItem.item
                                }
                            }

                            // Same event-date conversion as the listing. The result is stored on
                            // campaignData, which at this point is the item itself.
                            if (MyUtility.isValidString(SharedPreferencesManager.getUserTimezoneIso())) {
                                if (listOfItem.item.type.equals("event", ignoreCase = true)) {
                                    var standardizedEventUtils = EventStandardUtility()
                                    if (MyUtility.isValidString(listOfItem.item.timezoneIso)) {
                                        carousalItemsModel.campaignData.standardizedEvent = standardizedEventUtils
                                                .getEventListingDate(listOfItem.item.timezoneIso, context, 0,
                                                        listOfItem.item.timezoneName, listOfItem.item.timezoneOffset,
                                                        listOfItem.item.startsAt, listOfItem.item.endsAt, listOfItem.item.isAllDay,
                                                        listOfItem.item.isMultiDay, LocaleManager().getLocale(simpplr.getInstance()),
                                                        SharedPreferencesManager.getCurrentUserTimeZone().toLong())
                                    }
                                }
                            }
                            carousalItemsModel.listOfItem = listOfItem
                            carousalList.add(carousalItemsModel)
                        }
                    }

                } else if (MyUtility.isValidString(listOfItem.itemType) && listOfItem.itemType.equals("campaign", ignoreCase = true)) {
                    if (listOfItem.item != null) {

                        // For an active campaign, the oembed title is used when valid and the
                        // default description otherwise. The video flag is true only for an oembed
                        // type of "video", and the image is the oembed thumbnail.
                        if (listOfItem.item.isActive) {
                            if (listOfItem.item.oembed != null) {
                                val isVideo = MyUtility.isValidString(listOfItem.item.oembed.type) && listOfItem.item.oembed.type.equals("video", ignoreCase = true)
                                carousalItemsModel.title_ = (if (MyUtility.isValidString(listOfItem.item.oembed.title)) listOfItem.item.oembed.title else listOfItem.item.defaultDescription)
                                carousalItemsModel.type_ = listOfItem.itemType
                                carousalItemsModel.contentType_ = listOfItem.itemType
                                carousalItemsModel.contentid_ = listOfItem.item.campaignId
                                carousalItemsModel.campaignData = listOfItem.item
                                carousalItemsModel.video_ = isVideo
                                val urls = listOfItem.item.oembed.thumbnailUrl
                                carousalItemsModel.image_ = urls
                            } else {
                                carousalItemsModel.title_ = (listOfItem.item.defaultDescription)
                                carousalItemsModel.type_ = listOfItem.itemType
                                carousalItemsModel.contentType_ = listOfItem.itemType
                                carousalItemsModel.contentid_ = listOfItem.item.campaignId
                                carousalItemsModel.campaignData = listOfItem.item
                                carousalItemsModel.video_ = false

                                // Without oembed data, a campaign gets a fixed image address and
                                // no video flag.
                                val urls = "https://portal.example"
                                carousalItemsModel.image_ = urls
                            }
                            carousalItemsModel.listOfItem = listOfItem
                            carousalList.add(carousalItemsModel)
                        }
                    }

                } else {
                    // Other item types use their thumbnail when it is non-empty, or the
                    // "noImageUrlFound" marker otherwise.
                    var urlFileAvalible = false

                    if (listOfItem.item.thumbnailUrl != null && listOfItem.item.thumbnailUrl.isNotEmpty()) {
                        urlFileAvalible = true
                        carousalItemsModel.type_ = listOfItem.itemType
                        carousalItemsModel.contentid_ = listOfItem.item.id
                        carousalItemsModel.contentType_ = listOfItem.item.type
                        carousalItemsModel.title_ = listOfItem.item.title
                        carousalItemsModel.contentUrl_ = listOfItem.item.url
                        val urls = listOfItem.item.thumbnailUrl
                        carousalItemsModel.image_ = urls
                        carousalItemsModel.campaignData = listOfItem.item
                    }
                    if (!urlFileAvalible) {
                        carousalItemsModel.type_ = listOfItem.itemType
                        carousalItemsModel.contentType_ = listOfItem.item.type
                        carousalItemsModel.contentid_ = listOfItem.item.id
                        carousalItemsModel.contentUrl_ = listOfItem.item.url
                        carousalItemsModel.title_ = listOfItem.item.title
                        carousalItemsModel.campaignData = listOfItem.item
                        carousalItemsModel.image_ = "noImageUrlFound"
                    }
                    carousalItemsModel.listOfItem = listOfItem
                    carousalList.add(carousalItemsModel)
                }
            }
        }

        // On tablets, one item or a "Standard" layout gives "Standard" and anything else gives
        // "Showcase"; phones always get "Mobile". For example, 3 items with layout "Showcase" on a
        // tablet give "Showcase", and a single item gives "Standard" whatever the layout.
        if (carousalList.size > 0) {
            if (MyUtility.isTablet()) {
                if (carousalList.size == 1 || layout.equals("Standard", ignoreCase = true)) {
                    val carousalResultStandard = CarousalResultStandard("Standard", carousalList)
                    contentList.add(carousalResultStandard)
                } else {
                    val carousalResultStandard = CarousalResultStandard("Showcase", carousalList)
                    contentList.add(carousalResultStandard)
                }
            } else {
                val carousalResultStandard = CarousalResultStandard("Mobile", carousalList)
                contentList.add(carousalResultStandard)
            }
        }
    }

    /**
     * With enable false and an empty list, hideSkeletonLayout becomes VISIBLE; in every other case
     * it becomes GONE.
     */
    private fun refreshLayoutEnable(enable: Boolean) {
        hideSkeletonLayout.value = if (!enable && contentList.size == 0) View.VISIBLE else View.GONE
        skeletonLayoutEnable.value = enable
    }

    /**
     * Acts only when no listing item has been added yet. A valid detail is preferred over the
     * title. Posting contentList keeps any carousel or site row visible above the no-data view.
     * The skeleton overlay is hidden in every case.
     */
    private fun setErrorUI(title: String, detail: String) {
        if (!listHasData) {

            if (MyUtility.isValidString(detail))
                errroUIMessage.value = detail
            else
                errroUIMessage.value = title
            isRLayoutNodataAvailable().value = View.VISIBLE
            skeletonLayoutEnable.value = true
            if (listHasCarousel)
                extraSpace.value = title
            homeLiveData.value = contentList
        }
        hideSkeletonLayout.value = View.GONE
    }

    /**
     * Marks the content rows whose contentId matches the event id, ignoring case, as read.
     * Carousel, site and placeholder rows are skipped, and the list is posted again.
     */
    fun updateItemMustRead(readUnreadEvent: ReadUnreadEvent) {
        contentList.forEach {
            if (it is Latest)
                if (it.contentId.equals(readUnreadEvent.id, ignoreCase = true))
                    it.hasRead = true
            homeLiveData.value = contentList
        }
    }

    /**
     * Same matching as updateItemMustRead, but sets hasSeen.
     */
    fun updateItemSeen(readUnreadEvent: ReadUnreadEvent) {
        contentList.forEach {
            if (it is Latest)
                if (it.contentId.equals(readUnreadEvent.id, ignoreCase = true))
                    it.hasSeen = true
            homeLiveData.value = contentList
        }
    }

    /**
     * Applies the result of the share screen to the campaign in the carousel, which is looked for
     * only in row 0. data must not be null, because the !! throws otherwise. Nothing is emitted
     * unless isSharedSuccessful equals ShareCampaignActivity.isSharedSuccessful.
     */
    fun activityResultCampaign(data: Intent?) {
        val showcaseResultStandard =
                if (contentList.firstOrNull() is CarousalResultStandard) contentList[0] as CarousalResultStandard else null
        val showcaseResultStandard1 = showcaseResultStandard?.carousalData

        // The "key" extra carries the campaign id that was shared.
        val campaignId = data!!.getStringExtra("key")
        val campaginPosition = getCampaginPosition(campaignId, showcaseResultStandard?.carousalData)
        if (campaginPosition != -1 && showcaseResultStandard?.carousalData?.get(campaginPosition) != null) {

            if (showcaseResultStandard?.carousalData?.get(campaginPosition)?.campaignData!!.campaignId.equals(campaignId, ignoreCase = true)) {
                if (data.getIntExtra("isSharedSuccessful", 0) == ShareCampaignActivity.isSharedSuccessful) {
                    // Each network flag marks only its own network. Any flag gives 2, and a
                    // successful result with no flag gives 1.
                    if (data.getBooleanExtra("shared_to_facebook", false) || data.getBooleanExtra("shared_to_twitter", false) || data.getBooleanExtra("shared_to_linkedin", false)) {
                        if (data.getBooleanExtra("shared_to_facebook", false))
                            showcaseResultStandard?.carousalData?.get(campaginPosition)?.campaignData!!.networks.facebook.hasShared = true
                        if (data.getBooleanExtra("shared_to_twitter", false))
                            showcaseResultStandard?.carousalData?.get(campaginPosition)?.campaignData!!.networks.twitter.hasShared = true
                        if (data.getBooleanExtra("shared_to_linkedin", false))
                            showcaseResultStandard?.carousalData?.get(campaginPosition)?.campaignData!!.networks.linkedin.hasShared = true
                        campaignShared.value = 2
                    } else {
                        campaignShared.value = 1
                    }
                }
            }

        }
    }

    /**
     * Bus-event version of activityResultCampaign. It needs no success code and emits 3 only when
     * at least one network flag is set.
     */
    fun campaignEvent(campaignSharedEvent: CampaignSharedEvent) {
        val showcaseResultStandard =
                if (contentList.firstOrNull() is CarousalResultStandard) contentList[0] as CarousalResultStandard else null
        val showcaseResultStandard1 = showcaseResultStandard?.carousalData

        val campaignId: String = campaignSharedEvent.campaignId
        val campaginPosition = getCampaginPosition(campaignId, showcaseResultStandard?.carousalData)
        if (campaginPosition != -1 && showcaseResultStandard?.carousalData?.get(campaginPosition) != null) {

            if (showcaseResultStandard?.carousalData?.get(campaginPosition)?.campaignData!!.campaignId.equals(campaignId, ignoreCase = true)) {

                if (campaignSharedEvent.isShared_to_facebook || campaignSharedEvent.isShared_to_linkedin || campaignSharedEvent.isShared_to_twitter) {
                    if (campaignSharedEvent.isShared_to_facebook)
                        showcaseResultStandard?.carousalData?.get(campaginPosition)?.campaignData!!.networks.facebook.hasShared = true
                    if (campaignSharedEvent.isShared_to_twitter)
                        showcaseResultStandard?.carousalData?.get(campaginPosition)?.campaignData!!.networks.twitter.hasShared = true
                    if (campaignSharedEvent.isShared_to_linkedin)
                        showcaseResultStandard?.carousalData?.get(campaginPosition)?.campaignData!!.networks.linkedin.hasShared = true
                    campaignShared.value = 3
                }
            }

        }
    }

    /**
     * Linear search that returns the index of the first carousel item whose campaignId equals the
     * given id exactly, or -1 for a null or empty list or no match. For example, ids [a, b, b] and
     * "b" give 1. Callers then compare the same id again, ignoring case.
     */
    fun getCampaginPosition(campaignId: String?, showcaseResult: ArrayList<CarousalItemsModel>?): Int {
        var campaginPosition = -1
        if (showcaseResult != null && showcaseResult.size > 0) {
            for (i in showcaseResult.indices) {
                if (showcaseResult[i].campaignData != null && showcaseResult[i].campaignData.campaignId != null &&
                        showcaseResult[i].campaignData.campaignId == campaignId) {
                    campaginPosition = i
                    break
                }
            }
        }
        return campaginPosition
    }

    /**
     * Starts a new task on each call. AsyncTask runs the database read off the main thread and
     * delivers the result on it.
     */
    fun getOffline() {
        offlinedata()!!.execute()
    }

    /**
     * Rebuilds the list through the same path as a network response, so the current rows are
     * cleared first. The string must be JSON in the MergedHomeResult form written by the caching
     * code above.
     */
    fun showOffline(offlinedata: String, context: Context) {
        val result: MergedHomeResult = Gson()!!.fromJson(offlinedata, MergedHomeResult::class.java)
        if (result is MergedHomeResult) {
            manipulateNetworkResponseBoth(result, context)
        }
    }

    /**
     * Reads the cached home JSON stored under "HomeTable" and publishes it unchanged through
     * offlinedataHome.
     */
    inner class offlinedata : AsyncTask<String, String, String>() {
        override fun doInBackground(vararg strings: String): String? {
            return DatabaseManager_room.getInstance().getcachingData("HomeTable")
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            offlinedataHome.setValue(result)

        }

    }
}

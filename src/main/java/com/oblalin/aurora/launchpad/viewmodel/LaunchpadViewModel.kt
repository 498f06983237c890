/*
 * Holds the launchpad screen state shared by its tab fragments. It fetches launchpad data from the
 * repository on an IO scheduler and splits the result into app and link lists. It then publishes
 * those lists, plus the list of tab fragments, through LiveData set on the UI scheduler. A tab is
 * appended only while its matching added flag is false, and this class changes those flags only
 * through their setters. onOrientationChange sizes grid cells from the screen metrics, while
 * setErrorUI and the inherited LiveData drive the skeleton, no-data and error views.
 */
package com.oblalin.aurora.launchpad.viewmodel

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.oblalin.aurora.R
import com.oblalin.aurora.favourites.viewmodel.ContentBaseViewModel
import com.oblalin.aurora.helper.BaseSchedulerProvider
import com.oblalin.aurora.launchpad.model.LaunchpadData
import com.oblalin.aurora.launchpad.model.ListOfApp
import com.oblalin.aurora.launchpad.model.ListOfLink
import com.oblalin.aurora.launchpad.reprository.LaunchpadRepository
import com.oblalin.aurora.launchpad.view.AppsLaunchpadFragment
import com.oblalin.aurora.launchpad.view.LinksLaunchpadFragment
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.isLandscapeMode
import com.oblalin.aurora.utils.isTablet
import com.oblalin.aurora.utils.MyUtility

import io.reactivex.functions.Consumer

class LaunchpadViewModel(private val launchpadRepository: LaunchpadRepository, private val scheduler: BaseSchedulerProvider)
    : ContentBaseViewModel(launchpadRepository) {

    private lateinit var displayMetrics: DisplayMetrics
    /**
     * Pixel size of one grid cell, computed by onOrientationChange; it stays 0 until that runs.
     */
    var coulmHeight = 0
    var coulmwidth = 0
    var isLoading = false
    var title: String? = null
    var isAppsTabAdded = false
    var isLinksTabAdded = false
    /**
     * Pairs of tab fragment and tab title. Entries are only appended, never removed, in this
     * class, and this same instance is what launchPadLiveData publishes.
     */
    private val launchPadList = ArrayList<Pair<BaseFragment, String>>()
    private val appsList = ArrayList<ListOfApp>()
    private val linksList = ArrayList<ListOfLink>()
    /**
     * Grid column count; it starts at 2, and onOrientationChange sets 3 on tablets.
     */
    var numberOfCol = MutableLiveData<Int>(2)

    var launchPadLiveData = MutableLiveData<ArrayList<Pair<BaseFragment, String>>>()
    var appsLiveData = MutableLiveData<ArrayList<ListOfApp>>()
    var linksLiveData = MutableLiveData<ArrayList<ListOfLink>>()
    var padding = MutableLiveData<Int>()

    // The Java-style accessors that the launchpad fragments and adapters call; the JVM names
    // differ from the properties' getters and setters.
    @JvmName("columnHeight") fun getCoulmHeight() = coulmHeight
    @JvmName("columnWidth") fun getCoulmwidth() = coulmwidth
    @JvmName("loadingNow") fun isLoading() = isLoading
    @JvmName("appsTabAdded") fun isAppsTabAdded() = isAppsTabAdded
    @JvmName("addAppsTab") fun setAppsTabAdded(added: Boolean) { isAppsTabAdded = added }
    @JvmName("linksTabAdded") fun isLinksTabAdded() = isLinksTabAdded
    @JvmName("addLinksTab") fun setLinksTabAdded(added: Boolean) { isLinksTabAdded = added }
    @JvmName("appsData") fun getAppsLiveData() = appsLiveData
    @JvmName("linksData") fun getLinksLiveData() = linksLiveData

    private fun handleAPICall(context: Context, launchpadData: LaunchpadData) {
        // An "error" status, in any letter case, leaves every list and LiveData as it was and only
        // clears the pull-to-refresh flag.
        if (!launchpadData.status.equals("error", true)) {
            // Both lists are emptied first so that each response replaces, rather than extends,
            // the previous contents.
            linksList.clear()
            appsList.clear()
            if (launchpadData.result != null && launchpadData.result?.listOfApps != null && !launchpadData.result?.listOfApps!!.isNullOrEmpty()) {
                if (!isAppsTabAdded) {
                    launchPadList.add(Pair(AppsLaunchpadFragment.newInstance(), context.getString(R.string.navigation_apps)))
                }
                appsList.addAll(launchpadData.result?.listOfApps!!)
            }
            // Publishes the apps list when it has items or when a list was published before. An
            // empty response therefore clears a list already shown, but a first empty load
            // publishes nothing. The same ArrayList instance is sent each time.
            if (appsList.isNotEmpty() || appsLiveData.value != null) appsLiveData.value = appsList
            if (launchpadData.result != null && launchpadData.result?.listOfLinks != null && !launchpadData.result?.listOfLinks!!.isNullOrEmpty()) {
                if (!isLinksTabAdded) {
                    launchPadList.add(Pair(LinksLaunchpadFragment.newInstance(), context.getString(R.string.navigation_links)))
                }
                linksList.addAll(launchpadData.result?.listOfLinks!!)
            }
            if (linksList.isNotEmpty() || linksLiveData.value != null) linksLiveData.value = linksList
            launchPadLiveData.value = launchPadList
            // Having no tab at all means there is nothing to show. This throwable's message
            // contains neither 403 nor 404, so setErrorUI picks the generic no-items text.
            if (launchPadList.size == 0) {
                setErrorUI(context, Throwable("Genric"))
            }
        }
        isPullToRefresh().value = false
    }

    private fun handleLaunchpadSucess(context: Context, launchpadData: LaunchpadData) {
        handleAPICall(context, launchpadData)
        hideSkeletonLayout.value = View.GONE
    }

    fun getLaunchpadData(context: Context){
        // The skeleton is shown only on the first load, before any apps or tabs have been
        // published, so a refresh keeps the current content on screen.
        if (appsLiveData.value == null && launchPadLiveData.value == null)
            hideSkeletonLayout.value = View.VISIBLE

        isRLayoutNodataAvailable().value = View.GONE
        // Work runs on the io scheduler and results arrive on the ui scheduler, where the LiveData
        // values are set. Emissions that are not LaunchpadData are ignored.
        addToDisposable(launchpadRepository.getLaunchPadApiResult().subscribeOn(scheduler.io()).observeOn(scheduler.ui()).subscribe(Consumer {
            when(it){
                is LaunchpadData -> {
                    handleLaunchpadSucess( context, it)
                }
            }
        }, {
            // On failure, passes 1 when apps or links are already held from an earlier load, and 0
            // otherwise.
            setErrorUI(context, it, if (appsList.size > 0 || linksList.size > 0) 1 else 0)
        }))
    }

    fun isViewVisible(): Int{
        return if (MyUtility.isTablet()){
            View.VISIBLE
        }
        else
            View.GONE
    }

    fun onOrientationChange(resource: Resources) {
        displayMetrics = resource.displayMetrics
        val screenHeight = displayMetrics.heightPixels
        val screenWidth = displayMetrics.widthPixels
        // The grid side is the longer screen edge in landscape and the shorter one in portrait. On
        // tablets it is then capped at tab_max_width.
        var squareGridArea = screenHeight.coerceAtLeast(screenWidth).toFloat()
        val linearGridArea = screenHeight.coerceAtMost(screenWidth).toFloat()
        squareGridArea = if (resource.isLandscapeMode) squareGridArea else linearGridArea
        val columns = if (resource.isTablet) 3 else 2

        if (resource.isTablet) {
            val maxTabWidth  = resource.getDimension(R.dimen.tab_max_width)
            if (squareGridArea > maxTabWidth) {
                squareGridArea = maxTabWidth
            }
        }
        // Margins sit between and around the columns, hence columns + 1. Example: a portrait phone
        // 1080 px wide with a 16 px margin gives 1080 - 16 * 3 = 1032, so coulmwidth = 516 and
        // coulmHeight = (516 / 3) * 2 = 344. Because the division runs before the multiply, a
        // width of 517 also gives 344.
        val cellDimension = squareGridArea - (resource.getDimension(R.dimen.app_launch_cells_margin) * (columns + 1))
        coulmwidth = cellDimension.toInt() / columns
        // Cell height is two thirds of the cell width
        coulmHeight = (coulmwidth / 3) * 2
        numberOfCol.value = columns
    }

    /**
     * Shows the no-data layout, hides the skeleton and stops the pull indicator. A message
     * containing 403 or 404 selects the not-found text and also exposes the raw message; any other
     * message selects the no-items text.
     */
    fun setErrorUI(context: Context, throwable: Throwable) {
        isPullToRefresh().value = false
        isRLayoutNodataAvailable().value = View.VISIBLE
        if ((throwable.message?.contains("403") == true) || (throwable.message?.contains("404") == true)) {
            getErrroUIMessage().value = context.getString(R.string.error_content_detail_not_found)
            getErrroMessage().value = throwable.message
        } else {
            getErrroUIMessage().value = context.getString(R.string.common_no_list_item)
        }

        hideSkeletonLayout.value = View.GONE
    }
}

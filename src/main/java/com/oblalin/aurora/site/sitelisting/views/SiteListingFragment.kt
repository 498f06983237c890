/*
 * Shows a list of sites, or of site categories, chosen by the "listType" argument, and loads and
 * pages that data through SiteListViewModel. Data arrives either from the secondary constructor,
 * which is pushed into the view model in onCreateView, or from fetchData, whose results come back
 * through LiveData observers that refresh the adapters. Scrolling to the last row loads the next
 * page until the view model's next-page token is empty, and pull-to-refresh reloads from the
 * backend. RxJava event-bus subscriptions keep favourite and follow state, deferred removals and
 * the recent-sites table in step with actions taken on other screens, and are all released
 * together in onDestroy.
 */
package com.oblalin.aurora.site.sitelisting.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room
import com.oblalin.aurora.Navigationdrawer.A_Home.Home_BaseActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.FavoriteEvent
import com.oblalin.aurora.bus.event.FollowUnfollowEvent
import com.oblalin.aurora.bus.event.SiteDetailMemberEvent
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.SiteFavoriteUnfavoriteEventBus
import com.oblalin.aurora.bus.eventbus.follow_unfollow.SiteDetailMemberEventBus
import com.oblalin.aurora.bus.eventbus.follow_unfollow.SiteFollowUnfollowEventBus
import com.oblalin.aurora.databinding.FragmentSiteListingBinding
import com.oblalin.aurora.favourites.FavouriteListener
import com.oblalin.aurora.home.viewmodel.SiteFollowMemberViewmodel
import com.oblalin.aurora.modelnew.home.siteListing.Latest
import com.oblalin.aurora.modelnew.home.siteListing.SiteResult
import com.oblalin.aurora.site.sitelisting.adapter.SiteCategoryAdapter
import com.oblalin.aurora.site.sitelisting.adapter.SiteListingAdapter
import com.oblalin.aurora.site.sitelisting.handlers.OnClickListenerSite
import com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.viewmodels.BaseViewModelFactory
import com.oblalin.aurora.views.CustomRecyclerView
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout
import com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class SiteListingFragment : BaseFragment, OnClickListenerSite,
    FavouriteListener {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSiteListingBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it outlives view recreation and
     * holds the site list, category list, paging token, loading flag and stale flag that every
     * other method reads.
     */
    private lateinit var siteListViewModel: SiteListViewModel
    private lateinit var siteFollowMemberViewModel: SiteFollowMemberViewmodel
    /**
     * Collects every bus subscription made by this fragment. It is disposed once in onDestroy, and
     * after that RxJava disposes any disposable that is added to it.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var siteListingAdapter: SiteListingAdapter
    private lateinit var categoriesAdapter:SiteCategoryAdapter
    /**
     * Preloaded rows from the secondary constructor. onCreateView consumes them once and sets this
     * to null, so a later view recreation does not append them a second time.
     */
    private var tempList: ArrayList<Latest>? = null
    private var nextPageToken: String? = null
    /**
     * Ids unfavourited from content detail while this list is shown. onResume applies them as
     * deferred removals.
     */
    private var removedItemsFromDetail =  arrayListOf<String>()

    /**
     * Deletes a site from the Room recent-sites table whenever an event type contains
     * "unlistedSite". The isAdded check ignores events that arrive while the fragment is detached.
     */
    private fun disposibleEvent() {
        compositeDisposable.add(SiteDetailMemberEventBus.getBusInstance().toObservable().subscribe(
            Consumer<SiteDetailMemberEvent> {
                if (isAdded && it.type.contains("unlistedSite")) {
                    DatabaseManager_room.getInstance().deleteFromRecentSites(it.id)
                }
            }))
    }

    /**
     * Android recreates fragments through the no-argument constructor, so a recreated instance has
     * no preloaded list and falls back to fetchData.
     */
    constructor()
    /**
     * Seeds the first page and its continuation token, so the screen can show data without an
     * initial request.
     */
    constructor(arrayList: ArrayList<Latest>, siteListNextPageToken: String ) : this() {
        tempList = arrayList
        this.nextPageToken = siteListNextPageToken
    }

    /**
     * Does nothing while the fragment has no context. The brand colour and listing count come from
     * SharedPreferencesManager, and the showLoader flag defaults to false.
     */
    private fun fetchData(
        isPullToRefresh: Boolean,
        fetchDataFromBackend: Boolean,
        showLoader: Boolean = false
    ) {
        context?.let {

            if (SharedPreferencesManager.getInstance().getisSegmentModeEnabled() && MyUtility.isValidString(
                    SharedPreferencesManager.getInstance().getSegmentId()
                )
            ) {
                // Writes into the fragment's own arguments bundle, so the segment id stays there
                // for later calls. Nothing is written when arguments is null.
                arguments?.putString(
                    "segmentId",
                    SharedPreferencesManager.getInstance().getSegmentId()
                )
            }

            siteListViewModel.getSiteListingData(
                SharedPreferencesManager.getBrandColor(),
                arguments,
                it,
                isPullToRefresh,
                fetchDataFromBackend,
                showLoader,
                SharedPreferencesManager.getListingCount()
            )
        }
    }

    /**
     * Adds a new scroll listener on each call. It is called from onViewCreated and on every
     * non-empty list emission, so a reload that brings back a token gets a working listener again.
     */
    private fun initScrollListener() {
        val recyclerViewCallCLosed = requireView().findViewById<CustomRecyclerView>(R.id.siteListingRecyclerView)
        recyclerViewCallCLosed.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // An empty token means there are no more pages, so the listener detaches itself.
                if (siteListViewModel.siteListNextPageToken.isEmpty()) {
                    recyclerView.removeOnScrollListener(this)
                } else {
                    val manager = recyclerView.layoutManager as? LinearLayoutManager
                    // A load fires when the last fully visible row is the last site or the last
                    // category. For example, with 20 sites, position 19 triggers a load. The
                    // isLoading check stops a second request while a page is still in flight.
                    if (!siteListViewModel.isLoading && ((manager != null && manager.findLastCompletelyVisibleItemPosition() == siteListViewModel.siteListing.size - 1) || (
                                manager != null && manager.findLastCompletelyVisibleItemPosition()==siteListViewModel.categoryList.size-1))) {
                        fetchData(true, false)
                    }
                }
            }
        })
    }

    /**
     * Keeps favourite state in sync with favourite events. It is registered only for listType 6.
     */
    private fun registerFavoriteUnfavoriteBus() {
        compositeDisposable.add(SiteFavoriteUnfavoriteEventBus.getBusInstance().toObservable()
            .subscribe(Consumer<FavoriteEvent>
            {
                if (isAdded){
                    // An unfavourite made from content detail is recorded rather than applied, and
                    // onResume removes the row later.
                    if (it.isFromContentDetail && (!it.isMarkingFavorite)) {
                        removedItemsFromDetail.add(it.id)
                    } else if (contatinSite(it.id!!, it.isMarkingFavorite)) {
                        if (removedItemsFromDetail.size > 0 && removedItemsFromDetail.contains(it.id)) {
                            removedItemsFromDetail.remove(it.id)
                        }
                    } else {
                    // The event names a site not in the list, so the list is marked stale and
                    // onResume or setUserVisibleHint reloads it from the backend.
                    siteListViewModel!!.isDataStale = true
                    }
                    siteListingAdapter!!.notifyDataSetChanged()
                    // The analytics event is logged for every bus event handled while the fragment
                    // is added.
                    FireBaseAnalytics.getInstance().setEvent_favorite_site(it.id, it.isMarkingFavorite)
                }

        }))
    }

    /**
     * Forwards follow changes to the adapter with the flag inverted. It is registered in
     * onViewCreated after siteListingAdapter is assigned, so the adapter exists when events
     * arrive.
     */
    private fun registerSiteFollowUnfollowBus(){
        compositeDisposable.add(SiteFollowUnfollowEventBus.getBusInstance().toObservable().subscribe(Consumer<FollowUnfollowEvent>{
            this.siteListingAdapter.handleSiteFollowUnfollow(!it.isFollowed, it.id)
        }))
    }

    /**
     * Does a linear scan, sets isFavorited on the first row whose siteId matches and returns true.
     * An empty list or no match returns false.
     */
    fun contatinSite(id: String, isFavorite: Boolean): Boolean {
        if (siteListViewModel!!.siteListing.size > 0) {
            for (i in siteListViewModel!!.siteListing) {
                if (i.siteId == id) {
                    i.isFavorited = isFavorite
                    return true
                }
            }
        }
        return false
    }

    /**
     * Exposes the follow and membership view model created in onCreateView.
     */
    fun getSiteFollowViewModel() = siteFollowMemberViewModel

    override fun showAllClick(index: Int, screenName:String) {
    }

    override fun siteClick(siteId: String) {
    }

    /**
     * Opens a nested listing built from the given bundle. Using add rather than replace keeps this
     * fragment underneath, and the back-stack entry lets Back pop the new one. The new instance
     * has no preloaded list, so it fetches its own data.
     */
    override fun cateogryClick(dataBundle: Bundle) {
       val contentListingFragment = SiteListingFragment()
        contentListingFragment.arguments = dataBundle
        val fragmentTransaction = parentFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.container_layout,contentListingFragment)
        fragmentTransaction.addToBackStack(contentListingFragment.javaClass.name)
        fragmentTransaction.commit()
    }



    /**
     * Removes the first site with a matching id and republishes the LiveData, which triggers the
     * list observer. The break is needed: continuing a for-each loop after remove would throw
     * ConcurrentModificationException.
     */
    fun removeItem(siteID: String, isFromSearchAutoCompletion : Boolean) {
        if (siteListViewModel.siteListing.size > 0) {
            for (site in siteListViewModel.siteListing) {
                if (site.siteId == siteID) {
                    siteListViewModel.siteListing.remove(site)
                    siteListViewModel.siteListingLiveData.setValue(siteListViewModel.siteListing)
                    siteListingAdapter.notifyDataSetChanged()
                    break
                }
            }
            // Shows the no-data layout and message once the last row is gone, unless the removal
            // came from search autocompletion. This is checked only when the list was non-empty on
            // entry.
            if(siteListViewModel.siteListing.size < 1 && !isFromSearchAutoCompletion){
                siteListViewModel.isRLayoutNodataAvailable.value = View.VISIBLE
                siteListViewModel.errroUIMessage.value = context?.getString(R.string.common_no_list_item)
            }
        }

    }

    /**
     * Creates the binding and both view models; the string given to BaseViewModelFactory selects
     * each one's repository.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_site_listing,
            container,
            false
        )
        // Lets LiveData bound in the layout update automatically while this fragment is alive.
        binding.lifecycleOwner = this
        siteListViewModel = ViewModelProvider(this, BaseViewModelFactory("siteListRepository")).get(
            SiteListViewModel::class.java
        )

        siteFollowMemberViewModel = ViewModelProvider(
            this,
            BaseViewModelFactory("siteMembershipRepository")
        ).get(SiteFollowMemberViewmodel::class.java)
        binding.siteList = siteListViewModel as SiteListViewModel

        // Puts the preloaded page into the view model as if a fetch had finished: it sets the
        // token, clears the loading and pull-to-refresh flags and calls refreshLayoutEnable.
        tempList?.let { list ->
            siteListViewModel.siteListing.addAll(list)
            siteListViewModel.siteListingLiveData.setValue(siteListViewModel.siteListing)
            nextPageToken?.let {
                siteListViewModel.siteListNextPageToken = it
            }
            siteListViewModel.isLoading = false
            siteListViewModel.isPullToRefresh.value = false
            siteListViewModel.refreshLayoutEnable(false,true)
            tempList = null
        }

        return binding.root
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Applies only to listType 6. Stale data triggers a full backend reload, and the pending
     * removals are discarded because the reload already reflects them. Otherwise each pending id
     * is removed, which can show the empty state.
     */
    override fun onResume() {
        if(arguments?.get("listType")==6){
            if(siteListViewModel.isDataStale){
                fetchData(false,true)
                removedItemsFromDetail.clear()
            }else{
                if(removedItemsFromDetail.size>0){
                    for(i in 0  until removedItemsFromDetail.size){
                        removeItem(removedItemsFromDetail.get(i),false)
                    }
                    removedItemsFromDetail.clear()
                    siteListingAdapter!!.notifyDataSetChanged()
                }
            }
        }
        super.onResume()
    }

    /**
     * Builds the request map from siteId and action and hands it to the view model together with
     * the new state and type, then logs the change to analytics.
     */
    override fun handleFavouriteClick(
        recordId: String,
        action: String,
        isFavorite: Boolean,
        type: String) {
        val parmas = mutableMapOf<String, Any>()
        parmas["siteId"] = recordId
        parmas["action"] = action
        siteListViewModel.updateFavriouteSites(parmas, isFavorite, recordId, type)
        FireBaseAnalytics.getInstance().setEvent_favorite_site(recordId, isFavorite)
    }

    /**
     * Wires up the screen in order: layout manager, adapters, header, toolbar, back button,
     * pull-to-refresh, observers, first fetch, scroll listener and the unlisted-site subscription.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var headerString=""
        var linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<CustomRecyclerView>(R.id.siteListingRecyclerView).layoutManager =
            linearLayoutManager

        // Missing arguments fall back to listType 0, the recently visited list.
        var listType = this.arguments?.getInt("listType", 0) ?: 0
        var source = this.arguments?.getString("site_source") ?: run { "" }
        // The adapter receives the view model's siteListing list and this fragment as its
        // listeners.
        siteListingAdapter= SiteListingAdapter(
                linearLayoutManager,
                this,
                siteFollowMemberViewModel,
                siteListViewModel.siteListing,
                this@SiteListingFragment.context!!,
                this,
                source,
                this,
                listType
        )

        categoriesAdapter=SiteCategoryAdapter(
            siteListViewModel.categoryList,
            this@SiteListingFragment.context!!,
            this@SiteListingFragment,
            "site_category_listing")

        requireView().findViewById<CustomRecyclerView>(R.id.siteListingRecyclerView)
            .setAdapter(siteListingAdapter)

        // Only listType 4 shows categories; every other type uses the site adapter. Types 5 and 6
        // take the header from "categoryName", type 7 leaves it empty, and type 6 also subscribes
        // to the favourite and follow buses.
        when (listType) {
            2 -> {
                headerString = getString(R.string.my_sites)
                requireView().findViewById<CustomRecyclerView>(R.id.siteListingRecyclerView)
                    .setAdapter(siteListingAdapter)
            }
            4 -> {
                headerString = getString(R.string.site_categories)
                requireView().findViewById<CustomRecyclerView>(R.id.siteListingRecyclerView)
                    .setAdapter(categoriesAdapter)
            }
            0 -> {
                headerString = getString(R.string.recently_visited_sites)
                requireView().findViewById<CustomRecyclerView>(R.id.siteListingRecyclerView)
                    .setAdapter(siteListingAdapter)
            }
            1 -> {
                headerString = getString(R.string.featured_sites)
                requireView().findViewById<CustomRecyclerView>(R.id.siteListingRecyclerView)
                    .setAdapter(siteListingAdapter)
            }
            3 -> {
                headerString = getString(R.string.popular_sites)
                requireView().findViewById<CustomRecyclerView>(R.id.siteListingRecyclerView)
                    .setAdapter(siteListingAdapter)
            }
            5 -> {
                headerString = this.arguments?.getString("categoryName").toString()
                requireView().findViewById<CustomRecyclerView>(R.id.siteListingRecyclerView)
                    .setAdapter(siteListingAdapter)
            }
            6 -> {
                headerString = arguments?.getString("categoryName").toString()
                requireView().findViewById<CustomRecyclerView>(R.id.siteListingRecyclerView)
                    .setAdapter(siteListingAdapter)
                registerFavoriteUnfavoriteBus()
                registerSiteFollowUnfollowBus()
                FireBaseAnalytics.getInstance().setScreenView(FireBaseAnalytics.event_favorite_sites, activity, null)

            }
            7 ->{
                requireView().findViewById<CustomRecyclerView>(R.id.siteListingRecyclerView)
                    .setAdapter(siteListingAdapter)
            }
        }
        requireView().findViewById<TextView>(R.id.textviewHeader).text = headerString
        val toolbar= requireView().findViewById<Toolbar>(R.id.toolbar)
        // Hides the toolbar for listType 6 and 7 and shows it for every other type.
        toolbar.setVisibility(if(this.arguments?.get("listType") != 6 && arguments?.get("listType")!= 7)   View.VISIBLE else View.GONE)
        toolbar.setBackgroundColor(SharedPreferencesManager.getBrandColor())
        requireView().findViewById<RelativeLayout>(R.id.backbutton_action).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                requireActivity().onBackPressed()
            }
        })
        (requireView().findViewById(R.id.activity_main_swipe_refresh_layout) as PullRefreshLayout).setOnRefreshListener(object :PullRefreshLayout.OnRefreshListener{
            // While a load is running, the spinner is stopped at once instead of starting a second
            // request.
            override fun onRefresh() {
                if (!siteListViewModel.isLoading) {
                    fetchData(false, true)
                }
                else{
                    requireView().findViewById<PullRefreshLayout>(R.id.activity_main_swipe_refresh_layout).setRefreshing(
                        false
                    )
                }
            }
            override fun onRefreshDistance(distance: Int, fraction: Float) {
            }
        })
        // A value of 0 shows the shimmer skeleton, and any other value, or null, hides it.
        siteListViewModel.hideSkeletonLayout.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(t: Int?) {
                t?.let {

                    if (t == 0) {
                        requireView().findViewById<CustomShimmerFrameLayout>(R.id.skeletonLayout).showShimmer(true)
                    } else {
                        requireView().findViewById<CustomShimmerFrameLayout>(R.id.skeletonLayout).hideShimmer()
                    }
                } ?: run { requireView().findViewById<CustomShimmerFrameLayout>(R.id.skeletonLayout).hideShimmer() }
            }
        })
        // On each list emission this clears pull-to-refresh and redraws the rows. For listType 5
        // it retitles the header from the first row's categoryName, and a non-empty list re-arms
        // paging.
        siteListViewModel.siteListingLiveData.observe(viewLifecycleOwner, object : Observer<ArrayList<Latest>> {
            override fun onChanged(list: ArrayList<Latest>?) {
                siteListViewModel.isPullToRefresh.setValue(false)
                siteListingAdapter.notifyDataSetChanged()

                // to show the category name as the header title
                if (this@SiteListingFragment.arguments?.get("listType")!! == 5) {
                    list?.takeIf { it.isNotEmpty() }?.get(0)?.let { siteObj ->
                        siteObj.categoryName?.let { it1 -> requireView().findViewById<TextView>(R.id.textviewHeader).text = it1 }
                    }
                }
                if (list!!.isNotEmpty()) {
                    this@SiteListingFragment?.initScrollListener()
                }
            }
        })

        // Redraws the category rows whenever a new category result is posted.
        siteListViewModel.categoryListLiveData.observe(viewLifecycleOwner, object : Observer<SiteResult>{
            override fun onChanged(t: SiteResult?) {
                siteListViewModel.isPullToRefresh.setValue(false)
                categoriesAdapter.notifyDataSetChanged()
            }
        })

        // listType 0 loads without the loader, and other types show it. listType 7 also passes
        // isPullToRefresh as true.
        if (this.arguments?.get("listType") == 0) {
            fetchData( isPullToRefresh =  false, fetchDataFromBackend =  false)
        } else {
            fetchData( isPullToRefresh = listType == 7, fetchDataFromBackend = false, showLoader = true)
        }

        initScrollListener()
        // Hides the host activity's toolbar, which this screen replaces with its own, except for
        // listType 6.
        if (context is Home_BaseActivity) {
            if (this.arguments?.get("listType") != 6) {
                (activity as Home_BaseActivity?)!!.hideToolBar()
            }
        }

        // Subscribes to unlisted-site events so that they are removed from the recent-sites table.
        disposibleEvent()

    }


    /**
     * When the fragment becomes visible to the user and its data is stale, it reloads from the
     * backend; nothing is done until the fragment is added.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isAdded) {
            if (isVisibleToUser) {
                    if (siteListViewModel.isDataStale) {
                        fetchData( isPullToRefresh =  false, fetchDataFromBackend =  true)
                    }
                }
            }
            super.setUserVisibleHint(isVisibleToUser)

    }

    companion object {
        /**
         * Returns an instance with no arguments, so it shows listType 0 and fetches its own data.
         */
        fun newInstance(): BaseFragment {
            return SiteListingFragment()
        }
    }

}

/*
 * Shows a scrolling feed of content for either the home screen or a single site, paging through
 * HomeViewModel as the user scrolls or pulls to refresh. onCreateView builds the data binding and
 * both view models. onViewCreated then reads the siteId argument, builds HomeAdapter over the view
 * model's contentList, subscribes to several RxJava event buses, starts the first fetch and
 * observes LiveData to redraw the list, the shimmer skeleton and the campaign dialogs. The adapter
 * and the view model share that same contentList, so bus handlers change items in place and then
 * notify the adapter. All bus subscriptions live in one CompositeDisposable that is cleared when
 * the view is destroyed.
 */
package com.oblalin.aurora.home.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.oblalin.aurora.Model.Sites.SiteDashBoard.SiteAbout.SiteResultData
import com.oblalin.aurora.Navigationdrawer.A_Home.Home_BaseActivity
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.Navigationdrawer.SocialCampaign.ShareCampaignActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.eventbus.appconfig_updates.ContentSeenEventBus
import com.oblalin.aurora.bus.eventbus.follow_unfollow.SiteDetailMemberEventBus
import com.oblalin.aurora.bus.eventbus.follow_unfollow.SiteFollowUnfollowEventBus
import com.oblalin.aurora.bus.eventbus.mustRead.ContentReadUnreadEventBus
import com.oblalin.aurora.bus.eventbus.socialcampaign.SocialCampaignShareCarosual
import com.oblalin.aurora.bus.eventbus.socialcampaign.SocialCampaignShared
import com.oblalin.aurora.databinding.FragmentDashboardLatestBinding
import com.oblalin.aurora.home.adapter.HomeAdapter
import com.oblalin.aurora.home.viewmodel.HomeViewModel
import com.oblalin.aurora.home.viewmodel.SiteFollowMemberViewmodel
import com.oblalin.aurora.notification.handlers.NavigationOnClick
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.DialogUtil
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.viewmodels.BaseViewModelFactory
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class HomeFragment : BaseFragment(), NavigationOnClick {

    private lateinit var binding: FragmentDashboardLatestBinding
    private lateinit var contentAdapter: HomeAdapter
    var dialogUtil: DialogUtil? = null
    private lateinit var viewModel: HomeViewModel
    private lateinit var siteFollowMemberViewmodel: SiteFollowMemberViewmodel
    /**
     * Request code for ShareCampaignActivity; onActivityResult checks it to tell the share result
     * apart from other results.
     */
    private var shareCampaign = 2231
    private val compositeDisposable = CompositeDisposable()
    /**
     * Filled from the "siteId" argument in onViewCreated. Whether MyUtility.isValidString accepts
     * it decides whether offline data and analytics are used, and bus events are matched against
     * it.
     */
    private var siteId = ""
    private val recycler_view get() = binding.recyclerView
    /**
     * Looked up with findViewById on every access instead of through a binding field, so each call
     * searches the view tree again.
     */
    private val skeletonLayout: com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout get() = binding.root.findViewById(R.id.skeletonLayout)
    private val activity_main_swipe_refresh_layout get() = binding.activityMainSwipeRefreshLayout

    /**
     * Asks for the next page only when no fetch is running and the last fully visible row is the
     * last list entry. With 20 items in contentList, that means row 19 must be fully on screen.
     */
    private fun initScrollListener() {
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A count of -1 is taken to mean there are no more pages, so the listener removes
                // itself and scrolling stops asking for more.
                if (viewModel.homeLoadMoreCount == -1) {
                    recyclerView?.removeOnScrollListener(this)
                    return
                }
                val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
                if (!viewModel.isLoading) {
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == viewModel.contentList.size - 1) {
                        loadMore(isLoadMore = true)
                    }
                }
            }
        })
    }

    /**
     * If setPullToRefresh flagged a refresh and this call is not a pull itself, the call becomes a
     * pull-to-refresh fetch (isLoadMore false, isPullToRefresh true, isInitialLoad false) and the
     * flag is cleared. Otherwise the flags pass through unchanged. For example,
     * loadMore(isLoadMore = true) after setPullToRefresh reloads the feed instead of fetching the
     * next page. Nothing happens while the fragment has no context.
     */
    private fun loadMore(
        isLoadMore: Boolean = false,
        isPullToRefresh: Boolean = false,
        isInitialLoad: Boolean = false) {
        context?.let {
            if (!isPullToRefresh
                && viewModel.isPullToRefreshRequire) {
                viewModel.fetchHomeListingValueFromRepository(siteId,
                                                              it,
                                                              false,
                                                              true,
                                                              false)
                viewModel.isPullToRefreshRequire = false
            }
            else {
                viewModel.fetchHomeListingValueFromRepository(siteId,
                                                              it,
                                                              isLoadMore,
                                                              isPullToRefresh,
                                                              isInitialLoad)
            }
        }
    }

    /**
     * Each subscription is added to compositeDisposable, and onDestroyView clears them. Because of
     * this, the method must run once per created view, and onViewCreated calls it.
     */
    private fun registerEventBus() {
        var disposableSocialShareEventBus = SocialCampaignShareCarosual.getBusInstance()
                .toObservable()
                .subscribe(Consumer {
                    // Events that arrive while the fragment is not attached are dropped, so no
                    // activity is started and no state is changed on a detached fragment.
                    if (isAdded) {

                        if (it.isSharedClicked) {
                            if (MyUtility.isValidCampaignNetwork(it.campaign)) {
                                val intent = Intent(activity, ShareCampaignActivity::class.java)
                                // The campaign goes to ShareCampaignActivity as a JSON string
                                // under the "sharedData" extra. The outcome comes back through
                                // onActivityResult.
                                intent.putExtra("sharedData", Gson().toJson(it.campaign))
                                startActivityForResult(intent, shareCampaign)
                            }
                        }
                    }
                })

        compositeDisposable.add(disposableSocialShareEventBus)

        // Read and seen events only update view model state here. Redrawing is left to the view
        // model's LiveData.
        var must_read_seen = ContentReadUnreadEventBus.getBusInstance().toObservable().subscribe(Consumer { event ->
            if (isAdded) {
                viewModel.updateItemMustRead(event)
            }
        })

        compositeDisposable.add(must_read_seen)

        var content_seen = ContentSeenEventBus.getBusInstance().toObservable().subscribe(Consumer { event ->
            if (isAdded) {
                viewModel.updateItemSeen(event)
            }
        })

        compositeDisposable.add(content_seen)

        var disposableSocialCampaignShared = SocialCampaignShared
                .getBusInstance()
                .toObservable()
                .subscribe(Consumer { event ->
                    if (isAdded) {
                        viewModel.campaignEvent(event)
                    }
                })

        compositeDisposable.add(disposableSocialCampaignShared)

        // Follow Unfollow Event
        var followUnfollowEvent = SiteFollowUnfollowEventBus.getBusInstance().toObservable().subscribe(Consumer { event ->
            if (event.id == siteId) {
                // Runs only when the event's id equals this fragment's siteId. Each SiteResultData
                // gets the opposite of event.isFollowed, and its count moves the other way. For
                // example, isFollowed true sets follower false and lowers followerCount from 10 to
                // 9. The preference picks follower fields or member fields. The adapter is
                // notified once per list item, site or not.
                for (item in viewModel.contentList) {
                    run {
                        if (item is SiteResultData) {
                            if (SharedPreferencesManager.getIsSiteMemberFollowersEnabled()) {
                                item.follower = !event.isFollowed

                                if (event.isFollowed) {
                                    item.followerCount = item.followerCount - 1
                                }
                                else {
                                    item.followerCount = item.followerCount + 1
                                }
                            }
                            else {
                                item.isMember = !event.isFollowed

                                if (event.isFollowed) {
                                    item.members = item.members - 1
                                }
                                else {
                                    item.members = item.members + 1
                                }
                            }
                        }
                        contentAdapter.notifyDataSetChanged()
                    }
                }
            }
        })

        compositeDisposable.add(followUnfollowEvent)

        // Member Event
        var sitemembers = SiteDetailMemberEventBus.getBusInstance().toObservable().subscribe(Consumer { event ->
            if (event.id == siteId) {
                // Types are matched by substring and checked in order: leavesite, then
                // requestmember, then becomemember. Only the first match runs.
                when {
                    event.type.contains("leavesite") -> {
                        for (item in viewModel.contentList) {
                            run {
                                if (item is SiteResultData) {
                                    // Leaving resets membership, following and the pending request
                                    // together on every site item.
                                    item.isMember = false
                                    item.follower = false
                                    item.isAccessRequested = false
                                    // The member count changes only when access is not exactly
                                    // "public". Public sites keep their count.
                                    if (!item.access.equals("public")) {
                                        item.members = item.members - 1
                                    }

                                }
                                contentAdapter.notifyDataSetChanged()
                            }
                        }
                    }

                    event.type.contains("requestmember") -> {
                        for (item in viewModel.contentList) {
                            run {
                                if (item is SiteResultData) {
                                    // Only the request flag is set here. Membership and counts
                                    // stay as they are until a becomemember event arrives.
                                    item.isAccessRequested = true

                                }
                                contentAdapter.notifyDataSetChanged()
                            }
                        }
                    }

                    event.type.contains("becomemember") -> {
                        for (item in viewModel.contentList) {
                            run {
                                if (item is SiteResultData) {
                                    item.isMember = true

                                    // Joining raises the count only for sites whose access is not
                                    // "public", the same rule that leavesite uses to lower it.
                                    if (!item.access.equals("public")) {
                                        item.members = item.members + 1
                                    }

                                }
                                contentAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }


            }
        })

        compositeDisposable.add(sitemembers)

    }

    /**
     * Only a RESULT_OK return for the share request code reaches the view model, which reads the
     * returned Intent. Cancelled shares are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == shareCampaign && resultCode == RESULT_OK) {
            viewModel.activityResultCampaign(data)
        }
    }


    /**
     * The view models are created here, before onViewCreated reads them through lateinit fields.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,
                                          R.layout.fragment_dashboard_latest,
                                          container,
                                          false)
        binding.lifecycleOwner = this

        // Both view models are scoped to this fragment. Each factory is given a repository name
        // string that picks its data source.
        siteFollowMemberViewmodel = ViewModelProviders.of(this, BaseViewModelFactory(
                "siteMembershipRepository"))
                .get(
                        SiteFollowMemberViewmodel::class.java)

        viewModel = ViewModelProviders.of(this, BaseViewModelFactory("homeRepository")).get(HomeViewModel::class.java)
        binding.dashboardLatest = viewModel
        return binding.root
    }

    /**
     * clear, unlike dispose, keeps the container usable, so registerEventBus can add fresh
     * subscriptions when the view is created again.
     */
    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Sets the host activity's toolbar title, badge, search icons, drawer indicator and
     * notification count, but only when the fragment is attached to a Home_BaseActivity.
     */
    override fun onResume() {
        if (context is Home_BaseActivity) {
            (activity as Home_BaseActivity).setCustomTitle(resources.getString(R.string.screen_title_home))
            (activity as Home_BaseActivity).frmbadgeClick.visibility = VISIBLE
            (activity as Home_BaseActivity).imageAppSearch.visibility = VISIBLE
            (activity as Home_BaseActivity).peopleSearchIcon.visibility = GONE
            (activity as Home_BaseActivity).mDrawerToggle.setDrawerIndicatorEnabled(true)
            (activity as Home_BaseActivity).setNotificationBadge(SharedPreferencesManager.getNotificationCount())

            (activity as NavigationDrawerActivity).showSnackBar()
        }
        super.onResume()
    }

    companion object {
        /**
         * Stores siteId under "siteId", the key that onViewCreated reads back with a non-null
         * assertion.
         */
        fun newInstance(siteId: String): BaseFragment {
            val fragment = HomeFragment()
            val args = Bundle()
            args.putString("siteId", siteId)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEventBus()
        dialogUtil = DialogUtil()

        // The !! throws if the fragment was created without arguments; newInstance always supplies
        // them.
        siteId = arguments!!.get("siteId") as String
        if (MyUtility.isValidString(siteId)) FireBaseAnalytics.getInstance().listingEvent(if (MyUtility.isValidString(siteId)) "sitelisting" else "homelisting")
        context?.let {
            // The adapter gets the view model's own contentList, not a copy, so item changes made
            // by the view model and the bus handlers show up after a notify call.
            contentAdapter = HomeAdapter(
                    siteFollowMemberViewmodel,
                    siteId,
                    viewModel.contentList,
                    it,
                    this) }


        // Offline data is loaded and shown only for the home listing, when siteId is not accepted
        // as valid.
        if (!MyUtility.isValidString(siteId)) {
            viewModel.offlinedataHome.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    this.context?.let { it1 -> viewModel.showOffline(it, it1) }
                }
            })
            viewModel.getOffline()
        }

        recycler_view.adapter = contentAdapter


        // The first fetch is asked for only after the adapter is attached, so the observed results
        // have a list to fill.
        loadMore(isInitialLoad = true)

        // Each emission attaches a scroll listener while more pages remain, redraws the whole list
        // and resets the pull-to-refresh state to false.
        viewModel.homeLiveData.observe(viewLifecycleOwner, Observer {
            if (viewModel.homeLoadMoreCount > -1) {
                initScrollListener()
            }

            contentAdapter.notifyDataSetChanged()

            viewModel.isPullToRefresh.value = false
        })

        viewModel.skeletonLayoutEnable.observe(viewLifecycleOwner, Observer {
            // true hides the shimmer skeleton; false shows it with animation.
            if (it) {
                skeletonLayout.hideShimmer()
            }
            else {
                skeletonLayout.showShimmer(true)
            }
        })
        // Social campaign share
        viewModel.campaignShared.observe(
                viewLifecycleOwner,
                Observer {
                    // Value 1 shows the success dialog. Value 2 refreshes the first row and shows
                    // the failure dialog. Value 3 only refreshes the first row. Other values do
                    // nothing.
                    when (it) {
                        1 -> {
                            dialogUtil!!.sucessErrorDialog(activity, true, R.string.social_camapign_shared_message)
                        }
                        2 -> {
                            contentAdapter.notifyItemChanged(0)
                            dialogUtil!!.sucessErrorDialog(activity, false, R.string.social_camapign_shared_message)
                        }
                        3 -> {
                            contentAdapter.notifyItemChanged(0)
                        }
                    }
                })

        activity_main_swipe_refresh_layout.setOnRefreshListener(object :
                                                                        PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A pull during a running fetch is ignored, so two fetches never overlap.
                if (!viewModel.isLoading) {
                    loadMore(isPullToRefresh = true)
                }
            }

            override fun onRefreshDistance(distance: Int,
                                           percent: Float) {

            }
        })
    }

    /**
     * This NavigationOnClick callback is left as a no-op in this fragment, as are
     * getContentTypeApi and navigateToShareSocialCamapaign.
     */
    override fun makeActivityNotificatiosAsRead(notificationId: String?,
                                                groupType: Int) {

    }

    override fun setPullToRefresh(isItemTouchDisable: Boolean) {
       // Only raises a flag. The next loadMore call that is not itself a pull turns into a full
       // refresh, and the argument is not used.
       viewModel.isPullToRefreshRequire = true
    }

    override fun getContentTypeApi(param: MutableMap<String, String>) {

    }

    override fun navigateToShareSocialCamapaign(campaignId: String) {

    }
}

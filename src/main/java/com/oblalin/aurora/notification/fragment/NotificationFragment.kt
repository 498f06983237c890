/*
 * Shows the notification list in a fragment bound to a NotificationViewModel, which it gets from a
 * fragment-scoped provider and hands to the data-binding layout. onViewCreated sets up the
 * recycler view, builds the adapter over the view model's list, starts the first load and observes
 * the view model's live data for list changes, spinner and skeleton state, the unread count and
 * content-type redirects. Every load goes through loadMore, which the pull-to-refresh gesture, the
 * end-of-list scroll listener, onResume and an event-bus message each call with different flags.
 * The NavigationOnClick overrides mark items read, forward click calls to the view model and open
 * the share-campaign screen, whose result is shown as a dialog.
 */
package com.oblalin.aurora.notification.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator
import com.oblalin.aurora.Navigationdrawer.A_Home.BaseActivity
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.Navigationdrawer.A_Home.Home_BaseActivity
import com.oblalin.aurora.Navigationdrawer.SocialCampaign.ShareCampaignActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.NotificationEvent
import com.oblalin.aurora.bus.eventbus.appconfig_updates.NotificationEventBus
import com.oblalin.aurora.databinding.FragmentCommonListingBinding
import com.oblalin.aurora.i10.LocaleSharedPreferences
import com.oblalin.aurora.notification.adapter.NotificationAdapter
import com.oblalin.aurora.notification.handlers.NavigationOnClick
import com.oblalin.aurora.notification.model.NotificationBaseModel
import com.oblalin.aurora.notification.viewmodel.NotificationViewModel
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.DialogUtil
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.setDivider
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.viewmodels.BaseViewModelFactory
import com.oblalin.aurora.views.CustomRecyclerView
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout
import com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlin.Pair

/**
 * The fragment passes itself to NotificationAdapter as its NavigationOnClick, so the overrides
 * below are the adapter's entry points back into this screen.
 */
class NotificationFragment : BaseFragment(), NavigationOnClick {

    /**
     * Holds the event-bus subscription made in onViewCreated. onDestroyView clears it, and clear
     * leaves the container usable, so the next view can add a fresh subscription.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var viewModel: NotificationViewModel
    private lateinit var notificationAdapter: NotificationAdapter
    private lateinit var binding: FragmentCommonListingBinding
    /**
     * Request code for the share-campaign screen. onActivityResult matches it to recognise that
     * screen's result.
     */
    private var shareCampaign = 2231

    /**
     * Created in onViewCreated. onActivityResult checks it for null because a result can arrive
     * before it is set.
     */
    var dialogUtil: DialogUtil? = null

    /**
     * The click call is forwarded only when the host activity is a BaseActivity. Under any other
     * host the call is dropped.
     */
    override fun getContentTypeApi(hashMap: Map<String, String>) {
        if (activity is BaseActivity) {
            viewModel!!.getNotificationClickApiCall(hashMap)
        }
    }

    /**
     * The item is flagged read in the view model's list first, then the server call is made. The
     * list holds Any, so the type check skips rows that are not NotificationBaseModel. A null id
     * still marks the row but sends nothing.
     */
    override fun makeActivityNotificatiosAsRead(notificationId: String?, position: Int) {
        val notificationBaseModel = viewModel!!.notificationList.get(position)
        if (notificationBaseModel is NotificationBaseModel) {
            notificationBaseModel.isRead = true
        }
        notificationId?.let { viewModel!!.callNotifcationAsRead(it) }
    }

    /**
     * An invalid campaign id opens nothing. Otherwise the screen is started for a result so
     * onActivityResult can report the outcome.
     */
    override fun navigateToShareSocialCamapaign(campaignId: String) {
        if (MyUtility.isValidString(campaignId)) {
            val `in` = Intent(activity, ShareCampaignActivity::class.java)
            `in`.putExtra(ShareCampaignActivity.campaignId, campaignId)
            startActivityForResult(`in`, shareCampaign)
        }
    }

    /**
     * Nothing is shown unless the result is RESULT_OK and carries data. Any one of the three
     * shared flags picks the dialog with false as its second argument, and none picks true. Both
     * dialogs use the same message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == shareCampaign) {
            if (resultCode == RESULT_OK) {
                if (data != null)
                    try {
                        if (data.getBooleanExtra("shared_to_facebook", false) || data!!.getBooleanExtra("shared_to_twitter", false) || data!!.getBooleanExtra("shared_to_linkedin", false)) {
                            if (dialogUtil != null) {
                                dialogUtil!!.sucessErrorDialog(activity, false, R.string.social_camapign_shared_message)
                            }
                        } else {
                            if (dialogUtil != null) {
                                dialogUtil!!.sucessErrorDialog(activity, true, R.string.social_camapign_shared_message)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_listing, container, false)
        binding.setLifecycleOwner(this)
        // The factory key selects the repository the view model is built with. Scoping to this
        // fragment keeps the same view model, list included, across view re-creation.
        viewModel = ViewModelProviders.of(this, BaseViewModelFactory("notificationRepository")).get(NotificationViewModel::class.java)
        binding.setNotificationViewModel(viewModel)

        return binding.getRoot()
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * While no load is running, a pending refresh flag is served here as a background refresh and
     * then cleared. A flag raised while away from the screen therefore reloads the list on return.
     */
    override fun onResume() {
        val home_baseActivity = activity as? Home_BaseActivity
        if (home_baseActivity != null) {
            home_baseActivity.setUpToolBarBranding()
            home_baseActivity.ChangeStatusBarColor()
            home_baseActivity.mDrawerToggle.setDrawerIndicatorEnabled(true)
            home_baseActivity.rlayout1.visibility = View.VISIBLE
            home_baseActivity.frmbadgeClick.visibility = View.GONE
            home_baseActivity.imageAppSearch.visibility = View.VISIBLE
            home_baseActivity.peopleSearchIcon.visibility = View.GONE
            home_baseActivity.peopleSearchIcon.visibility = View.GONE
            home_baseActivity.setCustomTitle(getString(R.string.screen_title_notifications))
        }

        if (!viewModel!!.isLoading()) {
            if (viewModel!!.isPullToRefreshRequire()) {
                loadMore(isRefresh = true, isBackground = true)
                viewModel!!.setPullToRefreshRequire(false)
            }
        }
        super.onResume()
    }


    /**
     * The argument is not read, and the flag is always raised. The next onResume or loadMore
     * serves it as a refresh.
     */
    override fun setPullToRefresh(required: Boolean) {
        viewModel!!.setPullToRefreshRequire(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeNetworkEventObserver()
        FireBaseAnalytics.getInstance().notificationListingEvent("notificationlisting")

        dialogUtil = DialogUtil()


        // The list is set up before the adapter exists and before the first load, so the first
        // results have a view to land in.
        requireView().findViewById<CustomRecyclerView>(R.id.recycler_view).setItemAnimator(DefaultItemAnimator())
        requireView().findViewById<CustomRecyclerView>(R.id.recycler_view).setDivider(R.drawable.recycler_view_divider)

        context?.let {
            // The list observer below only calls notifyDataSetChanged and passes no data, so the
            // adapter sees updates only through the list handed over here.
            notificationAdapter = NotificationAdapter(viewModel.getNotificationList(), it, this)
        }

        requireView().findViewById<CustomRecyclerView>(R.id.recycler_view).setAdapter(notificationAdapter)

        loadMore(false, false, true)

        // A load-more count of -1 means no pages remain. Any other value attaches a scroll
        // listener. Each change then redraws the list and stops the refresh spinner.
        viewModel!!.getNotificationLiveData().observe(viewLifecycleOwner, object : androidx.lifecycle.Observer<java.util.ArrayList<Any>> {
            override fun onChanged(it: java.util.ArrayList<Any>?) {
                if (viewModel!!.getNotificationLoadMoreCount() > -1) {
                    initScrollListener()
                }
                notificationAdapter.notifyDataSetChanged()
                viewModel.isPullToRefresh().setValue(false)
            }

        })

        viewModel.isPullToRefresh().observe(viewLifecycleOwner, object : androidx.lifecycle.Observer<Boolean> {
            override fun onChanged(it: Boolean?) {
                val pullRefreshlayout: PullRefreshLayout = requireView().findViewById(R.id.activity_main_swipe_refresh_layout)
                // The spinner follows the live value directly, so the list observer's false ends
                // any refresh animation.
                pullRefreshlayout.setRefreshing(it!!)
            }

        })

        viewModel.getSkeletonLayoutEnable().observe(viewLifecycleOwner, object : androidx.lifecycle.Observer<Boolean> {
            override fun onChanged(it: Boolean?) {
                // True hides the shimmer and false shows it.
                if (it!!) requireView().findViewById<CustomShimmerFrameLayout>(R.id.skeletonLayout).hideShimmer()
                else requireView().findViewById<CustomShimmerFrameLayout>(R.id.skeletonLayout).showShimmer(true)
            }
        })

        viewModel.getUpdateNotificationCount().observe(viewLifecycleOwner, object : androidx.lifecycle.Observer<Int> {
            override fun onChanged(it: Int?) {
                // The count is stored on every change and is not compared with the stored value
                // first.
                SharedPreferencesManager.saveNotificationCount(it!!)
            }

        })

        viewModel.getContentType().observe(this, object : androidx.lifecycle.Observer<Pair<String, Map<String, String>>> {
            override fun onChanged(it: Pair<String, Map<String, String>>?) {
                // The pair's first value is the content type and the second is its extras map. The
                // value is consumed (set back to null) before the screen opens, so a fragment made
                // again on the retained view model (e.g. after a rotation) does not open it again.
                if (it == null) return
                viewModel.getContentType().value = null
                redirectionPage(it.first, it.second)
            }

        })

        requireView().findViewById<PullRefreshLayout>(R.id.activity_main_swipe_refresh_layout).setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefreshDistance(distance: Int, fraction: Float) {

            }

            // A pull started during a running load is ignored. Otherwise it requests a refresh,
            // which loadMore passes through unchanged.
            override fun onRefresh() {
                if (!viewModel!!.isLoading()) {
                    loadMore(false, true, false)
                }
            }
        })
    }

    /**
     * The listener removes itself once the count reaches -1. Until then it loads the next page
     * when the last fully visible row is the list's last item. For example, with 20 items, row 19
     * fully visible triggers loadMore(true, false, false).
     */
    private fun initScrollListener() {
        requireView().findViewById<CustomRecyclerView>(R.id.recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (viewModel!!.getNotificationLoadMoreCount() == -1) { // stop/remove listener if load more is done
                    recyclerView.removeOnScrollListener(this)
                    return
                }
                val linearLayoutManager = recyclerView.getLayoutManager() as? LinearLayoutManager
                if (!viewModel!!.isLoading()) {
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == viewModel!!.getNotificationList().size - 1) {
                        loadMore(true, false, false)
                    }
                }
            }
        })
    }

    /**
     * With a null context nothing loads. When isRefresh is true or no refresh is pending, the
     * flags are passed as given. Otherwise the pending flag wins: a scroll call loadMore(true,
     * false, false) becomes isLoadMore false, isRefresh true, isFirstLoad false, and isBackground
     * is kept.
     */
    private fun loadMore(isLoadMore: Boolean = false, isRefresh: Boolean = false, isFirstLoad: Boolean = false, isBackground: Boolean = false) {

        val appContext = context
        if (appContext != null) {
            if (isRefresh || !viewModel!!.isPullToRefreshRequire()) {
                viewModel!!.fetchNotificationListingValueFromRepository(appContext, LocaleSharedPreferences(appContext).getPersistedLocale(), isLoadMore, isRefresh, isFirstLoad, isBackground)
            } else {
                // a pending pull-to-refresh request is served as a refresh instead
                viewModel!!.fetchNotificationListingValueFromRepository(appContext, LocaleSharedPreferences(appContext).getPersistedLocale(), false, true, false, isBackground)
                viewModel!!.setPullToRefreshRequire(false)
            }
        }

    }

    /**
     * A null or unmatched type opens nothing. Both blog spellings open BlogDetail without the
     * approve flag. showApprovreject is true only for the exact string "true", so a missing key
     * yields false.
     */
    private fun redirectionPage(type: String?, extras: Map<String, String>?) {

        if (type != null) {
            when (type) {
                "BlogPost", "blog_post" -> {
                    startActivity(Intent(activity, DetailActivity_All::class.java)
                            .putExtra("contentType", "BlogDetail")
                            .putExtra("title", extras!!["ItemText"])
                            .putExtra("contentId", extras!!["contentId"])
                            .putExtra("screenName", "inapp_notification"))
                }

                "Page" -> {

                    startActivity(Intent(activity, DetailActivity_All::class.java)
                            .putExtra("contentType", "PageDetail")
                            .putExtra("showApprovreject", (extras!!["showApprovreject"]).equals("true"))
                            .putExtra("title", extras!!["ItemText"])
                            .putExtra("contentId", extras!!["contentId"])
                            .putExtra("screenName", "inapp_notification"))
                }

                "Album" -> {

                    startActivity(Intent(activity, DetailActivity_All::class.java)
                            .putExtra("contentType", "AlbumDetail")
                            .putExtra("showApprovreject", (extras!!["showApprovreject"]).equals("true"))
                            .putExtra("title", extras!!["ItemText"])
                            .putExtra("mediaId", "")
                            .putExtra("contentId", extras!!["contentId"])
                            .putExtra("screenName", "inapp_notification"))
                }

                "Event" -> {

                    startActivity(Intent(activity, DetailActivity_All::class.java)
                            .putExtra("contentType", "EventDetail")
                            .putExtra("showApprovreject", (extras!!["showApprovreject"]).equals("true"))
                            .putExtra("title", extras!!["ItemText"])
                            .putExtra("contentId", extras!!["contentId"])
                            .putExtra("screenName", "inapp_notification"))
                }
            }
        }
    }

    /**
     * Only a message equal to "updateNotifcationList", ignoring case, triggers a refresh. Other
     * messages and null messages are ignored.
     */
    private fun subscribeNetworkEventObserver() {
        compositeDisposable.add(NotificationEventBus.getBusInstance().toObservable().subscribe(object : Consumer<NotificationEvent> {
            override fun accept(specialEvent: NotificationEvent) {
                if (specialEvent.getMessage() != null && specialEvent.getMessage().equals("updateNotifcationList", ignoreCase = true)) {
                    loadMore(false, true, false)
                }
            }
        }))
    }
}

/*
 * Lists one person's blog posts, loading further pages on scroll and restarting from the first
 * page on pull. Every request goes to getProfileBlogListData with the profile id and a page token.
 * Every answer comes back through one LiveData to handleBlogs, which treats it as a first page
 * when nextPageToken is still 0. isLoading keeps one request in flight, and a null in blogs marks
 * the loading row shown at the end while a further page is fetched.
 */
package com.oblalin.aurora.Navigationdrawer.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.oblalin.aurora.R
import com.oblalin.aurora.modelnew.home.contentListing.ContentListing
import com.oblalin.aurora.modelnew.home.contentListing.Latest
import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.EndlessScrollListener
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.viewmodels.BaseViewModelFactory
import com.oblalin.aurora.viewmodels.Profile.ProfileBlogListViewModel
import com.oblalin.aurora.viewmodels.eventViewModel.EventStandardViewModel
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout

import retrofit2.Response

/**
 * The blog posts of a person (a screen of the profile, despite its name a Fragment): a paged list
 * (ProfileBlogListViewModel) with pull-to-refresh.
 */
class Profile_UserBlogs_Activity : BaseFragment() {

    private lateinit var blogListViewModel: ProfileBlogListViewModel
    /**
     * Backing list shared with ContentAdapter, so it is changed in place and the adapter is
     * notified; null entries are loading-row placeholders.
     */
    private val blogs = ArrayList<Latest?>()
    private var adapter: ContentAdapter? = null
    /**
     * 0 means the first page; after a response it holds the server's next token, and a 0 or
     * missing token stops further loading.
     */
    private var nextPageToken = 0
    /**
     * Set before every request and cleared in handleBlogs, so scroll and pull cannot start a
     * second request while one is pending.
     */
    private var isLoading = false
    private var refreshLayout: PullRefreshLayout? = null
    private var progressBar: ProgressBar? = null

    companion object {
        fun newInstance(profileId: String): Profile_UserBlogs_Activity {
            val fragment = Profile_UserBlogs_Activity()
            val args = Bundle()
            args.putString("profileId", profileId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.profile_publish_content, container, false)
        val profileId = arguments?.getString("profileId") ?: ""
        view.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(SharedPreferencesManager.getBrandColor())
        view.findViewById<TextView>(R.id.textviewHeader).text = getString(R.string.profile_blogs)
        view.findViewById<RelativeLayout>(R.id.backbutton_action).setOnClickListener { activity?.onBackPressed() }
        progressBar = view.findViewById(R.id.progress_bar_top_detail)
        progressBar?.visibility = View.VISIBLE

        val eventStandardViewModel = ViewModelProviders.of(this).get(EventStandardViewModel::class.java)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        // The last argument is true only when the profile shown is the signed-in person's own.
        adapter = ContentAdapter(eventStandardViewModel, recyclerView, blogs, activity, "profile_blogs", null, 0, profileId == SharedPreferencesManager.getPeopleId())
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore() {
                // nextPageToken above 0 also means a first response has arrived, so
                // blogListViewModel, assigned further down, is already set when this runs.
                if (!isLoading && nextPageToken > 0) {
                    isLoading = true
                    blogs.add(null)
                    adapter?.notifyItemInserted(blogs.size - 1)
                    blogListViewModel.getProfileBlogListData(profileId, nextPageToken)
                }
            }

            override fun hideKeyboard() {
            }
        })
        eventStandardViewModel.dateListing.observe(viewLifecycleOwner, Observer { model ->
            blogs.getOrNull(model.position)?.standardizedEvent = model
            adapter?.notifyItemChanged(model.position)
        })

        blogListViewModel = ViewModelProvider(this, BaseViewModelFactory("profileBlogListRepository")).get(ProfileBlogListViewModel::class.java)
        blogListViewModel.fetchValueFromRepository().observe(viewLifecycleOwner, Observer { response -> handleBlogs(response) })
        refreshLayout = view.findViewById(R.id.activity_main_swipe_refresh_layout)
        refreshLayout?.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                if (!isLoading) {
                    isLoading = true
                    // Resetting the token makes handleBlogs treat the answer as a first page and
                    // replace the list.
                    nextPageToken = 0
                    blogListViewModel.getProfileBlogListData(profileId, 0)
                } else {
                    // A request is already pending, so the pull indicator is closed at once
                    // instead of waiting for it.
                    refreshLayout?.completeRefresh()
                }
            }

            override fun onRefreshDistance(distance: Int, fraction: Float) {
            }
        })
        isLoading = true
        nextPageToken = 0
        blogListViewModel.getProfileBlogListData(profileId, 0)
        return view
    }

    private fun handleBlogs(response: NetworkResponse<*>?) {
        val firstPage = nextPageToken == 0
        isLoading = false
        progressBar?.visibility = View.GONE
        refreshLayout?.completeRefresh()
        // Spinner and refresh indicator are reset even when the fragment has left its activity;
        // only the list update is skipped then.
        if (!isAdded) return
        // Drops the loading row added by onLoadMore before the new items go in.
        blogs.remove(null)
        if (firstPage) {
            blogs.clear()
        }
        val networkResponse = response?.networkResposnse
        if (networkResponse is APISuccessResponse<*>) {
            @Suppress("UNCHECKED_CAST")
            val listing = (networkResponse.responseData as Response<ContentListing>).body()
            if (listing != null && !"error".equals(listing.status, ignoreCase = true)) {
                blogs.addAll(listing.result?.listOfItem ?: emptyList())
                // A body whose status is error, in any letter case, counts like a failed response.
                // Example: a first page carrying token 2 makes the next scroll ask for page 2. A
                // failure leaves the token unchanged, so the same page is asked for again, while a
                // failed first page leaves the list empty.
                nextPageToken = listing.result?.blogNextPageToken ?: 0
            }
        }
        adapter?.notifyDataSetChanged()
    }
}

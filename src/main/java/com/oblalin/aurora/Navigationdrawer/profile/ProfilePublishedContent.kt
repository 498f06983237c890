/*
 * Shows one profile's published content as a paged list with pull-to-refresh, starting from a page
 * and token handed in by the caller. init wires the views, a single observer on the view model's
 * response stream, a refresh listener that asks for page 0 and a scroll listener that asks for
 * nextPageToken behind a null footer row. Each response clears isLoading and goes through
 * handleHTTPSuccess, which either replaces the list (fromStart) or drops the footer and appends.
 * listOfItem, isLoading, fromStart and nextPageToken are shared by these paths, and a second view
 * model patches single rows with event data.
 */
package com.oblalin.aurora.Navigationdrawer.profile

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.oblalin.aurora.R
import com.oblalin.aurora.NetworkActivity
import com.oblalin.aurora.modelnew.home.contentListing.ContentListing
import com.oblalin.aurora.modelnew.home.contentListing.Latest
import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.HttpErrorResponse
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.EndlessScrollListener
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.viewmodels.BaseViewModelFactory
import com.oblalin.aurora.viewmodels.ProfileRedesign.ProfilePublishedContentViewModel
import com.oblalin.aurora.viewmodels.eventViewModel.EventStandardViewModel
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout
import java.lang.ref.WeakReference
import retrofit2.Response

/**
 * nextPageToken and listOfItem carry the first page loaded by the caller; this screen keeps paging
 * from them and changes the same list in place. They are kept in the saved state, so the fragment
 * that the system recreates (through the no-argument form) goes on from the same place.
 */
class ProfilePublishedContent(internal var profileId: String = "", internal var nextPageToken: Int = 0, internal val listOfItem: ArrayList<Latest?>? = ArrayList(), var isSelfProfile: Boolean? = null) : BaseFragment() {
    internal var publishedContentViewModel: ProfilePublishedContentViewModel? = null
    /**
     * Set true before every page or refresh request and cleared by the observer on any response,
     * so only one request runs at a time.
     */
    internal var isLoading = false
    internal var rootView: WeakReference<View>? = null
    internal var recyclerView: RecyclerView? = null
    private var mRefreshLayout: PullRefreshLayout? = null
    internal var publishedContentObserver: Observer<*>? = null
    var mAdapter: ContentAdapter? = null
    var pb: ProgressBar? = null
    internal var title: TextView? = null
    var eventStandardViewModel: EventStandardViewModel? = null
    /**
     * True means the next response replaces the whole list; false means it is appended after
     * removing the footer row.
     */
    internal var fromStart = true

    /**
     * The restored items are added to the list built by the no-argument constructor. isSelfProfile
     * comes back false when it was saved as null, so a recreated screen always gets an adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            profileId = savedInstanceState.getString("profileId", "")
            nextPageToken = savedInstanceState.getInt("nextPageToken")
            isSelfProfile = savedInstanceState.getBoolean("isSelfProfile")
            listOfItem!!.addAll(Gson().fromJson<ArrayList<Latest?>>(savedInstanceState.getString("listOfItem"), object : TypeToken<ArrayList<Latest?>>() {}.type))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("profileId", profileId)
        outState.putInt("nextPageToken", nextPageToken)
        // A null isSelfProfile is stored as false.
        outState.putBoolean("isSelfProfile", isSelfProfile == true)
        // The loading footer (a null entry) is left out; the recreated screen is not loading.
        outState.putString("listOfItem", Gson().toJson(listOfItem!!.filterNotNull()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(com.oblalin.aurora.R.layout.profile_publish_content, null)
        rootView = WeakReference(view)
        init()
        return view
    }

    /**
     * The response observer must exist before the cast and observe call below, so profileObserver
     * runs first. The adapter is created only when isSelfProfile is known; otherwise the list has
     * no adapter.
     */
    private fun init() {
        eventStandardViewModel = ViewModelProviders.of(this).get(EventStandardViewModel::class.java)
        val toolbar = rootView!!.get()!!.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setBackgroundColor(SharedPreferencesManager.getBrandColor())
        title = rootView!!.get()!!.findViewById(R.id.textviewHeader)
        title!!.text = getString(com.oblalin.aurora.R.string.profile_published_content)
        rootView!!.get()!!.findViewById<RelativeLayout>(R.id.backbutton_action).setOnClickListener {
            activity!!.onBackPressed()
        }
        initProgress()
        recyclerView = rootView!!.get()!!.findViewById(R.id.recycler_view)
        val mLayoutManager = LinearLayoutManager(context)
        recyclerView!!.layoutManager = mLayoutManager
        publishedContentViewModel = ViewModelProviders.of(this, BaseViewModelFactory("publisedContentRepository")).get(ProfilePublishedContentViewModel::class.java)
        profileObserver()
        val observablePublishedContent = publishedContentViewModel!!.fetchValueFromRepository()
        // The observer is bound to the view's lifecycle, so each view gets one observer, created
        // here before any refresh or paging request.
        observablePublishedContent.observe(viewLifecycleOwner, publishedContentObserver as Observer<in NetworkResponse<*>>)

        mRefreshLayout = rootView!!.get()!!.findViewById(R.id.activity_main_swipe_refresh_layout)
        mRefreshLayout!!.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // While a request is in flight the spinner is closed at once, and the running
                // request's response fills the list. A refresh sets fromStart, so its response
                // replaces the list.
                if (!isLoading) {
                    fromStart = true
                    publishedContentViewModel!!.getPublishedContent(0, profileId)
                    isLoading = true
                } else if (mRefreshLayout != null) {
                    mRefreshLayout!!.isEnabled = true
                    mRefreshLayout!!.completeRefresh()
                }
            }

            override fun onRefreshDistance(position: Int, progress: Float) {

            }

        })

        /* Scroll listener */
        val scrollListener = object : EndlessScrollListener(mLayoutManager) {
            override fun onLoadMore() {
                // A nextPageToken of 0 means there are no more pages, because the result handler
                // turns any non-positive token into 0.
                if (!isLoading && nextPageToken != 0) {
                    isLoading = true
                    try {
                        // The null entry is the loading footer; the result handler removes it
                        // before appending. Any exception here is ignored, so the request below is
                        // still sent.
                        listOfItem!!.add(null)
                        mAdapter!!.notifyItemInserted(listOfItem.size - 1)
                    } catch (e: Exception) {

                    }

                    fromStart = false
                    publishedContentViewModel!!.getPublishedContent(nextPageToken, profileId)
                }
            }

            override fun hideKeyboard() {

            }
        }
        recyclerView!!.addOnScrollListener(scrollListener)
        // The adapter shares listOfItem itself, so changes made in place only need the notify
        // calls.
        mAdapter = if (isSelfProfile != null) {
            ContentAdapter(eventStandardViewModel, recyclerView, listOfItem, activity, "", null, 0, isSelfProfile!!)
        } else {
            null
        }
        recyclerView!!.adapter = mAdapter

        eventStandardViewModel!!.dateListing.observe(this, Observer { model ->
            recyclerView!!.post {
                // model.position indexes listOfItem directly. The update is posted to the list's
                // message queue so it runs on the UI thread after pending layout work.
                listOfItem!![model.position]!!.standardizedEvent = model
                mAdapter!!.notifyItemChanged(model.position)
            }
        })
    }


    /**
     * Only success and HTTP error responses are handled. An error reaches the user only when the
     * host is a NetworkActivity and the message contains one of the two network tags; anything
     * else is dropped.
     */
    private fun handleHTTPSuccess(response: NetworkResponse<*>) {
        if (response.getNetworkResposnse() is APISuccessResponse) {
            val s = response.getNetworkResposnse().responseData as Response<ContentListing>
            handleHTTPSuccessContentResult(s)
        }else if (response.getNetworkResposnse() is HttpErrorResponse<*>) {
            if (context is NetworkActivity) {
                val errorMessage = (response.networkResposnse as HttpErrorResponse<*>).message
                if (errorMessage.message!!.contains("ERROR_INTERNETCONNECTION") || errorMessage.message!!.contains(
                        "ERROR_TIMEOUT")) {
                    (context as NetworkActivity).showNetworkFailError(errorMessage)
                }
            }
        }
    }

    /**
     * Example: with fromStart false and list [a, b, null], a response holding c and d with token 3
     * removes the footer (notifyItemRemoved(2)) and ends with [a, b, c, d] and nextPageToken 3. An
     * empty, failed or "error" response leaves the list and token unchanged after removing the
     * footer. On a refresh the list is cleared before the body is checked, so a failed refresh
     * leaves it empty.
     */
    private fun handleHTTPSuccessContentResult(s: Response<ContentListing>) {
        if (activity != null && isAdded) {
            if (listOfItem != null && fromStart) {
                listOfItem.clear()
            } else if (listOfItem!!.size > 0) {
                if (listOfItem[listOfItem.size - 1] == null) {
                    listOfItem.removeAt(listOfItem.size - 1)
                    mAdapter!!.notifyItemRemoved(listOfItem.size)
                }
            }

            if (s.isSuccessful && s.errorBody() == null && s.body() != null) {
                val updatedValues = s.body()
                if (!updatedValues!!.getStatus().equals("error", ignoreCase = true)) {
                    if (updatedValues.getResult() != null && updatedValues.getResult()!!.getListOfItem() != null && updatedValues.getResult()!!.getListOfItem()!!.size > 0) {
                        // A zero or negative token from the server becomes 0, which stops further
                        // paging.
                        nextPageToken = if (updatedValues.getResult()!!.getBlogNextPageToken() > 0) updatedValues.getResult()!!.getBlogNextPageToken() else 0
                        listOfItem!!.addAll(updatedValues.getResult()!!.getListOfItem()!!)

                    }
                }
            }
            // A full refresh follows any change, even after the single-item removal above.
            mAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Tints the top progress bar in the brand colour and makes it indeterminate; the response
     * observer hides it after the first reply.
     */
    fun initProgress() {
        pb = rootView!!.get()!!.findViewById(R.id.progress_bar_top_detail)
        val brandTint = ColorStateList.valueOf(SharedPreferencesManager.getBrandColor())
        pb!!.progressTintList = brandTint
        pb!!.backgroundTintList = brandTint
        pb!!.indeterminateTintList = brandTint
        pb!!.isIndeterminate = true
    }

    /**
     * isLoading is cleared even when the fragment is detached, so a late reply cannot leave paging
     * blocked. The bar is hidden and the refresh spinner closed on every reply, whatever its
     * outcome.
     */
    fun profileObserver() {
        publishedContentObserver = object : Observer<NetworkResponse<*>> {
            override fun onChanged(httpSuccessResponse: NetworkResponse<*>?) {
                isLoading = false
                if (isAdded) {
                    if (httpSuccessResponse != null) {
                        handleHTTPSuccess(httpSuccessResponse)
                    }
                    if (pb != null) {
                        pb!!.visibility = View.GONE
                    }

                    if (mRefreshLayout != null) {
                        mRefreshLayout!!.isEnabled = true
                        mRefreshLayout!!.completeRefresh()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The list is passed by reference, so the caller's list is the one this screen clears,
         * pages into and saves.
         */
        fun newInstance(profileId: String, nextPageToken: Int, listOfItem: ArrayList<Latest?>, isSelfProfile: Boolean): ProfilePublishedContent {
            return ProfilePublishedContent(profileId, nextPageToken, listOfItem, isSelfProfile)
        }
    }
}

/*
 * Shows a paged list of Attending entries for one piece of content inside a
 * NavigationDrawerActivity, loaded through OrganizersViewModel. newInstance packs the content id,
 * site id, title and isAttending flag into arguments. onViewCreated reads the flag and then calls
 * init, which wires the toolbar, observers, adapter, first load, scroll paging and
 * pull-to-refresh. The adapter and view model share childsList, so observers only notify the
 * adapter. The scroll listener removes itself when nextPageToken is -1, and the list observer adds
 * it back once a later result reports another page.
 */
package com.oblalin.aurora.contentdetail.event

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.contentdetail.models.Attending
import com.oblalin.aurora.contentdetail.page.viewmodel.OrganizersViewModel
import com.oblalin.aurora.databinding.OrganizersListFragmentBinding
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.viewmodels.BaseViewModelFactory
import com.oblalin.aurora.views.CustomRecyclerView
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular
import com.oblalin.aurora.views.customtextview.CustomTextView_Semibold
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout

class AttendingOrganizerFragment : BaseFragment() {

    /**
     * Built in init over viewModel.childsList, the same list the view model fills, so updates need
     * only notifyDataSetChanged.
     */
    var mAdapter: AttendingOrgainzerAdapter? = null
    var pb: ProgressBar? = null
    /**
     * Read from arguments before init runs, because every fetchData call passes it to the view
     * model.
     */
    var isAttending = false
    private lateinit var viewModel: OrganizersViewModel
    private lateinit var binding: OrganizersListFragmentBinding
    /**
     * Set when the scroll listener removes itself at the last page, so that the list observer
     * re-adds exactly one listener rather than stacking duplicates.
     */
    private var scrollListenerRemoved = false



    companion object {
        /**
         * Every key stored here is read back later: fetchData unwraps contentId and siteid with
         * !!, so a fragment built without these arguments would crash on its first load.
         */
        fun newInstance(isAttending: Boolean, contentId: String, siteId: String, title:String): AttendingOrganizerFragment {
            AttendingOrganizerFragment().apply {
                arguments = Bundle()
                arguments?.putString("contentId", contentId)
                arguments?.putBoolean("isAttending", isAttending)
                arguments?.putString("siteid", siteId)
                arguments?.putString("title", title)
                return this
        }
    }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.organizers_list_fragment, container, false)
        binding.lifecycleOwner = this
        // Scoped to this fragment, so the view model and its childsList outlive a recreated view.
        viewModel = ViewModelProviders.of(
                this, BaseViewModelFactory("organizesrRepository")
        ).get(OrganizersViewModel::class.java)
        binding.organziersViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: isAttending must be set before init triggers the first fetch.
        callAPIBasedOnPageType()
        init()
    }

    private fun callAPIBasedOnPageType() {
        requireArguments().run {
            isAttending = this.getBoolean("isAttending")
        }
    }

    /**
     * Assumes the host activity is a NavigationDrawerActivity; the cast throws otherwise.
     */
    override fun onResume() {
        (activity as NavigationDrawerActivity).showSnackBar()
        super.onResume()
    }

    private fun init() {
        requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).setBackgroundColor(
                SharedPreferencesManager.getBrandColor()
        )
        (requireView().findViewById<View>(R.id.textviewHeader) as TextView).setText(
                requireArguments().getString(
                        "title"
                )
        )
        requireView().findViewById<RelativeLayout>(R.id.backbutton_action).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        activity!!.onBackPressed()
                    }
                })
        val mLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .layoutManager = mLayoutManager
        // Runs on each list update: it refreshes rows, may restore paging, ends any refresh
        // animation and hides the no-data layout.
        viewModel.organizerListObserver.observe(viewLifecycleOwner, object : Observer<List<Attending>?> {
            override fun onChanged(peopleTabModels: List<Attending>?) {

                (mAdapter)?.notifyDataSetChanged()
                // For example, if the last page removed the listener and a later result sets
                // nextPageToken to 2, the flag is cleared first and a single listener is attached
                // again.
                if (scrollListenerRemoved && viewModel.nextPageToken != -1) {
                    scrollListenerRemoved = false
                    initScrollListener()
                }
                // Guarded lookup: the refresh layout is only touched when this view actually
                // contains it.
                if (requireView().findViewById<View>(
                        R.id.activity_main_swipe_refresh_layout_organizers
                    ) != null
                ) {
                    requireView().findViewById<PullRefreshLayout>(
                            R.id.activity_main_swipe_refresh_layout_organizers
                    ).setEnabled(true)
                    requireView().findViewById<PullRefreshLayout>(
                            R.id.activity_main_swipe_refresh_layout_organizers
                    ).completeRefresh()
                }
                requireView().findViewById<RelativeLayout>(R.id.rLayoutNodataAvailable).visibility =
                        View.GONE
            }
        })
        // On failure the refresh state is reset the same way, and BaseFragment's setErrorUI gets
        // the error, the current item count and the no-data views.
        viewModel.throwableObserver.observe(viewLifecycleOwner, object : Observer<Throwable> {
            override fun onChanged(t: Throwable) {
                if (requireView().findViewById<View>(
                        R.id.activity_main_swipe_refresh_layout_organizers
                    ) != null
                ) {
                    requireView().findViewById<PullRefreshLayout>(
                            R.id.activity_main_swipe_refresh_layout_organizers
                    ).setEnabled(true)
                    requireView().findViewById<PullRefreshLayout>(
                            R.id.activity_main_swipe_refresh_layout_organizers
                    ).completeRefresh()
                }
                setErrorUI(
                        t, viewModel.childsList.size,
                        requireView().findViewById(R.id.rLayoutNodataAvailable),
                        requireView().findViewById<CustomTextView_Semibold>(
                                R.id.noresultstextview
                        ),
                        requireView().findViewById<CustomTextView_Regular>(
                                R.id.noresultstextviewText
                        )
                )

            }
        })
        // Created after the observers are registered but before the first fetch, so the first
        // result already has an adapter to notify.
        mAdapter = AttendingOrgainzerAdapter(this, context, viewModel.childsList)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter =
                mAdapter
        // Only the first load shows the loader; both flags false would request a next page
        // instead.
        fetchData(isShowLoader = true, pullToRefresh = false)
        initScrollListener()
        requireView().findViewById<PullRefreshLayout>(
                R.id.activity_main_swipe_refresh_layout_organizers
        ).setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A refresh passes pullToRefresh true, which also makes the next-page argument
                // false.
                fetchData(isShowLoader = false, pullToRefresh = true)
            }

            // Pull distance is not used.
            override fun onRefreshDistance(distance: Int, fraction: Float) {}
        })
        (activity as NavigationDrawerActivity?)!!.showSnackBar()
    }

    private fun initScrollListener() {
        val rvDetail = requireView().findViewById<CustomRecyclerView>(R.id.recycler_view)
        rvDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Called on every scroll step, so each check here must stay cheap.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // No further pages to load
                if (viewModel.nextPageToken==-1)
                {
                    // Removing this exact listener instance stops further checks until the list
                    // observer re-adds one.
                    recyclerView.removeOnScrollListener(this)
                    scrollListenerRemoved = true
                    return
                }
                val mLayoutManager = recyclerView.layoutManager
                if (!viewModel.isLoading && mLayoutManager is LinearLayoutManager) {
                    // With 20 items, a fetch starts when position 19 is fully visible; the
                    // isLoading check stops repeated scroll events from sending duplicate requests
                    // for the same page.
                    if (mLayoutManager.findLastCompletelyVisibleItemPosition() == viewModel.childsList.size - 1) {
                        fetchData(isShowLoader = false, pullToRefresh = false)
                    }
                }
            }
        })
    }

    /**
     * Does nothing while the fragment is detached and has no context. A load that is neither the
     * first one (isShowLoader) nor a refresh asks for the next page.
     */
    fun fetchData(isShowLoader: Boolean, pullToRefresh: Boolean) {
        context?.let {
            // Third argument: (true,false) gives false for the first load, (false,true) gives
            // false for a refresh, and (false,false) gives true to ask for the next page.
            viewModel.fetchOrganizersList(
                    isAttending,
                    pullToRefresh,
                    !isShowLoader && !pullToRefresh, it,
                    requireArguments().getString("contentId")!!,
                    requireArguments().getString("siteid")!!
            )
        }
    }

    fun peopleListItemSelected(peopleTabModel: Attending) {

        val people_id = peopleTabModel.peopleId
        val sfuserID = peopleTabModel.sfUserId

        // Case is ignored when matching the signed-in user, whose row opens the self profile with
        // no ids attached.
        if (people_id.equals(SharedPreferencesManager.getPeopleId(), ignoreCase = true)) {
            activity!!.startActivity(
                    Intent(activity, DetailActivity_All::class.java).putExtra(
                            "contentType",
                            "SelfProfile"
                    )
            )
        } else if (people_id != null && people_id.isNotEmpty()) {
            activity!!.startActivity(
                    Intent(activity, DetailActivity_All::class.java).putExtra("peopleId", people_id)
                            .putExtra("sfUserId", sfuserID)
                            .putExtra("contentType", "OtherProfile")
            )
        }

    }
}

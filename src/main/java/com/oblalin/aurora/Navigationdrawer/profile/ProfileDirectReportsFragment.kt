/*
 * Shows a user's direct reports as a scrollable list under a brand-coloured toolbar. newInstance
 * stores the children as JSON in the arguments bundle, onCreateView parses them back, and init
 * wires the toolbar, back button, RecyclerView with ProfileDirectReportsAdapter, and
 * pull-to-refresh. Row taps come back from the adapter to peopleListItemSelected, which opens
 * either the user's own profile or another person's profile in DetailActivity_All.
 */
package com.oblalin.aurora.Navigationdrawer.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.oblalin.aurora.R
import com.oblalin.aurora.Model.orgchart.OrganizationChild
import com.oblalin.aurora.Model.orgchart.OrganizationUser
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout

import java.lang.ref.WeakReference

class ProfileDirectReportsFragment : BaseFragment() {

    var mAdapter : ProfileDirectReportsAdapter? = null
    /**
     * The inflated layout is kept only through this weak reference; onCreateView and init both
     * read it with get().
     */
    internal var rootView : WeakReference<View>? = null
    /**
     * Assigned in onCreateView before init runs, because init passes it to the adapter; reading it
     * earlier throws.
     */
    internal lateinit var childsList: List<OrganizationChild>
    private var mRefreshLayout: PullRefreshLayout? = null
    internal var recyclerView: RecyclerView? = null
    var pb:ProgressBar?=null
    internal var title:TextView?=null

    companion object {
        fun newInstance(profileId: String, childsList: List<OrganizationChild>): ProfileDirectReportsFragment {
            val fragment = ProfileDirectReportsFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            // The list travels as a JSON string under the key orgChart, which onCreateView
            // decodes.
            fragment.arguments?.putString("orgChart", Gson().toJson(childsList))

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the root's layout params are not resolved against a
        // container.
        rootView = WeakReference(inflater.inflate(com.oblalin.aurora.R.layout.profile_publish_content, null))
        val gson = Gson()
        // The TypeToken keeps the generic ArrayList<OrganizationChild> type so Gson builds
        // OrganizationChild elements instead of generic maps. The fragment must be created through
        // newInstance so that the orgChart argument exists.
        childsList = gson.fromJson<Any>(arguments?.getString("orgChart"), object :
                TypeToken<ArrayList<OrganizationChild>>() {

        }.type) as ArrayList<OrganizationChild>
        // init needs childsList, so the parsing above has to happen first.
        init()
        return rootView!!.get()
    }

    private fun init() {
        val toolbar = rootView!!.get()!!.findViewById<View>(R.id.toolbar) as Toolbar
        // Toolbar tint is read from the stored brand colour each time the view is created.
        toolbar.setBackgroundColor(SharedPreferencesManager.getBrandColor())
        title = rootView!!.get()!!.findViewById<View>(R.id.textviewHeader) as TextView
        title!!.text = getString(com.oblalin.aurora.R.string.profile_direct_reports)
        val backButton = rootView!!.get()!!.findViewById<View>(R.id.backbutton_action) as RelativeLayout
        backButton.setOnClickListener { activity!!.onBackPressed() }
        recyclerView = rootView!!.get()!!.findViewById<View>(R.id.recycler_view) as RecyclerView
        val mLayoutManager = LinearLayoutManager(context)
        recyclerView?.layoutManager = mLayoutManager
        mAdapter = ProfileDirectReportsAdapter(this, context, childsList)
        recyclerView?.adapter = mAdapter
        mRefreshLayout = rootView!!.get()!!.findViewById<View>(R.id.activity_main_swipe_refresh_layout) as PullRefreshLayout
        mRefreshLayout!!.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefreshDistance(distance: Int, ratio: Float) {

            }

            // Whether or not a connection exists, the handler only re-enables the layout and ends
            // the refresh animation. The list is not reloaded, since it comes from the arguments.
            override fun onRefresh() {
                if (MyUtility.isConnected()) {
                    if (mRefreshLayout != null) {
                        mRefreshLayout?.isEnabled = true
                        mRefreshLayout?.completeRefresh()
                    }
                } else if (mRefreshLayout != null) {
                    mRefreshLayout?.isEnabled = true
                    mRefreshLayout?.completeRefresh()
                }
            }
        })
        (activity as NavigationDrawerActivity?)!!.showSnackBar()
    }

    /**
     * The host's snackbar is shown again each time the fragment resumes, in addition to the call
     * at the end of init. The host must be a NavigationDrawerActivity, or the cast with !! throws.
     */
    override fun onResume() {
        (activity as NavigationDrawerActivity?)!!.showSnackBar()
        super.onResume()
    }

    /**
     * Called from the adapter's row click. If the tapped peopleId matches the id stored in
     * SharedPreferencesManager, ignoring case, DetailActivity_All opens with contentType
     * SelfProfile. Otherwise a non-empty peopleId opens OtherProfile with the peopleId and
     * sfUserId extras, and a null or empty one does nothing. For a stored id abc1 and a tapped
     * ABC1, the self profile opens.
     */
    fun peopleListItemSelected(peopleTabModel: OrganizationUser) {
        val peopleId = peopleTabModel.peopleId
        val sfUserId = peopleTabModel.sfUserId
        val people_id = SharedPreferencesManager.getPeopleId()
        if (people_id.equals(peopleId, ignoreCase = true)) {
            activity!!.startActivity(Intent(activity, DetailActivity_All::class.java)
                    .putExtra("contentType", "SelfProfile"))
        } else if (peopleId != null && peopleId.isNotEmpty()) {
            activity!!.startActivity(Intent(activity, DetailActivity_All::class.java).putExtra("peopleId", peopleId).putExtra("sfUserId", sfUserId).putExtra("contentType", "OtherProfile"))
        }
    }
}

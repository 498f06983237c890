/*
 * The fragment inflates a list layout, binds an adapter to the endorsement list, and links a view
 * model that sends endorsement changes. Data flows from the constructor, or from the restored
 * bundle in onCreate, into userEndorsementData, which onCreateView hands to the adapter. The
 * adapter is given the fragment itself, and likeUnlikeEndrosement turns a boolean into a request
 * on the view model for the stored user. The view model is only set up inside init(), so
 * likeUnlikeEndrosement must not be called before onCreateView has run.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.oblalin.aurora.R
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.modelnew.home.profileRedesign.endorsement.Result
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.viewmodels.BaseViewModelFactory
import com.oblalin.aurora.viewmodels.ProfileRedesign.EndorsementlikeUnlikeViewModel
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout
import java.lang.ref.WeakReference

/**
 * Lists a user's expertise endorsements from the data given at construction and sends endorse or
 * unendorse requests for that user. The user and the list are kept in the saved state, so the
 * fragment that the system recreates (through the no-argument form) shows the same.
 */
class ProfileExpertiseFragment(sfUserId: String = "", userEndorsementData: List<Result> = ArrayList()) : BaseFragment() {
    /**
     * Must hold an ArrayList at run time, because init() casts it to ArrayList before passing it
     * to the adapter; the default value and the Gson restore both give one.
     */
    internal var userEndorsementData: List<Result>
    /**
     * Held weakly, so the fragment's own reference does not keep the inflated view alive; every
     * use goes through get().
     */
    internal var rootView: WeakReference<View>? = null
    internal var title: TextView? = null
    private var mRefreshLayout: PullRefreshLayout? = null
    var mAdapter: ProfileExpertiseAdapter? = null
    var pb: ProgressBar? = null
    internal var recyclerView: RecyclerView? = null
    internal var sfUserId: String
    internal var isLoading = false
    internal var fromStart = true
    internal var likeUnlikeEndorsementViewModel: EndorsementlikeUnlikeViewModel? = null
    internal var likeUnlikeEndorsementDataObserver: Observer<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            sfUserId = savedInstanceState.getString("sfUserId", "")
            // The TypeToken keeps the element type, so Gson builds Result objects in an ArrayList
            // rather than generic maps, matching the cast in init().
            userEndorsementData = Gson().fromJson(savedInstanceState.getString("endorsements"), object : TypeToken<ArrayList<Result>>() {}.type)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("sfUserId", sfUserId)
        // The list is written as one JSON string, so Result needs no Parcelable support to survive
        // recreation.
        outState.putString("endorsements", Gson().toJson(userEndorsementData))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null parent means the root view's layout parameters are not resolved against the
        // container.
        rootView = WeakReference(inflater.inflate(com.oblalin.aurora.R.layout.profile_publish_content, null))
        init()
        return rootView!!.get()
    }

    private fun init() {
        val toolbar = rootView!!.get()!!.findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.setBackgroundColor(SharedPreferencesManager.getBrandColor())
        title = rootView!!.get()!!.findViewById<View>(R.id.textviewHeader) as TextView
        title!!.text=getString(com.oblalin.aurora.R.string.profile_expertise)
        val back = rootView!!.get()!!.findViewById<View>(R.id.backbutton_action) as RelativeLayout

        back.setOnClickListener {
            activity!!.onBackPressed()
        }
        recyclerView = rootView!!.get()!!.findViewById<View>(R.id.recycler_view) as RecyclerView
        val manager = LinearLayoutManager(context)
        recyclerView!!.layoutManager = manager
        // Throws a ClassCastException if the list passed in is a List that is not an ArrayList.
        mAdapter = ProfileExpertiseAdapter(this, context, userEndorsementData as ArrayList<Result>)
        recyclerView!!.adapter = mAdapter
        mRefreshLayout = rootView?.get()?.findViewById<View>(R.id.activity_main_swipe_refresh_layout) as PullRefreshLayout
        mRefreshLayout!!.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefreshDistance(distance: Int, distancePercentage: Float) {}
            // Both branches only end the pull animation and re-enable the layout; no data is
            // fetched again, so the list stays as given.
            override fun onRefresh() {
                if (MyUtility.isConnected()) {
                    if (mRefreshLayout != null) {
                        mRefreshLayout?.isEnabled = true
                        mRefreshLayout!!.completeRefresh()
                    }
                } else {
                    if (mRefreshLayout != null) {
                        mRefreshLayout?.isEnabled = true
                        mRefreshLayout!!.completeRefresh()
                    }
                }
            }
        })
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes; the string tells the factory which view model to build.
        likeUnlikeEndorsementViewModel = ViewModelProvider(this, BaseViewModelFactory("endorsementlikeUnlikeViewModel")).get(EndorsementlikeUnlikeViewModel::class.java)
        // Responses to endorsement changes are not acted on here
        likeUnlikeEndorsementDataObserver = Observer<NetworkResponse<*>> { }

        // Observation is bound to the fragment's lifecycle, so updates stop once it is destroyed;
        // the observer itself does nothing.
        likeUnlikeEndorsementViewModel!!.fetchValueFromRepository().observe(this, likeUnlikeEndorsementDataObserver as Observer<in NetworkResponse<*>>)
    }

    override fun onResume() {
        (activity as NavigationDrawerActivity?)!!.showSnackBar()
        super.onResume()
    }

    fun likeUnlikeEndrosement(isLiked: Boolean, topicID: String) {
        val apiType: String
        // For example, isLiked true sends "addEndorsement" for topicID, and false sends
        // "removeEndorsement".
        apiType = if (isLiked) {
            "addEndorsement"
        } else {
            "removeEndorsement"
        }
        likeUnlikeEndorsementViewModel!!.markLikeUnlike(apiType, sfUserId, topicID)
    }

    companion object {
        /**
         * Same as calling the constructor directly; the system still uses the no-argument form
         * when recreating.
         */
        fun newInstance(sfUserId: String, userEndorsementData: List<Result>): ProfileExpertiseFragment {
            return ProfileExpertiseFragment(sfUserId, userEndorsementData)
        }
    }

    /**
     * Runs at construction with the constructor values; on recreation onCreate then replaces them
     * with the saved ones.
     */
    init {
        this.sfUserId = sfUserId
        this.userEndorsementData = userEndorsementData
    }
}

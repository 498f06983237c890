/*
 * Builds a sites screen of four horizontal site rows and one vertical category list, all fed from
 * a single SiteListViewModel. onCreateView inflates the data-bound layout and gets the view model.
 * onViewCreated then sets up scrolling, pull-to-refresh and the skeleton, builds one adapter per
 * list over the view model's collections, observes each LiveData to redraw its list, and starts
 * the first fetch. Once the category LiveData has emitted, initializeApi is true and each later
 * onResume asks the view model to reload the listing. "Show all" and category taps push a
 * SiteListingFragment onto the parent fragment manager's back stack.
 */
package com.oblalin.aurora.site.sitelisting.views

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblalin.aurora.Navigationdrawer.A_Home.Home_BaseActivity
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.databinding.FragmentSiteGridListBinding
import com.oblalin.aurora.site.sitelisting.adapter.RecyclerViewMargin
import com.oblalin.aurora.site.sitelisting.adapter.SiteCategoryAdapter
import com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter
import com.oblalin.aurora.site.sitelisting.handlers.OnClickListenerSite
import com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.viewmodels.BaseViewModelFactory
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout
import com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout

class SiteGridFragment : BaseFragment(), OnClickListenerSite {
    /**
     * Becomes true only inside the categoryListLiveData observer and is never reset. onResume
     * checks it, so the listing reload happens only after category data has been delivered at
     * least once, not on top of the first fetchData(false).
     */
    private var initializeApi = false
    private lateinit var binding: FragmentSiteGridListBinding
    private lateinit var siteListViewModel: SiteListViewModel
    private lateinit var siteRecentlyVisitedAdapter: SiteGridAdapter
    private lateinit var siteFeaturedAdapter: SiteGridAdapter
    private lateinit var mySitesAdapter: SiteGridAdapter
    private lateinit var popularSitesAdapter: SiteGridAdapter
    private lateinit var categoriesAdapter: SiteCategoryAdapter

    companion object {
        /**
         * Takes no arguments, and the fragment never reads its own arguments.
         */
        fun newInstance(): BaseFragment = SiteGridFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Setting lifecycleOwner lets the layout's binding expressions observe LiveData; without
        // it they would show only their initial values.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_grid_list, container, false)
        binding.lifecycleOwner = this
        // ViewModelProvider is scoped to this fragment, so a view recreated while the fragment
        // lives gets the same SiteListViewModel, and the adapters built later share its
        // collections.
        val siteListViewModelFactory: BaseViewModelFactory =
            BaseViewModelFactory("siteListRepository")
        siteListViewModel = ViewModelProvider(
            this,
            siteListViewModelFactory
        ).get(SiteListViewModel::class.java)
        binding.siteList = siteListViewModel
        // The fragment is also the layout's click model, so taps bound in XML reach the
        // OnClickListenerSite methods below.
        binding.clickmodel = this
        return binding.root
    }

    /**
     * Every resume restores the host toolbar: badge count from preferences, title, badge and app
     * search shown, people search hidden, drawer indicator on. Each cast uses !!, so a host that
     * is not a Home_BaseActivity throws here.
     */
    override fun onResume() {
        super.onResume()
        (activity as Home_BaseActivity?)!!.setNotificationBadge(SharedPreferencesManager.getNotificationCount())
        (activity as Home_BaseActivity?)!!.setCustomTitle(getString(R.string.screen_title_sites))
        (activity as Home_BaseActivity?)!!.frmbadgeClick.visibility = View.VISIBLE
        (activity as Home_BaseActivity?)!!.imageAppSearch.visibility = View.VISIBLE
        (activity as Home_BaseActivity?)!!.peopleSearchIcon.visibility = View.GONE
        (activity as Home_BaseActivity?)!!.mDrawerToggle.isDrawerIndicatorEnabled = true
        (activity as Home_BaseActivity?)!!.setUpToolBarBranding()
        (activity as Home_BaseActivity?)!!.ChangeStatusBarColor()
        // Reload the listing once the first load has completed
        if (initializeApi) {
            // The reload passes listType 0 in a bundle, and it is skipped when the fragment has no
            // context.
            context?.let {
                val mBundle = Bundle()
                mBundle.putInt("listType", 0)
                siteListViewModel.getSiteListingData(Color.RED, mBundle, it, false, true)
            }
        }

        // Repeats the placeholder setup from onViewCreated, so it runs again on every return to
        // the screen.
        MyUtility.darkModeImagePlaceholder(context,R.drawable.mandatory)
        MyUtility.darkModeImagePlaceholder(context,R.drawable.lock)
    }

    /**
     * refresh is false for the first load from onViewCreated and true from pull-to-refresh. The
     * brand colour is read from preferences on each call, and nothing happens when the fragment is
     * detached.
     */
    private fun fetchData(refresh: Boolean) {

        context?.let {
            siteListViewModel.getSiteData(SharedPreferencesManager.getBrandColor(), it, refresh)
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MyUtility.darkModeImagePlaceholder(context,R.drawable.mandatory)
        MyUtility.darkModeImagePlaceholder(context,R.drawable.lock)
        // Any positive scroll offset hides the host's snack bar, and returning to the very top
        // (scrollY 0) shows it again; this cast expects a NavigationDrawerActivity.
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)
            .setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > 0) {
                    (activity as NavigationDrawerActivity?)!!.hideSnackBar()
                } else {
                    (activity as NavigationDrawerActivity?)!!.showSnackBar()
                }
            })

        requireView().findViewById<PullRefreshLayout>(R.id.activity_main_swipe_refresh_layout)
            .setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
                override fun onRefreshDistance(maxDistance: Int, distance: Float) {}
                // Only the release of a pull triggers work; distance updates are ignored.
                override fun onRefresh() {
                    fetchData(true)
                }
            })

        siteListViewModel.hideSkeletonLayout.observe(viewLifecycleOwner, Observer {
            // A value of exactly 0 shows the shimmer skeleton, and any other value hides it.
            if (it == 0) {
                requireView().findViewById<CustomShimmerFrameLayout>(R.id.skeletonLayout)
                    .showShimmer(true)
            } else {
                requireView().findViewById<CustomShimmerFrameLayout>(R.id.skeletonLayout)
                    .hideShimmer()
            }
        })

        // The adapters must exist before the observers below call notifyDataSetChanged on them.
        // The let block returns Unit, or null without a context, so the trailing !! throws when
        // detached instead of leaving the lateinit field unset.
        context?.let {
            siteRecentlyVisitedAdapter = SiteGridAdapter(0,siteListViewModel.recentlyVisitedSites,
                it, this, "recent_sites")
        }!!

        context?.let {
            // The first integer, 0 to 3, tells the four row adapters apart, and the last string
            // names the list source.
            siteFeaturedAdapter = SiteGridAdapter(1, siteListViewModel.featuredSites, it,
                this, "featured_sites")
            // Only the featured adapter is tagged.
            siteFeaturedAdapter.setTag("featured")
        }!!
        context?.let {
            mySitesAdapter = SiteGridAdapter(2, siteListViewModel.mySites, it,
                this, "my_sites")
        }!!
        context?.let {
            popularSitesAdapter = SiteGridAdapter(3, siteListViewModel.popularSites, it,
                this, "popular_sites")
        }!!
        context?.let {
            categoriesAdapter = SiteCategoryAdapter(siteListViewModel.categoryList, it,this, "site_category")
        }!!

        // The adapters reach the RecyclerViews through binding variables, and only the layout
        // managers are set in code below.
        binding.recentadapter = siteRecentlyVisitedAdapter
        binding.featuredAdapter = siteFeaturedAdapter
        binding.mySitesAdapter = mySitesAdapter
        binding.popularSitesAdapter = popularSitesAdapter
        binding.categoriesAdapter = categoriesAdapter

        // Each RecyclerView needs its own LayoutManager instance, because a manager already
        // attached to another RecyclerView is rejected with an exception.
        val linearLayoutManagerRecent =  LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val linearLayoutManagerFeatured =  LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val linearLayoutManagerMySites =  LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val linearLayoutManagerPopularSites =  LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val linearLayoutManagerCategories =  LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.recentlyVisitedRecyclerView).layoutManager = linearLayoutManagerRecent
        requireView().findViewById<RecyclerView>(R.id.featuredRecyclerView).layoutManager = linearLayoutManagerFeatured
        requireView().findViewById<RecyclerView>(R.id.mySitesRecyclerView).layoutManager = linearLayoutManagerMySites
        requireView().findViewById<RecyclerView>(R.id.popularSitesRecyclerView).layoutManager = linearLayoutManagerPopularSites
        requireView().findViewById<RecyclerView>(R.id.categoriesRecyclerView).layoutManager = linearLayoutManagerCategories


        // getDimension returns pixels as a float, which is rounded to the nearest int, for example
        // 7.5 becomes 8.
        val margin = Math.round(requireContext().resources.getDimension(R.dimen.margin_site_cell))
        // One decoration instance is shared by the four horizontal rows, and the category list
        // gets none.
        val itemDecoration = RecyclerViewMargin(margin)


        // The emitted value is ignored, since the adapter already holds the view model's
        // collection. After the redraw, the row scrolls back to its first item so refreshed data
        // starts at the left.
        siteListViewModel.recentlyVisitedSiteLiveData.observe(viewLifecycleOwner, Observer {
            siteRecentlyVisitedAdapter.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.recentlyVisitedRecyclerView).scrollToPosition(0)
        })

        siteListViewModel.featuredSiteLiveData.observe(viewLifecycleOwner, Observer {
            siteFeaturedAdapter.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.featuredRecyclerView).scrollToPosition(0)
        })

        siteListViewModel.mySitesLiveData.observe(viewLifecycleOwner, Observer {
            mySitesAdapter.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.mySitesRecyclerView).scrollToPosition(0)
        })

        siteListViewModel.popularSitesLiveData.observe(viewLifecycleOwner, Observer {
            popularSitesAdapter.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.popularSitesRecyclerView).scrollToPosition(0)
        })

        // The category list is redrawn without a scroll reset, and its first emission enables the
        // reload in onResume.
        siteListViewModel.categoryListLiveData.observe(viewLifecycleOwner, Observer {
            categoriesAdapter.notifyDataSetChanged()
            initializeApi = true
        })


        requireView().findViewById<RecyclerView>(R.id.recentlyVisitedRecyclerView)
            .addItemDecoration(itemDecoration)
        requireView().findViewById<RecyclerView>(R.id.popularSitesRecyclerView)
            .addItemDecoration(itemDecoration)
        requireView().findViewById<RecyclerView>(R.id.mySitesRecyclerView)
            .addItemDecoration(itemDecoration)
        requireView().findViewById<RecyclerView>(R.id.featuredRecyclerView)
            .addItemDecoration(itemDecoration)

        // The first fetch runs last, after all observers are registered, so its results reach
        // every list.
        fetchData(false)

    }

    override fun siteClick(siteId: String) {

    }

    /**
     * position becomes listType and screenName becomes site_source for the listing screen. add
     * keeps this fragment underneath instead of replacing it, and Back pops the listing off the
     * stack by its class name.
     */
    override fun showAllClick(position: Int, screenName: String) {
        val mFragment: Fragment
        mFragment = SiteListingFragment()
        val bundle = Bundle()
        bundle.putInt("listType", position)
        bundle.putString("site_source", screenName)
        mFragment.arguments = bundle
        val fragmentManager = parentFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.container_layout, mFragment)
        fragmentTransaction.addToBackStack(mFragment.javaClass.name)
        fragmentTransaction.commit()
    }

    /**
     * The category bundle is passed through unchanged as the listing fragment's arguments.
     */
    override fun cateogryClick(dataBundle: Bundle) {
        val mFragment: Fragment
        mFragment = SiteListingFragment()
        mFragment.arguments = dataBundle
        val fragmentManager = parentFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.container_layout, mFragment)
        fragmentTransaction.addToBackStack(mFragment.javaClass.name)
        fragmentTransaction.commit()
    }

    /**
     * Forces every list to rebind all items after a configuration change. If this runs before
     * onViewCreated, reading a lateinit adapter throws.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        siteRecentlyVisitedAdapter.notifyDataSetChanged()
        siteFeaturedAdapter.notifyDataSetChanged()
        mySitesAdapter.notifyDataSetChanged()
        popularSitesAdapter.notifyDataSetChanged()
        categoriesAdapter.notifyDataSetChanged()
    }
}

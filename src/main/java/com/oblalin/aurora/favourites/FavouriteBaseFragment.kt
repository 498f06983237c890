/*
 * Shows the favourites screen as five swipeable tabs (sites, people, content, feed, files) inside
 * a ViewPager linked to a TabLayout. The layout is inflated in onCreateView, and onViewCreated
 * then builds the adapter, fills it, selects the starting tab from the arguments and hooks up
 * analytics for page changes. onResume sets up the host activity's toolbar and re-applies the
 * brand colour to the tab indicator. The starting tab index comes from the POSITIONS argument set
 * by the companion factories.
 */
package com.oblalin.aurora.favourites

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.oblalin.aurora.Navigationdrawer.A_Home.Home_BaseActivity
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.Navigationdrawer.Feed.FeedFragment
import com.oblalin.aurora.R
import com.oblalin.aurora.databinding.ActivityFavouritesBinding
import com.oblalin.aurora.favourites.content.view.FavouriteContentFragment
import com.oblalin.aurora.favourites.files.view.FavoriteFileFragment
import com.oblalin.aurora.favourites.people.view.FavouritePeopleFragment
import com.oblalin.aurora.site.sitelisting.views.SiteListingFragment
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.FeedListingTypes
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics
import com.oblalin.aurora.utils.Firebase.Analytics.ScreenViewMapping
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.views.ViewPagerAdapter

class FavouriteBaseFragment : BaseFragment() {

    private lateinit var binding: ActivityFavouritesBinding
    private var adapter: ViewPagerAdapter? = null
    var args: Bundle? = null
    var startTime: Long = 0

    /**
     * Maps a tab index to a screen-view name, using the tab order built in setupViewPager. There
     * is no case for 3, the feed tab, so selecting it sends nothing from here.
     */
    private fun sendAnalyticsEvent(index:Int){
        when (index) {
            0 ->
                FireBaseAnalytics.getInstance()
                        .setScreenView(ScreenViewMapping.Favourite.Favourite_Site.toString(), activity, null)

            1 ->
                FireBaseAnalytics.getInstance()
                        .setScreenView(ScreenViewMapping.Favourite.Favourite_People.toString(), activity, null)

            2 ->
                FireBaseAnalytics.getInstance()
                        .setScreenView(ScreenViewMapping.Favourite.Favourite_Content.toString(), activity, null)

            4 ->
                FireBaseAnalytics.getInstance()
                        .setScreenView(ScreenViewMapping.Favourite.Favourite_Files.toString(), activity, null)
        }
    }
    /**
     * Adapter order fixes the tab indices: 0 sites, 1 people, 2 content, 3 feed, 4 files. Both
     * sendAnalyticsEvent and the POSITIONS argument depend on this order. Because adapter is used
     * with ?., this must run after onViewCreated creates the adapter, or no tabs are added.
     */
    private fun setupViewPager(index: Int = 0) {
        // The site list is reused here with arguments that make it show favourite sites.
        val bundle = Bundle()
        val siteListingFragment = SiteListingFragment()
        bundle.putString("site_source", "favorite")
        bundle.putInt("listType", 6)
        siteListingFragment.arguments = bundle
        adapter?.addFragment(siteListingFragment, resources.getString(R.string.common_sites))
        adapter?.addFragment(FavouritePeopleFragment(), resources.getString(R.string.common_people))
        adapter?.addFragment(FavouriteContentFragment(), resources.getString(R.string.common_content))
        adapter?.addFragment(FeedFragment.newInstance(false, "", "", "me", FeedListingTypes.FAVORITE, "", "", ""),
                resources.getString(R.string.screen_title_fav_feed))
        adapter?.addFragment(FavoriteFileFragment(), resources.getString(R.string.common_files))

        adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is lateinit and is first set here, so onViewCreated and onResume rely on this
        // having run.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_favourites, container, false)
        binding.lifecycleOwner = this
        FireBaseAnalytics.getInstance().listingEvent("favoritelisting")
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // The toolbar is only changed when the fragment is hosted by Home_BaseActivity. Other
        // hosts keep their own toolbar.
        if (activity is Home_BaseActivity) {

            val baseActivity = activity as Home_BaseActivity?
            baseActivity?.setNotificationBadge(SharedPreferencesManager.getNotificationCount())
            baseActivity?.setCustomTitle(getString(R.string.navigation_favorites))
            baseActivity?.mDrawerToggle!!.setDrawerIndicatorEnabled(true)
            baseActivity.frmbadgeClick!!.visibility = View.VISIBLE
            baseActivity.imageAppSearch!!.visibility = View.VISIBLE
            baseActivity.peopleSearchIcon!!.visibility = View.GONE
            baseActivity.setUpToolBarBranding()
            baseActivity.ChangeStatusBarColor()
        }

        // The brand colour is read again on every resume, so a changed preference shows when the
        // user comes back to this screen.
        binding.tabs.setSelectedTabIndicatorColor(SharedPreferencesManager.getBrandColor())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewpager.setScrollDurationFactor(0.2)
        // With five pages, a limit of 3 keeps pages 0 to 3 alive from tab 0. From tab 2, all five
        // pages stay alive.
        binding.viewpager.offscreenPageLimit = 3
        adapter = ViewPagerAdapter(childFragmentManager)
        binding.viewpager.adapter = adapter
        setupViewPager()
        binding.tabs.setSelectedTabIndicatorColor(SharedPreferencesManager.getBrandColor())
        binding.tabs.setupWithViewPager(binding.viewpager)
        // current index
        val position =  arguments?.getInt(POSITIONS)
            if (position != null) {
                // The analytics event below is sent even when the page is not changed.
                if (position <= 4) binding.viewpager.currentItem = position
                sendAnalyticsEvent(position)
            }

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                (activity as NavigationDrawerActivity?)?.showSnackBar()
                sendAnalyticsEvent(position)
            }
        })
        if (!MyUtility.isTablet()) {
            // Use fixed tabs only when all tabs fit evenly across the screen
            binding.tabs.post(Runnable {
                var tabLayoutWidth = 0
                var largestTabWidth = 0
                for (i in 0 until binding.tabs.tabCount) {
                    // The tab views are taken from the TabLayout's first child, which holds them.
                    val view = (binding.tabs.getChildAt(0) as ViewGroup).getChildAt(i)
                    val tabWidth = view.width
                    tabLayoutWidth += tabWidth
                    if (tabWidth > largestTabWidth) {
                        largestTabWidth = tabWidth
                    }
                }
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                // Example: tabs of 150, 200, 180, 160 and 210 px add up to 900 px. On a 1080 px
                // screen, 1080/5 = 216 ≥ 210, so fixed mode is used. If the widest tab were 230
                // px, the mode set in the layout would stay.
                if (tabLayoutWidth < screenWidth && screenWidth / binding.tabs.tabCount >= largestTabWidth) {
                    binding.tabs.tabMode = TabLayout.MODE_FIXED
                }
            })
        } else {
            binding.tabs.tabMode = TabLayout.MODE_FIXED
        }


    }


    companion object {
        const val POSITIONS = "positions"

        @JvmStatic
        fun newInstance(): BaseFragment {
            var favouriteBaseFragment = FavouriteBaseFragment()
            val args = Bundle()
            favouriteBaseFragment.arguments = args
            return favouriteBaseFragment
        }

        @JvmStatic
        fun newInstance(position: Int): BaseFragment {
            var favouriteBaseFragment = FavouriteBaseFragment()
            val args = Bundle()
            args.putInt(POSITIONS, position)
            favouriteBaseFragment.arguments = args
            return favouriteBaseFragment
        }
    }
}

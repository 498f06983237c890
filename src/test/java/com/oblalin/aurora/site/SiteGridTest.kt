/*
 * Checks the sites grid and the site listing against a StubServer, acting as p04. add() commits a
 * fragment into the drawer container at once, and model() gets the SiteListViewModel stored for
 * that fragment. sites() posts a request body to the server and returns the site names in reply
 * order. Each grid section and listing is compared with sites() for the same body, so the expected
 * lists come from the server and not from this test. listing() builds a SiteListingFragment from
 * typed arguments. loaded() waits for its LiveData and drops progress rows, and row() lays the
 * list out so a row can be clicked.
 */
package com.oblalin.aurora.site

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room
import com.oblalin.aurora.Navigationdrawer.A_Home.Home_BaseActivity
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.Navigationdrawer.A_Home.SiteDetailBase_Activity
import com.oblalin.aurora.R
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.modelnew.home.siteListing.Latest
import com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel
import com.oblalin.aurora.site.sitelisting.views.SiteGridFragment
import com.oblalin.aurora.site.sitelisting.views.SiteListingFragment
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.utils.manager.ConfigManager
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** The sites tab (SiteGridFragment) and the site listing (SiteListingFragment) against the server stand-in, as Ada (p04). */
@RunWith(RobolectricTestRunner::class)
class SiteGridTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = HomeStandIn.start()
        ConfigManager.peopleId = "p04"
    }

    @After
    fun tearDown() = server.stop()

    private fun <T : Fragment> NavigationDrawerActivity.add(fragment: T): T {
        // commitNow attaches the fragment synchronously, so its view and view model exist on
        // return.
        supportFragmentManager.beginTransaction().add(R.id.container_layout, fragment).commitNow()
        return fragment
    }

    private fun Fragment.model() = ViewModelProvider(this).get(SiteListViewModel::class.java)

    private fun names(json: JSONArray) = (0 until json.length()).map { json.getJSONObject(it).getString("name") }

    private fun sites(body: String) = names(HomeStandIn.post(server, "sites", body).getJSONObject("result").getJSONArray("listOfItems"))

    private fun listing(activity: NavigationDrawerActivity, vararg args: Pair<String, Any>): SiteListingFragment {
        val bundle = Bundle()
        // Int values go in as ints and everything else as strings, since the listing reads
        // listType as an int.
        for ((key, value) in args) if (value is Int) bundle.putInt(key, value) else bundle.putString(key, value.toString())
        val fragment = SiteListingFragment()
        fragment.arguments = bundle
        return activity.add(fragment)
    }

    private fun SiteListingFragment.loaded(): List<Latest> {
        HomeStandIn.waitFor("the listing") { model().siteListingLiveData.value?.isNotEmpty() == true }
        // Entries with itemType "progress" are loading rows, not sites, so they are left out of
        // comparisons.
        return model().siteListing.filter { it.itemType != "progress" }
    }

    private fun SiteListingFragment.row(position: Int): RecyclerView.ViewHolder {
        val list = requireView().findViewById<RecyclerView>(R.id.siteListingRecyclerView)
        // Measuring and laying the list out first is what creates the view holder for the
        // requested position.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    @Test
    fun theGridShowsEachSectionFromTheServerAndTheRecentlyVisitedSites() {
        for ((i, id) in listOf("s6", "s2", "s7").withIndex()) {
            val visit = Latest()
            // Visit times are 1000, 2000 and 3000 ms, so s7 is the newest visit and s6 the oldest.
            visit.siteId = id; visit.name = id; visit.date = Date(1000L * (i + 1))
            DatabaseManager_room.getInstance().insertOrUpdateRecentVisitedSites(visit)
        }
        val activity = Robolectric.buildActivity(Home_BaseActivity::class.java).setup().get()
        val grid = activity.add(SiteGridFragment.newInstance() as SiteGridFragment)
        val model = grid.model()
        HomeStandIn.waitFor("the sections") { model.categoryListLiveData.value != null && !model.isLoading }

        // Newest first: s7 at 3000 ms, then s2 at 2000, then s6 at 1000.
        assertEquals(listOf("s7", "s2", "s6"), model.recentlyVisitedSites.map { it.siteId })
        // Each section is checked against the server reply for the same request body the grid is
        // expected to send.
        assertEquals(sites("{\"size\":\"24\",\"filter\":\"featured\",\"sortBy\":\"featured\"}"), model.featuredSites.map { it.name })
        assertEquals(sites("{\"size\":\"16\",\"isManager\":true,\"canManage\":true,\"filter\":\"active\"}"), model.mySites.map { it.name })
        assertEquals(sites("{\"size\":\"16\",\"sortBy\":\"popular\",\"filter\":\"popular\"}"), model.popularSites.map { it.name })
        assertEquals(listOf("Departments", "Projects", "Social"), model.categoryList.map { it.name })
        val featured = grid.requireView().findViewById<RecyclerView>(R.id.featuredRecyclerView)
        assertEquals(model.featuredSites.size, featured.adapter!!.itemCount)

        // a site cell opens the site
        featured.measure(0, 0); featured.layout(0, 0, 2000, 1000)
        featured.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.main_layout).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SiteDetailBase_Activity::class.java.name, opened.component!!.className)
        assertEquals("SiteRequest", opened.getStringExtra("contentType"))
        assertEquals(model.featuredSites[0].siteId, opened.getStringExtra("siteId"))
    }

    @Test
    fun theGridShowsAnErrorOnlyWhenEveryCallFails() {
        // With the server stopped before the grid opens, every request it makes fails.
        server.stop()
        val activity = Robolectric.buildActivity(Home_BaseActivity::class.java).setup().get()
        val grid = activity.add(SiteGridFragment.newInstance() as SiteGridFragment)
        HomeStandIn.waitFor("the error") { grid.requireView().findViewById<View>(R.id.rLayoutNodataAvailable).visibility == View.VISIBLE }
        // Loading must also have ended, so the error view is not showing while requests are still
        // pending.
        assertFalse(grid.model().isLoading)
        // Restarting keeps tearDown's stop() acting on a running server.
        server = HomeStandIn.start()
    }

    @Test
    fun showAllAndACategoryOpenTheListing() {
        val activity = Robolectric.buildActivity(Home_BaseActivity::class.java).setup().get()
        val grid = activity.add(SiteGridFragment.newInstance() as SiteGridFragment)
        HomeStandIn.waitFor("the sections") { grid.model().categoryListLiveData.value != null }

        grid.showAllClick(3, "popular_sites_listing")
        // Idling runs the pending fragment transaction, so the listing just added is the last
        // SiteListingFragment in the manager.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val popular = activity.supportFragmentManager.fragments.filterIsInstance<SiteListingFragment>().last()
        assertEquals(sites("{\"size\":\"16\",\"sortBy\":\"popular\",\"filter\":\"popular\"}"), popular.loaded().map { it.name })
        assertEquals(activity.getString(R.string.popular_sites), popular.requireView().findViewById<TextView>(R.id.textviewHeader).text.toString())

        val categories = grid.requireView().findViewById<RecyclerView>(R.id.categoriesRecyclerView)
        categories.measure(0, 0); categories.layout(0, 0, 1000, 2000)
        // Position 1 is the second category, Projects, whose listing requests category sc2 sorted
        // alphabetically.
        categories.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.main_layout).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val projects = activity.supportFragmentManager.fragments.filterIsInstance<SiteListingFragment>().last()
        assertEquals(sites("{\"category\":\"sc2\",\"size\":\"16\",\"sortBy\":\"alphabetical\"}"), projects.loaded().map { it.name })
        assertEquals("Projects", projects.requireView().findViewById<TextView>(R.id.textviewHeader).text.toString())
    }

    @Test
    fun unfavouritingInTheFavouriteSitesListChangesWhatTheServerHolds() {
        // Favouriting s6 on the server first makes sure it appears in the favourites listing.
        HomeStandIn.post(server, "favorite?siteId=s6&action=addfavorite")
        val activity = Robolectric.buildActivity(NavigationDrawerActivity::class.java).setup().get()
        val favourites = listing(activity, "listType" to 6)
        // Filtering to this one name keeps other favourites on the server from affecting the
        // check.
        assertEquals(listOf("Running Club"), favourites.loaded().map { it.name }.filter { it == "Running Club" })
        // Its index in the listing doubles as the adapter position of its row.
        val position = favourites.model().siteListing.indexOfFirst { it.siteId == "s6" }

        favourites.row(position).itemView.findViewById<View>(R.id.rLayoutFavorite).performClick()
        // Done once the server's favourites list no longer contains the site.
        HomeStandIn.waitFor("the unfavourite") {
            "Running Club" !in names(HomeStandIn.post(server, "favorites/sites", "{\"size\":\"16\"}").getJSONObject("result").getJSONArray("listOfItems"))
        }
        // The row's own model must also show it as no longer favourited.
        HomeStandIn.waitFor("the row") { !favourites.model().siteListing[position].isFavorited }
    }

    @Test
    fun theRecentlyVisitedListingShowsTheSitesKeptOnTheDevice() {
        val visit = Latest()
        visit.siteId = "s8"; visit.name = "Design Guild"; visit.date = Date()
        DatabaseManager_room.getInstance().insertOrUpdateRecentVisitedSites(visit)
        val activity = Robolectric.buildActivity(NavigationDrawerActivity::class.java).setup().get()
        val recent = listing(activity, "listType" to 0)
        // The listing shows exactly the one visit stored on the device above.
        assertEquals(listOf("Design Guild"), recent.loaded().map { it.name })
        recent.row(0).itemView.findViewById<View>(R.id.parentLayout).performClick()
        // Tapping the row starts the site screen with the stored site's id.
        assertEquals("s8", shadowOf(activity).nextStartedActivity.getStringExtra("siteId"))
    }
}

/*
 * Tests LaunchpadFragment in NavigationDrawerActivity: its apps and links tabs filled from a local
 * StubServer, links opened as ACTION_VIEW intents, and an error view in place of tabs when the
 * server is stopped or refuses the request. open() adds the fragment with commitNow. list() polls
 * the child fragments until the wanted tab's RecyclerView has bound its first row. opened() takes
 * the next intent the activity started and checks its action.
 */
package com.oblalin.aurora.launchpad

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.launchpad.view.AppsLaunchpadFragment
import com.oblalin.aurora.launchpad.view.LaunchpadFragment
import com.oblalin.aurora.launchpad.view.LinksLaunchpadFragment
import com.oblalin.aurora.stubserver.StubServer
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launchpad (LaunchpadFragment with its apps and links tabs) in the app's drawer activity, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LaunchpadFragmentTest {

    private lateinit var server: StubServer
    private lateinit var activity: NavigationDrawerActivity

    @Before
    fun setUp() {
        server = HomeStandIn.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun open(): LaunchpadFragment {
        activity = Robolectric.buildActivity(NavigationDrawerActivity::class.java).setup().get()
        val fragment = LaunchpadFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, fragment).commitNow()
        return fragment
    }

    /** The list of the tab (AppsLaunchpadFragment or LinksLaunchpadFragment), once it has its rows. */
    private fun LaunchpadFragment.list(tab: Class<*>): RecyclerView {
        var list: RecyclerView? = null
        HomeStandIn.waitFor("the rows of ${tab.simpleName}") {
            // The tab fragments are child fragments that may not exist or have views yet, so the
            // lookup is repeated inside the wait.
            list = childFragmentManager.fragments.firstOrNull { tab.isInstance(it) }?.view?.findViewById(R.id.recycler_view)
            list?.findViewHolderForAdapterPosition(0) != null
        }
        return list!!
    }

    private fun opened(): Intent {
        // Reading the intent consumes it, so two taps need two calls.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent
    }

    @Test
    fun listsAppsAndLinksAndATapOpensTheLink() {
        val fragment = open()
        val tabs: TabLayout = fragment.requireView().findViewById(R.id.tabs)
        // The tabs appear only after the launchpad data has arrived.
        HomeStandIn.waitFor("the tabs") { tabs.tabCount == 2 }
        assertEquals(listOf("Apps", "Links"), (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })

        val apps = fragment.list(AppsLaunchpadFragment::class.java)
        assertEquals(5, apps.adapter!!.itemCount)
        apps.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.imageViewApps).performClick()
        // The row at position 1 opens its URL, which lies under the server's address.
        assertEquals(server.url() + "launchpad/benefits", opened().dataString)

        // Switching the ViewPager to page 1 lets the links tab build its list.
        fragment.requireView().findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        val links = fragment.list(LinksLaunchpadFragment::class.java)
        links.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.textLink).performClick()
        assertEquals(server.url() + "launchpad/canteen", opened().dataString)
    }

    @Test
    fun withoutTheServerItShowsTheConnectionErrorInsteadOfTabs() {
        // Stopped before open, so the very first request fails.
        server.stop()
        val fragment = open()
        val noData: View = fragment.requireView().findViewById(R.id.rLayoutNodataAvailable)
        HomeStandIn.waitFor("the error view") { noData.visibility == View.VISIBLE }
        assertEquals(0, fragment.requireView().findViewById<TabLayout>(R.id.tabs).tabCount)
    }

    @Test
    fun aRefusedRequestShowsTheErrorInsteadOfLoadingOn() {
        // The port comes from the server's URL, so the refusing server takes the address the app's
        // clients already use.
        val port = URI(server.url()).port
        server.stop()
        val refusing = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        // Every path gets 401 with length -1, which means no response body.
        refusing.createContext("/") { exchange -> exchange.sendResponseHeaders(401, -1); exchange.close() }
        refusing.start()
        try {
            val noData: View = open().requireView().findViewById(R.id.rLayoutNodataAvailable)
            HomeStandIn.waitFor("the error view") { noData.visibility == View.VISIBLE }
        } finally {
            // Stopped with no delay in finally, so the port is free for the next test even if the
            // wait fails.
            refusing.stop(0)
        }
    }
}

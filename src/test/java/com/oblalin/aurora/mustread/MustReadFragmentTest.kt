/*
 * Checks the must-read tab against a StubServer that HomeStandIn.start() starts before each test
 * and tearDown stops after it. open() builds the drawer activity, adds a MustReadFragment, takes
 * the fragment's MustReadViewModel and waits until it has loaded content. The first test marks c01
 * read on the server and then compares the screen's titles with the server list reordered
 * unread-first. It also checks that tapping the first card starts DetailActivity_All with that
 * content's extras. The second test builds the view model without any fragment and checks that a
 * refresh replaces the loaded page rather than adding to it.
 */
package com.oblalin.aurora.mustread

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.helper.SchedulerProvider
import com.oblalin.aurora.mustread.reprository.MustReadReprository
import com.oblalin.aurora.mustread.view.MustReadFragment
import com.oblalin.aurora.mustread.viewmodel.MustReadViewModel
import com.oblalin.aurora.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The must-read tab (MustReadFragment) in the app's drawer activity, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MustReadFragmentTest {

    private lateinit var server: StubServer
    private lateinit var activity: NavigationDrawerActivity
    private lateinit var fragment: MustReadFragment
    private lateinit var model: MustReadViewModel

    @Before
    fun setUp() {
        server = HomeStandIn.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun open() {
        activity = Robolectric.buildActivity(NavigationDrawerActivity::class.java).setup().get()
        fragment = MustReadFragment.newInstance(4) as MustReadFragment
        // commitNow runs the transaction at once, so the fragment's view exists when requireView()
        // and the view model lookup run next.
        activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, fragment).commitNow()
        // With the fragment as owner, ViewModelProvider returns the view model stored for that
        // fragment, which the wait below expects the fragment to be filling.
        model = ViewModelProvider(fragment).get(MustReadViewModel::class.java)
        // Both conditions are needed, because the list can already hold items while a request is
        // still in flight.
        HomeStandIn.waitFor("the must reads") { model.allContentResults.isNotEmpty() && !model.isLoading }
    }

    /**
     * The results list may hold null entries, so they are dropped before reading titles.
     */
    private fun titles() = model.allContentResults.filterNotNull().map { it.title }

    /** The server's must-read list for the signed-in user: (title, hasRead) in its own order. */
    private fun serverList(): List<Pair<String, Boolean>> {
        val items = HomeStandIn.post(server, "mustread", "{\"filter\":\"all\"}").getJSONObject("result").getJSONArray("allItemList")
        return (0 until items.length()).map { items.getJSONObject(it).let { c -> c.getString("title") to c.getBoolean("hasRead") } }
    }

    @Test
    fun listsTheMustReadsUnreadFirstAndACardOpensTheContent() {
        // the user has read the first must-read elsewhere (its detail screen)
        HomeStandIn.post(server, "content/mustread/mark", "{\"contentId\":\"c01\"}")
        open()

        // A stable partition: unread titles in server order, then read ones. With the intranet
        // welcome read and the holiday policy unread, this gives the holiday title first whatever
        // order the server uses.
        val expected = serverList().filter { !it.second }.map { it.first } + serverList().filter { it.second }.map { it.first }
        // Pins the expected order independently of the screen, so a change in the server's data
        // fails here rather than passing unnoticed.
        assertEquals(listOf("Holiday policy 2025", "Welcome to the new intranet"), expected)
        assertEquals(expected, titles())

        val list: RecyclerView = fragment.requireView().findViewById(R.id.recycler_view)
        // A view holder only exists once the RecyclerView has laid out its rows, so the click
        // waits for it.
        HomeStandIn.waitFor("the first card") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.lmainLayout).performClick()
        // nextStartedActivity removes the intent Robolectric recorded, so each started activity
        // can be read only once.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivity_All::class.java.name, opened.component!!.className)
        assertEquals("PageDetail", opened.getStringExtra("contentType"))
        // The first card is the unread item, so its contentId is c03 and not the c01 marked read
        // above.
        assertEquals("c03", opened.getStringExtra("contentId"))
        assertEquals("mustread", opened.getStringExtra("screenName"))
    }

    @Test
    fun aRefreshStartsAgainFromTheFirstPage() {
        // the view model as the tab builds it, paging by one card
        val model = MustReadViewModel(MustReadReprository.getInstance(), SchedulerProvider())
        val context = RuntimeEnvironment.getApplication()
        model.getMustReadData(true, context, false, "1", "p04")
        HomeStandIn.waitFor("the first page") { !model.isLoading && model.allContentResults.isNotEmpty() }
        assertEquals(listOf("Welcome to the new intranet"), model.allContentResults.filterNotNull().map { it.title })
        // After one page of size one, the next page token has moved to 1.
        assertEquals(1, model.nextPageToken)

        // Marking c01 read between the two calls makes the refreshed item differ from the cached
        // one, proving the data was fetched again.
        HomeStandIn.post(server, "content/mustread/mark", "{\"contentId\":\"c01\"}")
        // The first two flags are flipped compared with the first call, which this test treats as
        // a refresh.
        model.getMustReadData(false, context, true, "1", "p04")
        HomeStandIn.waitFor("the refreshed page") { !model.isLoading }

        // Still a single title after the refresh; appending the new page would have given two
        // entries.
        assertEquals(listOf("Welcome to the new intranet"), model.allContentResults.filterNotNull().map { it.title })
        assertEquals(true, model.allContentResults[0]!!.hasRead)
    }
}

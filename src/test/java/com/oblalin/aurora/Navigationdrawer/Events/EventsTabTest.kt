/*
 * Runs the events tab inside NavigationDrawerActivity against the stub server. open adds
 * Events_Activity to the drawer's container, capped at STARTED, and waits until its three child
 * listing fragments exist. listing finds one of them by the enum held in its arguments, and rows
 * reads its day-grouped list by reflection. The expected events come from serverEvents, which asks
 * the server for a whole period in one large page, so the screen's paged loading is compared with
 * an answer that is not paged.
 */
package com.oblalin.aurora.Navigationdrawer.Events

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.modelnew.home.siteListing.siteDetail.album.eventList.EventListResult
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.utils.EventListingEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The events tab (Events_Activity with its this week / this month / later listings) in the app's
 * drawer activity, against the server stand-in. Its onResume dresses Home_BaseActivity's toolbar,
 * so it is held at STARTED here.
 */
@RunWith(RobolectricTestRunner::class)
class EventsTabTest {

    /**
     * The offline test stops this server and starts a new one at its end, so tearDown always has a
     * running server to stop.
     */
    private lateinit var server: StubServer
    private lateinit var activity: NavigationDrawerActivity
    private lateinit var events: Events_Activity

    @Before
    fun setUp() {
        server = HomeStandIn.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun open() {
        activity = Robolectric.buildActivity(NavigationDrawerActivity::class.java).setup().get()
        events = Events_Activity.newInstance(3) as Events_Activity
        // commitNow applies the add at once, and setMaxLifecycle keeps the fragment below RESUMED.
        activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, events)
            .setMaxLifecycle(events, Lifecycle.State.STARTED).commitNow()
        // The listings are added after the tab is shown, so the test polls until all three exist.
        HomeStandIn.waitFor("the three listings") { events.childFragmentManager.fragments.filterIsInstance<Events_Listing_Fragment>().size == 3 }
    }

    /**
     * single() throws unless exactly one listing's "enumListing" argument equals the period.
     */
    private fun listing(period: EventListingEnum) = events.childFragmentManager.fragments.filterIsInstance<Events_Listing_Fragment>()
        .single { it.requireArguments().getSerializable("enumListing") == period }

    /** The rows of a listing: one a day, each with its events. */
    private fun rows(period: EventListingEnum): List<List<EventListResult>> {
        // The field is read by reflection with Java's access check lifted.
        val field = Events_Listing_Fragment::class.java.getDeclaredField("listListOfEvent")
        field.isAccessible = true
        // The list may hold null slots, and filterNotNull drops them so only filled days remain.
        @Suppress("UNCHECKED_CAST")
        return (field.get(listing(period)) as List<List<EventListResult>?>).filterNotNull()
    }

    /** The server's whole list of a period (one big page): (groupDate, title). */
    private fun serverEvents(period: String, key: String): List<Pair<String, String>> {
        // A size of 100 fetches the whole period in one page, so the expected list does not depend
        // on the app's page size.
        val list = HomeStandIn.post(server, "events", "{\"filter\":\"future\",\"period\":\"$period\",\"size\":\"100\"}")
            .getJSONObject("result").getJSONArray(key)
        // Each event is reduced to its groupDate and title, the two things the rows are compared
        // on.
        return (0 until list.length()).map { list.getJSONObject(it).let { e -> e.getString("groupDate") to e.getString("title") } }
    }

    @Test
    fun eachSegmentListsItsPeriodsEventsByDayPagingOnToTheEnd() {
        // pages of one event, so every period with more than one event loads more
        RuntimeEnvironment.getApplication().getSharedPreferences("NextPageTokenPopular", Context.MODE_PRIVATE).edit()
            .putInt("listingCount", 1).commit()
        // Must come after the preference write so that the listings read a page size of 1.
        open()
        // Each triple pairs the screen's segment with the server's period name and the JSON key of
        // its array; NEXTWEEK is matched with this_month.
        val periods = listOf(Triple(EventListingEnum.THISWEEK, "this_week", "listOfThisWeekEvents"),
            Triple(EventListingEnum.NEXTWEEK, "this_month", "listOfThisMonthEvents"),
            Triple(EventListingEnum.LATER, "after_this_month", "listOfLaterEvents"))
        var all = 0
        for ((period, name, key) in periods) {
            val expected = serverEvents(name, key)
            // The sizes are summed and checked against 5 after the loop, so a change in the
            // server's data shows up there.
            all += expected.size
            // With one event per page, the count matches only after every page has loaded.
            HomeStandIn.waitFor("the events of $name") { rows(period).flatten().size == expected.size }
            assertEquals(expected.map { it.second }, rows(period).flatten().map { it.title })
            // The first event's groupDate of each row, in order, must equal the server's distinct
            // dates; this checks one row per day and the order of the days.
            assertEquals(expected.map { it.first }.distinct(), rows(period).map { it[0].groupDate })
        }
        assertEquals(5, all)

        // the segments move the pager; a day's event opens the event
        val pager: ViewPager = events.requireView().findViewById(R.id.viewpager)
        events.requireView().findViewById<TextView>(R.id.later).performClick()
        // later is the third segment, so the pager moves to index 2.
        assertEquals(2, pager.currentItem)
        assertTrue(events.requireView().findViewById<TextView>(R.id.later).isSelected)
        val list: RecyclerView = listing(EventListingEnum.LATER).requireView().findViewById(R.id.recycler_view)
        // View holders exist only after layout, so the test waits for position 0.
        HomeStandIn.waitFor("the first day of later events") { list.findViewHolderForAdapterPosition(0) != null }
        val day = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<LinearLayout>(R.id.dynamic_event_ui_linearlayout)
        // Each event of a day is a child of the row's dynamic layout, and child 0 is that day's
        // first event.
        day.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivity_All::class.java.name, opened.component!!.className)
        assertEquals("EventDetail", opened.getStringExtra("contentType"))
        // The first event of the first later row must be the one named in the intent.
        assertEquals(rows(EventListingEnum.LATER)[0][0].contentId, opened.getStringExtra("contentId"))
        assertEquals("event_listing", opened.getStringExtra("screenName"))
    }

    @Test
    fun withoutTheServerEachSegmentShowsTheConnectionError() {
        // The server is stopped before the tab opens, so every listing's first request fails.
        server.stop()
        open()
        for (period in EventListingEnum.values()) {
            val noData: View = listing(period).requireView().findViewById(R.id.rLayoutNodataAvailable)
            HomeStandIn.waitFor("the error of $period") { noData.visibility == View.VISIBLE }
        }
        server = HomeStandIn.start()
    }
}

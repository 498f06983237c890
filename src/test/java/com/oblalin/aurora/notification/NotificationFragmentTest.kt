/*
 * Checks the notification list against a StubServer, with setUp opening a NotificationFragment in
 * the drawer activity and waiting for its first page. model.notificationList mixes header rows
 * (NotificationHeaderModel) and item rows (NotificationBaseModel). items() keeps only the items,
 * while tap() uses positions in the full list, so headers are counted there. serverItem() reads a
 * notification back from the server to check what a tap changed. The tests cover sections and
 * unread counts, paging and pull-to-refresh, marking an item read and the screen each kind of
 * notification opens.
 */
package com.oblalin.aurora.notification

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.Navigationdrawer.SocialCampaign.ShareCampaignActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.notification.fragment.NotificationFragment
import com.oblalin.aurora.notification.model.NotificationBaseModel
import com.oblalin.aurora.notification.model.NotificationHeaderModel
import com.oblalin.aurora.notification.viewmodel.NotificationViewModel
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notifications list (NotificationFragment) in the app's drawer activity, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationFragmentTest {

    private lateinit var server: StubServer
    private lateinit var activity: NavigationDrawerActivity
    private lateinit var fragment: NotificationFragment
    private lateinit var model: NotificationViewModel

    @Before
    fun setUp() {
        server = HomeStandIn.start()
        activity = Robolectric.buildActivity(NavigationDrawerActivity::class.java).setup().get()
        fragment = NotificationFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, fragment).commitNow()
        model = ViewModelProvider(fragment).get(NotificationViewModel::class.java)
        // Waiting for items and for loading to end together keeps a test from starting while a
        // page request is still running.
        HomeStandIn.waitFor("the first page") { items().isNotEmpty() && !model.isLoading }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Dropping header rows means indexes here differ from adapter positions; tap() therefore
     * searches the full list instead.
     */
    private fun items() = model.notificationList.filterIsInstance<NotificationBaseModel>()

    private fun serverItem(id: String): JSONObject {
        val list = HomeStandIn.post(server, "notifications").getJSONObject("result").getJSONArray("listOfItems")
        // first throws if no notification on the server has the id, failing the test at once.
        return (0 until list.length()).map { list.getJSONObject(it) }.first { it.getString("id") == id }
    }

    private fun tap(id: String) {
        val list: RecyclerView = fragment.requireView().findViewById(R.id.recycler_view)
        // The index is taken in the full list, headers included, because it is used directly as
        // the RecyclerView adapter position.
        val position = model.notificationList.indexOfFirst { it is NotificationBaseModel && it.id == id }
        // Rows off screen have no view holder, so the list is scrolled to the row before waiting
        // for it to be bound.
        list.scrollToPosition(position)
        HomeStandIn.waitFor("row of $id") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.card_view).performClick()
    }

    @Test
    fun listsTheSectionsMarksActivitySeenAndKeepsTheBadge() {
        val headers = model.notificationList.filterIsInstance<NotificationHeaderModel>()
        assertEquals(listOf("Actionable", "Activity"), headers.map { it.title })
        assertEquals(listOf("n01", "n02"), items().take(2).map { it.id })
        // The first page holds 16 items; the paging test expects 18 once the next page has been
        // added.
        assertEquals(16, items().size)
        // opening the list marks the activity notifications seen; the badge keeps the pending requests
        HomeStandIn.waitFor("the new counts") { SharedPreferencesManager.getNotificationCount() == 2 }
        val counts = HomeStandIn.post(server, "notifications").getJSONObject("result").getJSONObject("newCounts")
        assertEquals(0, counts.getInt("activity"))
        assertEquals(2, counts.getInt("actionable"))
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPageAndAPullStartsAgain() {
        val list: RecyclerView = fragment.requireView().findViewById(R.id.recycler_view)
        list.scrollToPosition(model.notificationList.size - 1)
        // Scrolling past the last row after jumping to it is what makes the list ask for the next
        // page.
        list.scrollBy(0, 100)
        HomeStandIn.waitFor("the second page") { items().size == 18 && !model.isLoading }
        assertEquals("n18", items().last().id)
        // Besides the -1 below, n18 as the last item confirms the second page was appended after
        // the first.
        assertEquals(-1, model.notificationLoadMoreCount)

        list.scrollToPosition(0)
        HomeStandIn.waitFor("the top") { list.findViewHolderForAdapterPosition(0) != null }
        // A pull on the swipe layout reloads from the first page: back to 16 items with the two
        // headers rebuilt once, not duplicated.
        HomeStandIn.pull(fragment.requireView().findViewById(R.id.activity_main_swipe_refresh_layout))
        HomeStandIn.waitFor("the reload") { items().size == 16 && !model.isLoading }
        assertEquals(2, model.notificationList.count { it is NotificationHeaderModel })
    }

    @Test
    fun aTapMarksItReadOnTheServerAndOpensItsTarget() {
        tap("n04")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivity_All::class.java.name, started.component!!.className)
        assertEquals("OtherProfile", started.getStringExtra("contentType"))
        assertEquals("p05", started.getStringExtra("peopleId"))
        // The read flag is checked on the server as well as in the local item, so a change made
        // only in memory would not pass.
        HomeStandIn.waitFor("the read mark") { serverItem("n04").getBoolean("isRead") }
        assertTrue(items().first { it.id == "n04" }.isRead)
    }

    @Test
    fun aCampaignOpensItsShareScreenAndAnUntypedContentAsksTheServer() {
        tap("n09")
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(ShareCampaignActivity::class.java.name, share.component!!.className)
        // The campaign id extra uses the key constant from ShareCampaignActivity itself.
        assertEquals("k1", share.getStringExtra(ShareCampaignActivity.campaignId))

        tap("n12")
        // n12 has no content type of its own, so the detail screen starts only after a server
        // reply; peekNextStartedActivity waits without removing the intent, which
        // nextStartedActivity then takes.
        HomeStandIn.waitFor("the content type") { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals("PageDetail", page.getStringExtra("contentType"))
        assertEquals("c03", page.getStringExtra("contentId"))
    }
}
